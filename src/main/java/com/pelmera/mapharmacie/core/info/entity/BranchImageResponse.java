/*
 * Holder for one BranchImage; the setter is spelled setBrancheImage while the getter is
 * getBranchImage.
 */
package com.pelmera.mapharmacie.core.info.entity;

public class BranchImageResponse {

    private BranchImage brancheImage;

    public BranchImage getBranchImage() {
        return brancheImage;
    }

    public void setBrancheImage(BranchImage brancheImage) {
        this.brancheImage = brancheImage;
    }

}
