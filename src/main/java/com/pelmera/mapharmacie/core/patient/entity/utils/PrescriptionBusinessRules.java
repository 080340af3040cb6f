package com.pelmera.mapharmacie.core.patient.entity.utils;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Decides which details a prescription shows, and which of them call for the patient's attention.
 */
public class PrescriptionBusinessRules {

    /**
     * The status comes first and only when something stops the renewal (ceased, waiting, see the
     * pharmacist, too soon). Then the last service, the renewals and quantity left, and the end of
     * service when the pharmacy gave one. No renewal left and a past end of service are
     * highlighted.
     */
    public static List<PrescriptionDetail> getPrescriptionDetails(Prescription prescription) {
        List<PrescriptionDetail> details = new ArrayList<>();

        // At most one status row is added, and it is always highlighted.
        String statusKey = getStatusKey(prescription);
        if (statusKey != null) {
            details.add(new PrescriptionDetail("prescription_detail_status", PrescriptionDetail.ValueType.Key, statusKey, true));
        }

        // Added even when the last service date is null, so the view must accept a null Date
        // value.
        details.add(new PrescriptionDetail("prescription_detail_last_service_date", PrescriptionDetail.ValueType.Date,
                prescription.getLastServiceDate(), false));

        // The label has a plural form only, picked from this count.
        int renewalRemaining = prescription.getRenewalRemaining();
        // For example, 0 left shows "0" highlighted, while 2 left shows "2" plain. A negative
        // count is highlighted too.
        details.add(new PrescriptionDetail("prescription_detail_renewal_remaining", PrescriptionDetail.ValueType.String,
                String.valueOf(renewalRemaining), renewalRemaining <= 0));

        // The prescription formats its own quantity, so units and decimals follow its rules.
        details.add(new PrescriptionDetail("prescription_detail_quantity_remaining", PrescriptionDetail.ValueType.String,
                prescription.getFormattedQuantity(prescription.getQuantityRemaining()), false));

        Date serviceEndDate = prescription.getServiceEndDate();
        if (serviceEndDate != null) {
            // Compared with now to the millisecond, so an end of service earlier today is already
            // highlighted.
            details.add(new PrescriptionDetail("prescription_detail_service_end_date", PrescriptionDetail.ValueType.Date,
                    serviceEndDate, serviceEndDate.before(new Date())));
        }

        return details;
    }

    /**
     * The first reason in this order wins; null when none holds.
     */
    private static String getStatusKey(Prescription prescription) {
        // Order matters: when several reasons hold, only the first is shown, so ceased outranks
        // all the others.
        if (prescription.isCeased()) {
            return "prescription_status_ceased";
        } else if (prescription.isWaiting()) {
            return "prescription_status_waiting";
        } else if (prescription.isSeePharmacist()) {
            return "prescription_status_see_pharmacist";
        } else if (prescription.isRenewableTooSoon()) {
            return "prescription_status_renewable_too_soon";
        }
        return null;
    }
}
