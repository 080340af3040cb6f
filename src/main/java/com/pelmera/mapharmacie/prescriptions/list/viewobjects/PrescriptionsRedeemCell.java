/*
 * List cell for a redeem row; it holds only its owning header.
 */
package com.pelmera.mapharmacie.prescriptions.list.viewobjects;

public class PrescriptionsRedeemCell extends PrescriptionsListCell {

    public PrescriptionsRedeemCell(PrescriptionsHeaderVO header) {
        super(header);
    }

}
