/*
 * Branch extended with an image held as a Base64 string; only the BranchDetails copy constructor,
 * which clone uses, carries that image over.
 */
package com.pelmera.mapharmacie.core.info.entity;

import java.io.Serializable;

public class BranchDetails extends Branch implements Cloneable, Serializable {

    private String base64Image;

    public BranchDetails() {
        super();
    }

    public BranchDetails(BranchSummary summary) {
        super(summary);
    }

    /**
     * A BranchDetails passed through a Branch-typed reference also lands here, so its image is not
     * copied and base64Image stays null.
     */
    public BranchDetails(final Branch branch) {
        super(branch);
    }

    public BranchDetails(final BranchDetails branch) {
        super(branch);

        this.base64Image = branch.getBase64Image();
    }

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    @Override
    public BranchDetails clone() {
        return new BranchDetails(this);
    }

}
