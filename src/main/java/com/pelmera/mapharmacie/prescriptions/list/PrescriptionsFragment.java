/*
 * Shows the active patient's prescriptions grouped under sticky per-pharmacy headers, and turns
 * taps in that list into renewal, pharmacy detail, removal and selection flows. Each fetch result
 * is wrapped in a PrescriptionsWrapper, filtered by the action bar choice and patched with extra
 * cells. It then goes to PrescriptionsAdapter, which calls back through four listener interfaces.
 * The last wrapper is kept in a field for filter redraws and in ApplicationSessionCache for the
 * next view. Resume, key redemption, successful removal and confirmed selection each clear the
 * list and fetch again.
 */
package com.pelmera.mapharmacie.prescriptions.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmera.AndroidScope;
import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.controller.PrescriptionController;
import com.pelmera.mapharmacie.core.controller.PrescriptionListViewData;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFramesUtils;
import com.pelmera.mapharmacie.core.patient.filter.PrescriptionFilter;
import com.pelmera.mapharmacie.core.patient.filter.RenewablePrescriptionFilter;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.list.adapters.PrescriptionFiltersAdapter;
import com.pelmera.mapharmacie.prescriptions.list.adapters.PrescriptionsAdapter;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionVO;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsActionsCell;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsHeaderVO;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsListCell;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsRedeemCell;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionsWrapper;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;
import com.pelmera.mapharmacie.redeem.RedeemKeySuccessObservable;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.pelmera.mapharmacie.utils.RenewalHelper;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class PrescriptionsFragment extends BaseFragment implements PrescriptionsAdapter.HeaderListener,
                                                                  PrescriptionsAdapter.ActionsListener,
                                                                  PrescriptionsAdapter.PrescriptionListener,
                                                                  PrescriptionsAdapter.FooterListener
{
    /**
     * Tag for the error dialog shown when pharmacy removal fails. The next two tag the removal
     * confirmation dialog and the loading fragment shown while removal runs.
     */
    private static final String REMOVE_PHARMACY_FAILURE_TAG = "com_pelmera_mapharmacie_remove_pharmacy_failure";
    private static final String REMOVE_PHARMACY_TAG = "com_pelmera_mapharmacie_remove_pharmacy";
    private static final String REMOVING_PHARMACY_TAG = "com_pelmera_mapharmacie_removing_pharmacy";

    /**
     * onActivityResult reloads the list only when a result arrives with this code and RESULT_OK.
     */
    private static final int SELECT_PHARMACY_REQUEST_CODE = 9292;

    // Indexed by the position selected in the action bar filter list
    private static final List<List<PrescriptionFilter>> PRESCRIPTION_FILTERS = new ArrayList<>(3);
    static {
        // Position 0 applies no filter, and positions 1 and 2 apply RenewablePrescriptionFilter
        // with true and false. The selected list position is used directly as the index, so the
        // order of the action bar items must match this table.
        PRESCRIPTION_FILTERS.add(Collections.<PrescriptionFilter>emptyList());
        PRESCRIPTION_FILTERS.add(Collections.<PrescriptionFilter>singletonList(new RenewablePrescriptionFilter(true)));
        PRESCRIPTION_FILTERS.add(Collections.<PrescriptionFilter>singletonList(new RenewablePrescriptionFilter(false)));
    }

    @BindView(R.id.lv_prescriptions) RecyclerView prescriptions;
    @BindView(R.id.prescriptions_loading_switcher) LoadingSwitcher loadingView;

    public static PrescriptionsFragment newInstance() {
        return new PrescriptionsFragment();
    }

    /**
     * These two fields are set by the Dagger adapter, and the four unannotated fields below are
     * set by the Itch injector.
     */
    @Inject RenewalHelper renewalHelper;
    @Inject ApplicationSessionCache applicationSessionCache;

    ApplicationContext applicationContext;
    PrescriptionController prescriptionController;
    PatientService patientService;
    RedeemKeySuccessObservable redeemKeySuccessObservable;

    /**
     * Starts unfiltered. Only the action bar list changes it, and it is applied only while
     * shouldShowFilter holds.
     */
    private List<PrescriptionFilter> currentFilter = PRESCRIPTION_FILTERS.get(0);
    private PrescriptionsAdapter prescriptionsAdapter;
    /**
     * The wrapper drawn last, kept so that a filter change can redraw without fetching. It stays
     * null until the first draw.
     */
    private PrescriptionsWrapper prescriptionsHeaderVOs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescriptions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retry shows the loading state and fetches again without clearing the adapter, unlike
        // updatePrescriptionList().
        loadingView.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.displayLoading(getString(R.string.prescription_list_loading_title), getString(R.string.prescription_list_loading_message));
                fetchPrescriptions();
            }
        });

        // This fragment receives all four adapter callbacks: header buttons, actions cells,
        // prescription rows and the footer.
        prescriptionsAdapter = new PrescriptionsAdapter(getBaseActivity());
        prescriptionsAdapter.setHeaderListener(this);
        prescriptionsAdapter.setActionsListener(this);
        prescriptionsAdapter.setPrescriptionListener(this);
        prescriptionsAdapter.setFooterListener(this);

        prescriptions.setLayoutManager(new StickyHeaderLayoutManager());
        prescriptions.setAdapter(prescriptionsAdapter);

        // A wrapper cached by an earlier fetch is drawn at once. Otherwise the loading state stays
        // until a fetch answers.
        if(applicationSessionCache.getPrescriptionVOs() != null) {
            updatePrescriptionList(applicationSessionCache.getPrescriptionVOs());
        }
        else {
            loadingView.displayLoading(getString(R.string.prescription_list_loading_title), getString(R.string.prescription_list_loading_message));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the list and fetches again, so changes made on other screens appear
        // on return.
        updatePrescriptionList();

        // Each successful key redemption is recorded for analytics and triggers the same full
        // reload. The callback is dispatched on the UI thread queue because it touches views.
        SCRATCHObservable.Token token = redeemKeySuccessObservable.subscribe(new SCRATCHObservable.Callback<SCRATCHNoContent>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHNoContent data) {
                Analytics.get().recordUseRecordKey(Analytics.UseRecordKeyOrigin.PRESCRIPTIONS);
                updatePrescriptionList();
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * Full reload: show the loading state, scroll to the top, empty the adapter, then fetch. The
     * fetch callback draws the new list.
     */
    private void updatePrescriptionList(){
        loadingView.displayLoading(getString(R.string.prescription_list_loading_title), getString(R.string.prescription_list_loading_message));

        // Any exception from the scroll is ignored so that the reload still clears and fetches.
        try {
            prescriptions.smoothScrollToPosition(0);
        }
        catch (Exception ignored){}
        prescriptionsAdapter.clear();
        fetchPrescriptions();
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        // The filter list appears only when the active patient has at least one pharmacy.
        // Otherwise the standard title bar is restored.
        if (shouldShowFilter()) {
            PrescriptionFiltersAdapter adapter = new PrescriptionFiltersAdapter(getActivity());

            actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
                @Override
                public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                    // Example: picking position 2 selects the RenewablePrescriptionFilter(false)
                    // list and redraws the kept wrapper with it, without a fetch. Before the first
                    // draw, only currentFilter changes.
                    currentFilter = PRESCRIPTION_FILTERS.get(itemPosition);

                    if (prescriptionsHeaderVOs != null) {
                        updatePrescriptionList(prescriptionsHeaderVOs);
                    }
                    return false;
                }
            });

            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        } else {
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    private void fetchPrescriptions() {
        // subscribeOnce takes a single result, delivered on the UI thread queue because the
        // callback updates views.
        SCRATCHObservable.Token token = prescriptionController
                .getPrescriptionsForAllPharmacies()
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PrescriptionListViewData>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<PrescriptionListViewData> data) {
                        if (data.isSuccess()) {
                            PrescriptionListViewData prescriptionsViewData = data.getData();

                            // The wrapper is built from the result's clinics, branch summaries and
                            // time frames, together with the controller and the full filter table.
                            PrescriptionsWrapper prescriptionsHeaderVOs = new PrescriptionsWrapper(prescriptionsViewData.getPatientClinics(),
                                                                                                   prescriptionsViewData.getBranchSummaries(),
                                                                                                   prescriptionsViewData.getTimeFrames(),
                                                                                                   prescriptionController,
                                                                                                   PRESCRIPTION_FILTERS);

                            updatePrescriptionList(prescriptionsHeaderVOs);
                            // updatePrescriptionList has just set this field to the same wrapper,
                            // so the cache holds what is on screen.
                            applicationSessionCache.setPrescriptionVOs(PrescriptionsFragment.this.prescriptionsHeaderVOs);
                        } else if (data.hasErrors()) {
                            // Only the first error is used. Its code picks the message through
                            // PPSErrorCodeMapper, with the list loading error text as the default.
                            SCRATCHOperationError error = data.getErrors().get(0);
                            loadingView.displayRetryMessage(getString(R.string.prescription_list_loading_error), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), error.getCode(), R.string.prescription_list_loading_error_message, error.getCode()));
                        } else {
                            // A result that is neither a success nor carries errors gets the
                            // generic error message with a retry button.
                            loadingView.displayRetryMessage(getString(R.string.error), getString(R.string.error_generic_message));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    private boolean shouldShowFilter() {
        // A null or empty pharmacy list gives false.
        return SCRATCHCollectionUtils.isNotEmpty(PatientUtils.getPharmacies(patientService.getActivePatient()));
    }

    public void updatePrescriptionList(PrescriptionsWrapper prescriptionsHeaderVOs) {
        this.prescriptionsHeaderVOs = prescriptionsHeaderVOs;

        // The filter is pushed into the wrapper only while the filter list is visible, so what is
        // drawn matches what the user can pick.
        if (shouldShowFilter()) {
            this.prescriptionsHeaderVOs.setFilter(currentFilter);
        }

        loadingView.setLoadingVisible(false);

        // With no headers to show, one header holding only a redeem cell is added, so the list is
        // never blank.
        if(SCRATCHCollectionUtils.isNullOrEmpty(prescriptionsHeaderVOs)){
            PrescriptionsHeaderVO header = new PrescriptionsHeaderVO();
            List<PrescriptionsListCell> cells = new ArrayList<>();
            cells.add(new PrescriptionsRedeemCell(header));

            header.setPrescriptionCells(cells);
            prescriptionsHeaderVOs.add(header);
        }
        else{
            // Example: given two headers, where PatientUtils reports one pharmacy as only
            // temporary, that header's cells become an actions cell followed by a redeem cell, and
            // the other header keeps its cells.
            for(PrescriptionsHeaderVO header : prescriptionsHeaderVOs){
                if(PatientUtils.isOnlyATemporaryPharmacy(patientService.getActivePatient(), header.getPharmacyId())){
                    List<PrescriptionsListCell> cells = new ArrayList<>();
                    cells.add(new PrescriptionsActionsCell(header));
                    cells.add(new PrescriptionsRedeemCell(header));

                    header.setPrescriptionCells(cells);
                }
            }
        }

        // The adapter receives the same wrapper object stored in the field, with the added cells
        // in place.
        prescriptionsAdapter.setContent(prescriptionsHeaderVOs);
    }

    private RenewalViewData getRenewalViewData(BranchSummary branchSummary) {
        // Combines the last emitted active patient, whether that patient is the authenticated one,
        // and the branch. This class reads only its pharmacy phone number.
        Patient activePatient = applicationContext.getActivePatientObservable().getLastResult();
        boolean isAuthenticatedPatientActivePatient = applicationContext.isAuthenticatedPatientIsActivePatient();

        return new RenewalViewData(activePatient,
                                   isAuthenticatedPatientActivePatient,
                                   branchSummary);
    }

    @Override
    public void onRenewBtnClicked(PrescriptionsHeaderVO header) {
        BranchSummary branchSummary = header.getBranchSummary();
        // When the helper refuses renewal for this branch, this method does nothing more.
        if (renewalHelper.canRenewInPharmacy(getActivity(), branchSummary.getBranchId())) {
            RenewalViewData renewalViewData = getRenewalViewData(branchSummary);

            // With time frames, the renewal screen opens with the header's branch, prescriptions
            // and time frames. Without them, a dialog is shown with the pharmacy phone number.
            if (TimeFramesUtils.hasTimeFrames(header.getTimeFrames())) {
                Analytics.get().recordRenewalStarted(Analytics.RenewalOrigin.PRESCRIPTION_LIST);
                startActivity(new RenewalActivity.IntentBuilder(getActivity())
                                                 .branchSummary(branchSummary)
                                                 .prescriptionList(header.getPrescriptions())
                                                 .timeFrames(header.getTimeFrames())
                                                 .build());
            } else {
                RenewalHelper.createAndShowNoTimeFrameAvailableDialog(getActivity(), renewalViewData.getPharmacyPhoneNumber());
            }
        }
    }

    @Override
    public void onAddBtnClicked(PrescriptionsHeaderVO header) {
        BranchSummary branchSummary = header.getBranchSummary();
        // Same gate and time-frame check as renewal, but the allowed case shows the
        // new-prescription instruction dialog instead of opening a screen.
        if (renewalHelper.canAddPrescriptionInPharmacy(getActivity(), branchSummary.getBranchId())) {
            RenewalViewData renewalViewData = getRenewalViewData(branchSummary);

            if (TimeFramesUtils.hasTimeFrames(header.getTimeFrames())) {
                RenewalHelper.createAndShowNewPrescriptionInstructionDialog(getBaseActivity(), branchSummary, header, false);
            } else {
                RenewalHelper.createAndShowNoTimeFrameAvailableDialog(getActivity(),
                                                                      renewalViewData.getPharmacyPhoneNumber());
            }
        }
    }

    @Override
    public void onPharmacyClicked(PrescriptionsHeaderVO header) {
        startActivity(BranchDetailsActivity.intent(getActivity(), header.getBranchSummary().getBranchId()));
    }

    @Override
    public void onPharmacyRemovalClicked(final PrescriptionsHeaderVO prescriptionsHeaderVO) {
        // The confirmation names the pharmacy. Only its other button starts the removal, and
        // cancel leaves the list unchanged.
        String message = getString(R.string.remove_pharmacy_alert_message, prescriptionsHeaderVO.getPharmacyName());
        CustomDialogFragment dialog = CustomDialogFragment.newInstance();
        dialog.setTitle(getString(R.string.remove_pharmacy_alert_title));
        dialog.setMessage(message);
        dialog.setCancelButtonTitle(getString(R.string.cancel));
        dialog.setOtherButtonTitle(getString(R.string.remove_pharmacy_alert_button));
        dialog.setOtherButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removePharmacy(prescriptionsHeaderVO);
            }
        });
        dialog.show(getFragmentManager(), REMOVE_PHARMACY_TAG);
    }

    private void removePharmacy(PrescriptionsHeaderVO prescriptionsHeaderVO) {
        // The callback first hides the loading fragment, whatever the outcome. Success then
        // reloads the whole list, and failure shows the returned errors.
        showLoadingFragment(getString(R.string.remove_pharmacy_loading_title), REMOVING_PHARMACY_TAG);
        patientService
                .removePharmacy(prescriptionsHeaderVO.getPharmacyId())
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> data) {
                        hideLoadingFragment();
                        if(data.isSuccess()) {
                            updatePrescriptionList();
                        } else {
                            AlertUtils.displayErrors(getContext(), data.getErrors(), getFragmentManager(), REMOVE_PHARMACY_FAILURE_TAG);
                        }

                    }
                }, UiThreadDispatchQueue.getSharedInstance());
    }

    @Override
    public void onFooterClicked() {
        // Selection mode returns a result, which onActivityResult turns into a reload.
        startActivityForResult(BranchListActivity.newIntent(getContext(), BranchListActivity.DisplayMode.SELECTION), SELECT_PHARMACY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a selection that did not end with RESULT_OK, goes to the
        // superclass unchanged.
        if (requestCode == SELECT_PHARMACY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updatePrescriptionList();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPrescriptionClicked(PrescriptionVO prescriptionVO) {
        // Unlike the renew button, a row tap opens the renewal screen in prescription-detail mode
        // for that one prescription, and it does not check for time frames first.
        PrescriptionsHeaderVO header = prescriptionVO.getHeader();
        if (renewalHelper.canRenewInPharmacy(getActivity(), header.getBranchSummary().getBranchId())) {
            startActivity(new RenewalActivity.IntentBuilder(getActivity())
                                             .isPrescriptionDetail(true)
                                             .branchSummary(header.getBranchSummary())
                                             .prescriptionList(header.getPrescriptions())
                                             .timeFrames(header.getTimeFrames())
                                             .prescription(prescriptionVO.getPrescription())
                                             .build());
        }
    }
}
