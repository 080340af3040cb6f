/*
 * List cell that carries one message string, fixed when it is constructed.
 */
package com.pelmera.mapharmacie.branchlist.viewobject;

public class BranchEmptyCell implements BranchListCell {

    private final String message;

    public BranchEmptyCell(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
