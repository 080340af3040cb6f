/*
 * List cell for the actions row; it carries only its owning header.
 */
package com.pelmera.mapharmacie.prescriptions.list.viewobjects;

public class PrescriptionsActionsCell extends PrescriptionsListCell {

    public PrescriptionsActionsCell(PrescriptionsHeaderVO header) {
        super(header);
    }

}
