/*
 * List cell that holds a single title string, fixed when it is constructed, and is used as a
 * section header row.
 */
package com.pelmera.mapharmacie.branchlist.viewobject;

public class BranchSectionHeader implements BranchListCell {

    private final String title;

    public BranchSectionHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
