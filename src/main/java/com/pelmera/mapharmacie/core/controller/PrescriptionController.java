/*
 * Contract for the prescription list screen: prescriptions for all pharmacies as an observable
 * state, plus per-pharmacy checks keyed by pharmacy id.
 */
package com.pelmera.mapharmacie.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;

public interface PrescriptionController {
    SCRATCHObservableStateImpl<PrescriptionListViewData> getPrescriptionsForAllPharmacies();

    boolean isPharmacyPriorx(String pharmacyId);

    boolean hasRenewalService(String pharmacyId);

    boolean hasPhotoRxService(String pharmacyId);
}
