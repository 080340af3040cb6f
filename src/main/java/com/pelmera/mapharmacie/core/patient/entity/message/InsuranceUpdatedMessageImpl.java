/*
 * Insurance update content: the base title and prescription id plus a settable pharmacy name.
 */
package com.pelmera.mapharmacie.core.patient.entity.message;

public class InsuranceUpdatedMessageImpl extends MessageDetailsImpl {
    private String pharmacyName;

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }
}
