/*
 * Adapts one service history entry for display: the service date goes through the shared display
 * formatter, and the quantity is formatted by a prescription the caller passes in, since the entry
 * keeps no reference to one.
 */
package com.pelmera.mapharmacie.prescriptions.internal.viewdata;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.core.patient.entity.PrescriptionHistory;
import com.dralanor.coffeeshop.crema.util.DateUtil;

public class PrescriptionHistoryViewData {
    private final PrescriptionHistory prescriptionHistory;

    public PrescriptionHistoryViewData(PrescriptionHistory prescriptionHistory) {
        this.prescriptionHistory = prescriptionHistory;
    }

    public String getServiceDate() {
        return DateUtil.formatForDisplay(prescriptionHistory.getServiceDate());
    }

    public String getServiceQuantity(Prescription prescription) {
        return prescription.getFormattedQuantity(prescriptionHistory.getQuantity());
    }
}
