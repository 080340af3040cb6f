/*
 * Builds the data for a prescription list for the active patient: pharmacy clinics, their branch
 * summaries and per-pharmacy time frames. internalRun first asks the branch service for branch
 * summaries through a one-shot listener. When they arrive, prepareToFetchPatientClinics sorts the
 * active patient's pharmacies: Priorx pharmacies the patient is associated with need a remote
 * clinic fetch, and every other pharmacy gets a locally built PatientClinic if a branch summary
 * exists for it. fetchAllElements then runs those clinic fetches and a time-frames fetch per
 * pharmacy together. manageResult merges their results into the shared prescriptionListViewData
 * before dispatching it or the collected errors.
 */
package com.pelmera.mapharmacie.core.patient.operation;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.core.Errors;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.PrescriptionListViewData;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.BranchServiceEventListener;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchPatientPrescriptionsAndTimeFramesOperation extends SCRATCHAbstractOperation<PrescriptionListViewData>{
    private final ApplicationContext applicationContext;
    private final BranchService branchService;
    private final PatientOperationFactory operationFactory;

    /**
     * Filled in two stages. prepareToFetchPatientClinics adds the locally built clinics and
     * summaries, and manageResult adds the fetched clinics and time frames. The object is created
     * once per operation instance.
     */
    private PrescriptionListViewData prescriptionListViewData = new PrescriptionListViewData();
    /**
     * Kept in a field so the listener can unsubscribe itself once the summaries succeed or fail.
     */
    private BranchServiceEventListener branchServiceEventListener;

    public FetchPatientPrescriptionsAndTimeFramesOperation(SCRATCHOperationQueue operationQueue,
                                                           SCRATCHDispatchQueue dispatchQueue,
                                                           ApplicationContext applicationContext,
                                                           BranchService branchService,
                                                           PatientOperationFactory operationFactory) {
        super(operationQueue, dispatchQueue);
        this.applicationContext = applicationContext;
        this.branchService = branchService;
        this.operationFactory = operationFactory;
    }

    @Override
    protected void internalRun() {
        fetchBranchSummaries();
    }

    private Patient getActivePatient() {
        return applicationContext.getActivePatientObservable().getLastResult();
    }

    private void fetchBranchSummaries() {
        // Only the summaries callbacks drive this operation; per-branch events are ignored.
        branchServiceEventListener = new BranchServiceEventListener() {
            @Override
            public void onBranchAvailable(String pharmacyId) { }

            @Override
            public void onBranchFailed(String pharmacyId, int errorCode) { }

            @Override
            public void onBranchSummariesAvailable() {
                // Unsubscribing first means later summary events do not run this operation's steps
                // again.
                branchService.unsubscribeBranchServiceEventListener(branchServiceEventListener);
                prepareToFetchPatientClinics();
            }

            @Override
            public void onBranchSummariesFailed(int errorCode) {
                branchService.unsubscribeBranchServiceEventListener(branchServiceEventListener);
                // The branch service's error code becomes the operation's error, with an empty
                // message.
                SCRATCHError error = new SCRATCHError(errorCode, "");
                dispatchOperationResultWithError(error);
            }
        };
        // The listener is registered before the fetch is requested, so an early callback is not
        // missed.
        branchService.subscribeBranchServiceEventListener(branchServiceEventListener);

        branchService.fetchBranchSummaries();
    }

    private void prepareToFetchPatientClinics() {
        Patient patient = getActivePatient();

        List<FPPSPharmacy> pharmacies = new ArrayList<>();
        SCRATCHCollectionUtils.safeAddAll(pharmacies, PatientUtils.getPharmacies(patient));

        List<FPPSPharmacy> priorxPharmaciesToFetch = new ArrayList<>();
        List<PatientClinic> patientClinics = new ArrayList<>();
        Map<String, BranchSummary> branchSummaryMap = new HashMap<>();

        for (FPPSPharmacy pharmacy : pharmacies) {
            boolean isPriorxPharmacy = pharmacy.getDispensarySoftware() == PPSEnums.DispensarySoftwares.Priorx;
            boolean isPatientAssociatedToPharmacy = patient.getAssociatedPharmacies().contains(pharmacy);

            // Each pharmacy takes exactly one path. For example, a Priorx pharmacy in the
            // associated list is fetched remotely in fetchAllElements. A Priorx pharmacy outside
            // that list, or a pharmacy with other software, is built locally here.
            if (isPriorxPharmacy && isPatientAssociatedToPharmacy) {
                priorxPharmaciesToFetch.add(pharmacy);
            } else {
                String pharmacyId = pharmacy.getPharmacyId();
                BranchSummary branchSummary = branchService.getBranchSummary(pharmacyId);
                // Pharmacies without a branch summary get no local clinic. They still get a
                // time-frames fetch, because fetchAllElements receives the full pharmacies list.
                if (branchSummary == null) {
                    continue;
                }

                PatientClinic patientClinic = new PatientClinic();
                patientClinic.setPharmacyId(pharmacyId);
                patientClinics.add(patientClinic);

                branchSummaryMap.put(pharmacyId, branchSummary);
            }
        }

        prescriptionListViewData.setPatientClinics(patientClinics);
        prescriptionListViewData.setBranchSummaries(branchSummaryMap);

        fetchAllElements(pharmacies, priorxPharmaciesToFetch);
    }

    private void fetchAllElements(List<FPPSPharmacy> pharmacies, List<FPPSPharmacy> priorxPharmaciesToFetch) {
        List<SCRATCHOperation<?>> operations = new ArrayList<>();
        List events = new ArrayList<>();

        Patient patient = getActivePatient();
        // With no active patient, no fetch is made and the operation fails with the prescriptions
        // error.
        if (patient != null) {
            AuthenticationSession authenticationSession = patient.getAuthenticationSession();
            for (FPPSPharmacy pharmacy : priorxPharmaciesToFetch) {
                SCRATCHOperation<FPPSBaseResponse<PatientClinic>> operation =
                        operationFactory.createGetPatientClinicOperation(authenticationSession, pharmacy.getPharmacyId());

                operations.add(operation);
                events.add(operation.didFinishEvent());
            }

            // Time frames are fetched for every pharmacy, including the Priorx ones that also get
            // a clinic fetch. For example, three pharmacies with one associated Priorx pharmacy
            // give four operations.
            for (FPPSPharmacy pharmacy : pharmacies) {
                SCRATCHOperation<TimeFrames> operation =
                        operationFactory.createGetTimeFramesOperation(authenticationSession, pharmacy.getPharmacyId());

                operations.add(operation);
                events.add(operation.didFinishEvent());
            }

            // The subscription is made before starting, so every finish event is seen, and
            // manageResult runs once with all results.
            SCRATCHObservableCombineLatest.newFromList(events).subscribeOnce(new SCRATCHObservable.Callback<Object[]>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, Object[] results) {
                    manageResult(results);
                }
            });

            for (SCRATCHOperation operation : operations) {
                operation.start();
            }
        } else {
            dispatchOperationResultWithError(Errors.FETCH_PATIENT_PRESCRIPTIONS_ERROR);
        }
    }

    private void manageResult(Object[] results) {
        List<SCRATCHOperationError> errors = new ArrayList<>();
        boolean success = true;
        // Results are told apart by type: an FPPSBaseResponse value is taken as a fetched
        // PatientClinic, and any other successful value as TimeFrames. Fetched clinics are
        // appended to the locally built ones, with their branch summary looked up by pharmacy ID.
        for (Object object : results) {
            SCRATCHOperationResult operationResult = (SCRATCHOperationResult) object;

            if (operationResult.hasErrors()) {
                success = false;
                errors.addAll(operationResult.getErrors());
            } else if (operationResult.getSuccessValue() instanceof FPPSBaseResponse) {
                Object responseResult = ((FPPSBaseResponse) operationResult.getSuccessValue()).getResult();
                PatientClinic patientClinic = (PatientClinic) responseResult;
                String pharmacyId = patientClinic.getPharmacyId();
                prescriptionListViewData.getPatientClinics().add(patientClinic);
                prescriptionListViewData.getBranchSummaries().put(pharmacyId, branchService.getBranchSummary(pharmacyId));
            } else {
                TimeFrames timeFrames = (TimeFrames) operationResult.getSuccessValue();
                // Time frames are keyed by the pharmacy ID they carry, so a second set for the
                // same pharmacy replaces the first.
                prescriptionListViewData.getTimeFrames().put(timeFrames.getPharmacyId(), timeFrames);
            }
        }

        // One failed fetch fails the operation, even though the view data already holds the other
        // results.
        if (success) {
            dispatchSuccess(prescriptionListViewData);
        } else {
            dispatchOperationResultWithErrors(errors);
        }
    }

    @Override
    protected SCRATCHOperationResult<PrescriptionListViewData> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }

}
