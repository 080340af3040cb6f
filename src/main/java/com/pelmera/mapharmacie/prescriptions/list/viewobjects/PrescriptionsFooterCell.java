/*
 * Footer cell that belongs to no header, so getHeader returns null.
 */
package com.pelmera.mapharmacie.prescriptions.list.viewobjects;

public class PrescriptionsFooterCell extends PrescriptionsListCell {
    public PrescriptionsFooterCell() {
        super(null);
    }
}
