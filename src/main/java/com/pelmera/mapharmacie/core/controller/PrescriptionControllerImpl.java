/*
 * Controller for the prescription list. It fetches prescriptions through PatientService and
 * attaches a callback that sends the total prescription count to analytics when a successful state
 * arrives. It answers Priorx, renewal and photo prescription questions from the active patient
 * held in the ApplicationContext, reading that patient again on every call. Each of the three
 * checks returns false for a null id or an id it does not find.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;

import java.util.List;

public class PrescriptionControllerImpl implements PrescriptionController {
    private final PatientService patientService;
    private final ApplicationContext applicationContext;

    public PrescriptionControllerImpl(final PatientService patientService, final ApplicationContext applicationContext) {
        this.patientService = patientService;
        this.applicationContext = applicationContext;
    }

    @Override
    public SCRATCHObservableStateImpl<PrescriptionListViewData> getPrescriptionsForAllPharmacies() {
        final SCRATCHObservableStateImpl<PrescriptionListViewData> fetchPrescriptions = patientService.fetchPatientPrescriptionAndTimeFramesList();

        // The analytics callback is attached before the observable is returned, so the caller's
        // subscription and the count share one fetch.
        fetchPrescriptions.subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PrescriptionListViewData>>() {
            @Override
            public void onEvent(final SCRATCHObservable.Token token, final SCRATCHStateData<PrescriptionListViewData> data) {
                // Failed states are ignored, so nothing is counted for a fetch that does not
                // succeed.
                if (data.isSuccess()) {
                    countPatientRxAndLog(data.getData());
                }
            }
        });

        return fetchPrescriptions;
    }

    @Override
    public boolean isPharmacyPriorx(final String pharmacyId) {
        // Guarding here keeps the equals call below from running on a null receiver.
        if (pharmacyId == null) {
            return false;
        }

        // The loop calls equals on the non-null argument, so a null entry in the list just fails
        // to match.
        List<String> priorxPharmacyIds = PatientUtils.getPriorxPharmacyIds(getActivePatient());
        for (String priorxPharmacyId : priorxPharmacyIds) {
            if (pharmacyId.equals(priorxPharmacyId)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean hasRenewalService(final String pharmacyId) {
        if (pharmacyId == null) {
            return false;
        }

        List<FPPSPharmacy> pharmacies = PatientUtils.getPharmacies(getActivePatient());
        for (FPPSPharmacy pharmacy : pharmacies) {
            // The first pharmacy with a matching id decides the answer, and later entries with the
            // same id are never consulted.
            if (pharmacy.getPharmacyId().equals(pharmacyId)) {
                return pharmacy.hasRenewalService();
            }
        }

        // No pharmacy with that id means the service is treated as absent.
        return false;
    }

    @Override
    public boolean hasPhotoRxService(final String pharmacyId) {
        if (pharmacyId == null) {
            return false;
        }

        List<FPPSPharmacy> pharmacies = PatientUtils.getPharmacies(getActivePatient());
        for (FPPSPharmacy pharmacy : pharmacies) {
            if (pharmacy.getPharmacyId().equals(pharmacyId)) {
                // Same first-match rule as hasRenewalService, but this reads the photo
                // prescription flag.
                return pharmacy.hasPhotoRxService();
            }
        }

        return false;
    }

    /**
     * The last emitted value; this is null if nothing has been emitted yet.
     */
    private Patient getActivePatient() {
        // Shared by all three pharmacy checks, so each check reflects the patient most recently
        // emitted by the context.
        return applicationContext.getActivePatientObservable().getLastResult();
    }

    private void countPatientRxAndLog(final PrescriptionListViewData prescriptionListViewData) {
        Integer numberOfPrescriptions = 0;
        // Example: clinics holding 3 prescriptions, a null list and 2 prescriptions give a count
        // of 5, because a null list counts as zero.
        for (PatientClinic patientPharmacy : prescriptionListViewData.getPatientClinics()) {
            if (patientPharmacy.getPrescriptions() != null) {
                numberOfPrescriptions += patientPharmacy.getPrescriptions().size();
            }
        }
        // The count is sent even when it is 0, for example when there are no clinics.
        Analytics.get().countUserRX(numberOfPrescriptions);
    }
}
