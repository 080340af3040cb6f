/*
 * Checks the rows that PrescriptionBusinessRules builds for a prescription's detail screen: which
 * rows appear, their values, and which are highlighted. One case is a renewable prescription and
 * the other a stopped one whose service has ended. Rows are looked up by their name key, not their
 * position, except for the status row, which is expected first.
 */
package com.pelmera.mapharmacie.core.patient.entity.utils;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PrescriptionBusinessRulesTest {

    /**
     * Linear search by name key. It returns null when no row has that key, which the first test
     * uses to assert that a row is absent.
     */
    private static PrescriptionDetail find(List<PrescriptionDetail> details, String nameKey) {
        for (PrescriptionDetail detail : details) {
            if (detail.getNameKey().equals(nameKey)) {
                return detail;
            }
        }
        return null;
    }

    @Test
    public void renewablePrescriptionShowsNoStatusAndNothingHighlighted() {
        Prescription prescription = new Prescription();
        prescription.setRenewalRemaining(2);
        prescription.setQuantityRemaining(60);

        List<PrescriptionDetail> details = PrescriptionBusinessRules.getPrescriptionDetails(prescription);

        // Nothing ceased or waiting gives no status row, and with no service end date set there is
        // no end-date row either.
        assertEquals(null, find(details, "prescription_detail_status"));
        assertEquals(null, find(details, "prescription_detail_service_end_date"));
        assertEquals("2", find(details, "prescription_detail_renewal_remaining").getValue());
        assertEquals("60", find(details, "prescription_detail_quantity_remaining").getValue());
        // The row's key is the assertion message, so a failure names the row that is highlighted.
        for (PrescriptionDetail detail : details) {
            assertFalse(detail.getNameKey(), detail.isHighlighted());
        }
    }

    @Test
    public void stoppedPrescriptionShowsItsFirstReasonAndHighlightsWhatIsOver() {
        Prescription prescription = new Prescription();
        // Both reasons are set, but the status row must show the ceased key, so ceased is taken
        // before waiting.
        prescription.setCeased(true);
        prescription.setWaiting(true);
        // 86,400,000 ms is one day, so the end date is yesterday and its row must be highlighted
        // as over.
        prescription.setServiceEndDate(new Date(System.currentTimeMillis() - 86400000L));

        List<PrescriptionDetail> details = PrescriptionBusinessRules.getPrescriptionDetails(prescription);

        PrescriptionDetail status = details.get(0);
        assertEquals("prescription_detail_status", status.getNameKey());
        assertEquals(PrescriptionDetail.ValueType.Key, status.getValueType());
        assertEquals("prescription_status_ceased", status.getValue());
        assertTrue(status.isHighlighted());
        // No renewal count was set here, yet the renewal row is expected to be highlighted because
        // the prescription is stopped.
        assertTrue(find(details, "prescription_detail_renewal_remaining").isHighlighted());
        assertTrue(find(details, "prescription_detail_service_end_date").isHighlighted());
    }
}
