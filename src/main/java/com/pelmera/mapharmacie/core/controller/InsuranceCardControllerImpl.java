/*
 * Manages the active patient's insurance card book through PatientService, mostly by returning
 * that service's observables directly. Adding a card can chain a submission of the whole card book
 * to pharmacies and report one combined outcome on a new observable. Submission is allowed only
 * when the active patient has both Priorx pharmacy ids and associated pharmacies.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

public class InsuranceCardControllerImpl implements InsuranceCardController {
    private PatientService patientService;

    public InsuranceCardControllerImpl(PatientService patientService) {
        this.patientService = patientService;
    }

    @Override
    public SCRATCHObservableStateImpl<InsuranceCard> getInsuranceCard(int insuranceCardBookEntryIndex) {
        // The index selects an entry in the patient's card book and is passed through unchecked.
        return patientService.fetchInsuranceCardBookEntry(insuranceCardBookEntryIndex);
    }

    @Override
    public SCRATCHObservableStateImpl<InsuranceCard> addInsuranceCard(final InsuranceCard insuranceCard, final boolean submitToPharmacies) {
        // A fresh observable is returned at once and completed later from the callbacks, so the
        // caller sees the add result or the add-then-submit result as one event.
        final SCRATCHObservableStateImpl<InsuranceCard> observable = new SCRATCHObservableStateImpl<>();
        patientService.addInsuranceCardBookEntry(insuranceCard).subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<InsuranceCard>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<InsuranceCard> data) {
                // Submission runs only when requested, allowed and the add succeeded; in any other
                // case the add event, including its errors, is forwarded unchanged.
                if (submitToPharmacies && canSubmitInsuranceCardsToPharmacies() && data.isSuccess()) {
                    submitInsuranceCardsToPharmacies().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
                        @Override
                        public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> data) {
                            if (data.isSuccess()) {
                                // On success the card passed in is reported, not data from the add
                                // response.
                                observable.notifySuccess(insuranceCard);
                            } else {
                                // Submission errors are reported even though the card was already
                                // added.
                                observable.notifyErrors(data.getErrors());
                            }
                        }
                    });
                } else {
                    observable.notifyEvent(data);
                }
            }
        });
        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<InsuranceCard> deleteInsuranceCard(InsuranceCard insuranceCard) {
        return patientService.removeInsuranceCardBookEntry(insuranceCard);
    }

    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> submitInsuranceCardsToPharmacies() {
        return patientService.submitInsuranceCardBook();
    }

    @Override
    public boolean canSubmitInsuranceCardsToPharmacies() {
        return SCRATCHCollectionUtils.isNotEmpty(getPriorxPatientPharmacyIds()) && hasAssociatedPharmacies();
    }

    private List<String> getPriorxPatientPharmacyIds() {
        return PatientUtils.getPriorxPharmacyIds(patientService.getActivePatient());
    }

    private boolean hasAssociatedPharmacies() {
        return SCRATCHCollectionUtils.isNotEmpty(patientService.getActivePatient().getAssociatedPharmacies());
    }
}
