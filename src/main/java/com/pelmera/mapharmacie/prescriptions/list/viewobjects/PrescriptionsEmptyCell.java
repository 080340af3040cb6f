/*
 * Cell shown when a header has no prescriptions to list; its message depends on whether that
 * header is priorx.
 */
package com.pelmera.mapharmacie.prescriptions.list.viewobjects;

import com.pelmera.mapharmacie.R;

public class PrescriptionsEmptyCell extends PrescriptionsListCell {

    public PrescriptionsEmptyCell(PrescriptionsHeaderVO header) {
        super(header);
    }

    public int getEmptyMessage() {
        return (getHeader().isPriorx() ? R.string.prescription_no_prescription_available : R.string.prescription_no_prescription_available_notpriorx);
    }
}
