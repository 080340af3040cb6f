package com.pelmera.mapharmacie.core.info.entity;

/**
 * Picture of a branch as a base64 image, with its checksum.
 */
public class BranchImage {

    private String branchId;
    /**
     * Kept as base64 text; it must be decoded before the picture can be drawn.
     */
    private String base64Image;
    private String checksum;

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }
}
