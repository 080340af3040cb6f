/*
 * Holds one in-memory PrescriptionsWrapper for the session, with no persistence, until it is
 * replaced or cleared.
 */
package com.pelmera.mapharmacie.internal;

import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsWrapper;

public class ApplicationSessionCache {

    private PrescriptionsWrapper prescriptionVOs;

    public PrescriptionsWrapper getPrescriptionVOs() {
        return prescriptionVOs;
    }

    public void setPrescriptionVOs(PrescriptionsWrapper prescriptionVOs) {
        this.prescriptionVOs = prescriptionVOs;
    }

    public void clearCache() {
        // After this, getPrescriptionVOs returns null until the next set.
        prescriptionVOs = null;
    }
}
