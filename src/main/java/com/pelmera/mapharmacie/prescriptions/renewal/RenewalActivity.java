/*
 * Runs the multi-step prescription renewal flow: choosing a branch, choosing prescriptions or
 * taking a picture, giving contact info, choosing a delivery method, an optional address and a
 * summary. IntentBuilder packs the launch extras. onCreate reads them and calls loadData, which
 * either uses the given branch summary directly or fetches prescriptions for all pharmacies.
 * updateWithPrescriptionListViewData then picks the branch, prescription list and time frames and
 * shows the first fragment. Fragments call back through setRenewalInfo, loadNextFragment and
 * getRenewalViewData. renewalViewData is the shared state across steps and is saved and restored
 * with the instance state.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.controller.PrescriptionController;
import com.pelmera.mapharmacie.core.controller.PrescriptionListViewData;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFramesUtils;
import com.pelmera.mapharmacie.internal.ConditionalMenuSectionActivity;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.add.RenewalPictureFragment;
import com.pelmera.mapharmacie.prescriptions.branch.RenewalSelectBranchFragment;
import com.pelmera.mapharmacie.prescriptions.detail.PrescriptionDetailFragment;
import com.pelmera.mapharmacie.prescriptions.internal.views.BranchHeader;
import com.pelmera.mapharmacie.prescriptions.list.viewobjects.PrescriptionVO;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.pelmera.mapharmacie.utils.RenewalHelper;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.dralanor.coffeeshop.util.view.ViewHelper;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RenewalActivity extends ConditionalMenuSectionActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * These keys are written by IntentBuilder.build and read back by the getExtra accessors, so
     * the two sides must use the same strings.
     */
    private static final String EXTRA_PHARMACY_CLINIC_SUMMARY = "branchSummary";
    private static final String EXTRA_PRESCRIPTION = "prescription";
    private static final String EXTRA_PRESCRIPTION_LIST = "prescriptionList";
    private static final String EXTRA_IS_NEW_PRESCRIPTION = "isNewPrescription";
    private static final String EXTRA_IS_MENU_ROOT = "isMenuRoot";
    private static final String EXTRA_IS_PRIORX = "isPriorx";
    private static final String EXTRA_PHARMACY_ID = "branchId";
    private static final String EXTRA_IS_PRESCRIPTION_DETAIL = "isPrescriptionDetail";
    private static final String EXTRA_PRESCRIPTION_NUMBER = "prescriptionNumber";
    private static final String EXTRA_TIME_FRAMES = "timeFrames";
    /**
     * renewalViewData is stored under this key in onSaveInstanceState and read back in onCreate
     * when the activity is recreated.
     */
    private static final String SAVED_RENEWAL_VIEW_DATA = "renewalViewData";

    @Inject ApplicationContext applicationContext;
    @Inject PrescriptionController prescriptionController;

    /**
     * Filled lazily from the intent by getPrescriptionList, and replaced by setRenewalInfo or by a
     * successful fetch.
     */
    private List<Prescription> prescriptionList;
    private BranchSummary branchSummary;
    private Prescription prescription;
    private RenewalViewData renewalViewData;
    /**
     * Handle of the pending fetch; it is cancelled in onPause, in onDestroy and before each new
     * fetch, so at most one callback is outstanding.
     */
    private SCRATCHObservable.Token fetchToken;
    private List<PatientClinic> patientClinics;
    private Map<String, BranchSummary> branchSummaries;
    private String prescriptionNumber;
    private String branchId;
    /**
     * Set by fragments and read by the container's layout listener on every layout pass to show or
     * hide the header.
     */
    private boolean shouldShowBranchHeader;
    /**
     * Time frames keyed by branch id, taken from the last successful fetch; it stays null until
     * then, so setRenewalInfo falls back to an empty TimeFrames.
     */
    private Map<String, TimeFrames> timeFramesMap;
    private TimeFrames timeFrames;
    /**
     * Set when onCreate receives saved state; it lets a later fetch keep a restored fragment
     * instead of resetting the flow.
     */
    private boolean restoredFromState;

    @BindView(R.id.renewal_fragment_container) View fragmentContainer;
    @BindView(R.id.renewal_pharmacy_header) BranchHeader branchHeader;
    @BindView(R.id.renewal_loading_switcher) LoadingSwitcher loadingSwitcher;

    /**
     * The defaults are no prescription, an empty list, priorx true and every other flag false, so
     * a bare builder starts the flow at branch selection.
     */
    public static class IntentBuilder {
        Context context;
        BranchSummary branchSummary;
        Prescription prescription = null;
        List<Prescription> prescriptionList = new ArrayList<>();
        boolean isNewPrescription = false;
        boolean isPrescriptionDetail = false;
        boolean isMenuRoot = false;
        boolean isPriorx = true;
        String pharmacyId;
        String prescriptionNumber;
        TimeFrames timeFrames;

        public IntentBuilder(Context context) {
            this.context = context;
        }

        public IntentBuilder branchSummary(BranchSummary branchSummary) {
            this.branchSummary = branchSummary;
            return this;
        }

        public IntentBuilder prescription(Prescription prescription) {
            this.prescription = prescription;
            return this;
        }

        public IntentBuilder prescriptionList(List<Prescription> prescriptionList) {
            this.prescriptionList = prescriptionList;
            return this;
        }

        public IntentBuilder newPrescription(boolean isNewPrescription) {
            this.isNewPrescription = isNewPrescription;
            return this;
        }

        public IntentBuilder isPrescriptionDetail(boolean isPrescriptionDetail) {
            this.isPrescriptionDetail = isPrescriptionDetail;
            return this;
        }

        public IntentBuilder menuRoot(boolean isMenuRoot) {
            this.isMenuRoot = isMenuRoot;
            return this;
        }

        public IntentBuilder priorx(boolean isPriorx) {
            this.isPriorx = isPriorx;
            return this;
        }

        public IntentBuilder pharmacyId(String pharmacyId) {
            this.pharmacyId = pharmacyId;
            return this;
        }

        public IntentBuilder prescriptionNumber(String prescriptionNumber) {
            this.prescriptionNumber = prescriptionNumber;
            return this;
        }

        public IntentBuilder timeFrames(TimeFrames timeFrames) {
            this.timeFrames = timeFrames;
            return this;
        }

        public Intent build() {
            // Detail mode needs some way to find its prescription: either the object itself or a
            // number to look up once the fetch returns.
            if (isPrescriptionDetail && prescription == null && prescriptionNumber == null){
                throw new IllegalArgumentException("prescription and prescriptionNumber cannot be both null for prescription detail");
            }
            Intent intent = new Intent(context, RenewalActivity.class);
            intent.putExtra(EXTRA_PHARMACY_CLINIC_SUMMARY, branchSummary);
            intent.putExtra(EXTRA_PRESCRIPTION, prescription);
            // The cast means the list passed in must itself be serializable; the default ArrayList
            // is.
            intent.putExtra(EXTRA_PRESCRIPTION_LIST, (Serializable) prescriptionList);
            intent.putExtra(EXTRA_IS_NEW_PRESCRIPTION, isNewPrescription);
            intent.putExtra(EXTRA_IS_MENU_ROOT, isMenuRoot);
            intent.putExtra(EXTRA_IS_PRIORX, isPriorx);
            //Used to look up the branch when branchSummary is null
            intent.putExtra(EXTRA_PHARMACY_ID, pharmacyId);
            intent.putExtra(EXTRA_IS_PRESCRIPTION_DETAIL, isPrescriptionDetail);
            intent.putExtra(EXTRA_PRESCRIPTION_NUMBER, prescriptionNumber);
            intent.putExtra(EXTRA_TIME_FRAMES, timeFrames);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate, and the bound views such as loadingSwitcher
        // are used only after that call.
        if (!isMenuRootActivity()) {
            setTheme(R.style.Theme_MaPharmacie_SelectableTitle);
        }
        super.onCreate(savedInstanceState);

        // The retry button on the error message runs the same loading path again.
        loadingSwitcher.setRetryBtnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                loadData();
            }
        });

        branchSummary = getExtraBranchSummary();
        prescription = getExtraPrescription();
        branchId = getExtraPharmacyId();
        prescriptionNumber = getExtraPrescriptionNumber();
        timeFrames = getExtraTimeFrames();

        // Runs on both fresh starts and restores; on a restore, the fetch result later decides
        // whether the restored fragment stays.
        loadData();

        // On a fresh start the first step is shown now, and again once data arrives. On a restore
        // the fragment manager brings back the fragments, and the flow state comes from the
        // bundle.
        if (savedInstanceState == null) {
            tryLoadInitialFragment();
        } else {
            restoredFromState = true;
            renewalViewData = (RenewalViewData) savedInstanceState.getSerializable(SAVED_RENEWAL_VIEW_DATA);
            if (renewalViewData != null) {
                // The saved branch summary overrides the one from the extras, so a branch chosen
                // before recreation is kept.
                branchSummary = renewalViewData.getBranchSummary();
                if(branchSummary != null) {
                    setPharmacyInfo();
                }
            }
        }

        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // Every layout of the container re-applies the current header visibility, so the header
        // follows the fragment that is shown.
        fragmentContainer.addOnLayoutChangeListener(createOnLayoutChangeListener());
    }

    private View.OnLayoutChangeListener createOnLayoutChangeListener() {
        return new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (shouldShowBranchHeader) {
                    showBranchHeader();
                } else {
                    hideBranchHeader();
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        // patientClinics is set only by a successful fetch, so a fetch cancelled in onPause is
        // retried here. When only a branch summary was given, no fetch runs, so each resume calls
        // setPharmacyInfo again.
        if(getPatientClinics() == null) {
            loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SCRATCHCancelableUtil.safeCancel(fetchToken);
    }

    private void loadData() {
        // A spinner is shown only when a fetch will follow. For example, a summary with no id and
        // no number skips the fetch, while a summary plus a prescription number still fetches.
        if (branchSummary == null || branchId != null || prescriptionNumber != null) {
            loadingSwitcher.displayLoading(getString(R.string.loading), null);
        } else {
            loadingSwitcher.setLoadingVisible(false, false);
        }

        if (branchSummary != null && branchId == null && prescriptionNumber == null) {
            setPharmacyInfo();
        } else {
            // Cancelling first keeps an earlier callback from arriving after this one.
            SCRATCHCancelableUtil.safeCancel(fetchToken);
            fetchToken = prescriptionController.getPrescriptionsForAllPharmacies()
                    .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<PrescriptionListViewData>>() {
                        @Override
                        public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<PrescriptionListViewData> data) {
                            if (data.isSuccess()) {
                                updateWithPrescriptionListViewData(data.getData());
                            } else {
                                // Only the first error is shown; its code is mapped to a message,
                                // with the generic list-loading message as the fallback.
                                SCRATCHOperationError error = data.getErrors().get(0);
                                loadingSwitcher.displayRetryMessage(getString(R.string.error),
                                        PPSErrorCodeMapper.getStringForErrorCodeWithDefault(RenewalActivity.this, error.getCode(),
                                                R.string.prescription_list_loading_error_message, error.getCode()));
                            }
                        }
                    }, UiThreadDispatchQueue.getSharedInstance());
        }
    }

    /**
     * Builds the first step and makes sure renewalViewData exists before that fragment reads it.
     */
    private void tryLoadInitialFragment() {
        Fragment f = getInitialFragment();
        if (f == null) {
            return;
        }

        // State that is already present (restored, or made by setPharmacyInfo) is kept. Without an
        // active patient no state is created.
        if(renewalViewData == null) {
            Patient activePatient = applicationContext.getActivePatientObservable().getLastResult();
            boolean isActivePatient = applicationContext.isAuthenticatedPatientIsActivePatient();
            if (activePatient != null) {
                if (branchId != null) {
                    renewalViewData = new RenewalViewData(activePatient, isActivePatient, branchId);
                } else {
                    renewalViewData = new RenewalViewData(activePatient, isActivePatient);
                }
            }
        }

        // replace without addToBackStack makes this step the bottom of the stack, which keeps the
        // back-stack count at zero for isMenuRootActivity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.renewal_fragment_container, f)
                .commit();
    }

    private void setPharmacyInfo() {
        // Requires a non-null branchSummary; every caller either checks it or has just assigned
        // it.
        branchHeader.setPharmacyName(branchSummary.getShortName());
        branchHeader.setPharmacyAffiliation(
                MaPharmacieApplication.getStringResourceByName(branchSummary.getAffiliationKey())
        );

        Patient activePatient = applicationContext.getActivePatientObservable().getLastResult();
        boolean isActivePatient = applicationContext.isAuthenticatedPatientIsActivePatient();
        if(activePatient != null) {
            // Creates the flow state on first use; otherwise it only swaps the branch details, so
            // choices already made are kept.
            if (renewalViewData == null) {
                renewalViewData = new RenewalViewData(activePatient, isActivePatient, branchSummary);
            } else {
                renewalViewData.configureBranchInfo(branchSummary);
            }
        }

        // The detail view shows a single prescription, so the renewal and photo checks and their
        // blocking dialogs are skipped.
        if(!isPrescriptionDetail()) {
            validateRenewalIsAvailableForPharmacy();
            validatePhotoRxIsAvailableForPharmacy();
        }
    }

    public boolean canAddPrescription(){
        // Adding a prescription needs all three: flow state, pickup time frames for the branch,
        // and the flag set by validatePhotoRxIsAvailableForPharmacy.
        return renewalViewData != null && TimeFramesUtils.hasPickupTimeFrames(timeFrames) && renewalViewData.canAddPrescription();
    }

    private void validateRenewalIsAvailableForPharmacy() {
        if (renewalViewData == null) {
            return;
        }

        // Renewing existing prescriptions is blocked when the branch has no pickup time frames.
        // The dialog cannot be dismissed, and its only button goes back.
        if (!isNewPrescription() && !TimeFramesUtils.hasPickupTimeFrames(timeFrames)) {
            String message = String.format(
                    getString(R.string.renewal_temporary_unavailable_message),
                    renewalViewData.getPharmacyPhoneNumber()
            );
            new AlertDialog.Builder(this)
                    .setTitle(R.string.renewal_temporary_unavailable_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            onBackPressed();
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    private void validatePhotoRxIsAvailableForPharmacy() {
        //Only Priorx pharmacies are available for photo rx selection
        if (renewalViewData != null && renewalViewData.getBranchSummary() != null) {
            // New prescriptions by photo are allowed only when the branch uses Priorx; any other
            // dispensary software shows a blocking dialog.
            if (isNewPrescription()
                    && renewalViewData.getBranchSummary().getDispensarySoftware() != PPSEnums.DispensarySoftwares.Priorx) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.renewal_add_prescription_unavailable_title)
                        .setMessage(R.string.renewal_add_prescription_unavailable_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                onBackPressed();
                            }
                        })
                        .setCancelable(false)
                        .show();
                // The flag is reset every time branch info is set, so choosing a different branch
                // re-evaluates it.
                renewalViewData.setCanAddPrescription(false);
            } else {
                renewalViewData.setCanAddPrescription(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener and drops any pending fetch so no callback reaches a destroyed
        // activity.
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        SCRATCHCancelableUtil.safeCancel(fetchToken);
        super.onDestroy();
    }

    @Override
    protected void handleBackPressed() {
        ViewHelper.closeSoftInput(this);
        super.handleBackPressed();
    }

    @Override
    public void onBackStackChanged() {
        // The menu-root status depends on the back-stack count, so the action bar is rebuilt
        // whenever the stack changes.
        configureActionBar(getSupportActionBar());
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.RENEWAL;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the flow state so it survives recreation; onCreate reads it back under the same
        // key.
        outState.putSerializable(SAVED_RENEWAL_VIEW_DATA, renewalViewData);
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.renewal_pharmacy_header)
    void onPharmacyHeaderClicked() {
        // Relies on a branch being set, which holds once the header shows pharmacy info.
        startActivity(BranchDetailsActivity.intent(this, getBranchSummary().getBranchId()));
    }


    /* Extras accessors */

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_renewal;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.renewal_fragment_container;
    }

    public BranchSummary getBranchSummary() {
        return branchSummary;
    }

    public BranchSummary getExtraBranchSummary() {
        return (BranchSummary) getIntent().getSerializableExtra(EXTRA_PHARMACY_CLINIC_SUMMARY);
    }

    public TimeFrames getExtraTimeFrames() {
        return (TimeFrames) getIntent().getSerializableExtra(EXTRA_TIME_FRAMES);
    }

    public List<Prescription> getPrescriptionList() {
        if(this.prescriptionList == null) {
            this.prescriptionList = (List<Prescription>) getIntent().getSerializableExtra(EXTRA_PRESCRIPTION_LIST);
        }
        // Never returns null: with no list, a new empty list is returned each time without being
        // stored.
        return (this.prescriptionList == null) ? new ArrayList<>() : this.prescriptionList;
    }

    public List<PrescriptionVO> getRenewablePrescriptionsVOs() {
        // Only active prescriptions are listed, and selected ones come first, in reverse order of
        // appearance. For example, A unselected, B selected and C selected gives [A], then [B, A],
        // then [C, B, A].
        List<PrescriptionVO> prescriptionVOs = new LinkedList<PrescriptionVO>(); // For insertion order item

        for (Prescription prescription : getPrescriptionList()) {
            if (prescription.isActive()) {
                PrescriptionVO prescriptionVO = new PrescriptionVO(prescription);
                if (isPrescriptionSelected(prescription)) {
                    // Selected Prescriptions are inserted at the beginning
                    prescriptionVOs.add(0, prescriptionVO);
                } else {
                    // Unselected Prescriptions are inserted at the end
                    prescriptionVOs.add(prescriptionVO);
                }
            }
        }
        return prescriptionVOs;
    }

    private boolean isPrescriptionSelected(Prescription prescription) {
        // Selection is matched by prescription number against the numbers stored in the flow
        // state; without state nothing counts as selected.
        return (renewalViewData != null) && renewalViewData.getPrescriptionsRx().contains(prescription.getNumber());
    }

    public Prescription getPrescription() {
        return this.prescription;
    }

    public Prescription getExtraPrescription() {
        return (Prescription) getIntent().getSerializableExtra(EXTRA_PRESCRIPTION);
    }

    public boolean isNewPrescription() {
        return getIntent().getBooleanExtra(EXTRA_IS_NEW_PRESCRIPTION, false);
    }

    public boolean isPrescriptionDetail() {
        return getIntent().getBooleanExtra(EXTRA_IS_PRESCRIPTION_DETAIL, false);
    }

    public String getExtraPharmacyId() {
        return getIntent().getStringExtra(EXTRA_PHARMACY_ID);
    }

    public String getExtraPrescriptionNumber() {
        return getIntent().getStringExtra(EXTRA_PRESCRIPTION_NUMBER);
    }

    @Override
    protected boolean isMenuRootActivity() {
        // True only at the first step and when the caller asked for menu-root mode; any pushed
        // step makes it false.
        return getSupportFragmentManager().getBackStackEntryCount() == 0 && getIntent().getBooleanExtra(EXTRA_IS_MENU_ROOT, false);
    }

    protected boolean isPriorxRenewal(){
        // Defaults to true when the extra is absent, matching the builder's default.
        return getIntent().getBooleanExtra(EXTRA_IS_PRIORX, true);
    }

    /* State accessors */

    public Fragment getInitialFragment() {
        // With a branch, detail mode shows the prescription detail, a new prescription goes to the
        // picture step, and otherwise prescription selection is shown. Without a branch, the user
        // picks one first.
        if (hasBranchInfo()) {
            if (isPrescriptionDetail()) {
                return PrescriptionDetailFragment.newInstance(timeFrames);
            } else if (isNewPrescription()) {
                return RenewalPictureFragment.newInstance();
            } else {
                return RenewalPrescriptionFragment.newInstance();
            }
        } else {
            return RenewalSelectBranchFragment.newInstance();
        }
    }

    private boolean hasBranchInfo() {
        // A branch id alone counts as branch info, because the summary is looked up once the fetch
        // returns.
        return (branchSummary != null || branchId != null);
    }

    /**
     * Called once a branch is picked. Time frames come from the fetched map; a branch missing from
     * the map yields null, and before any fetch an empty TimeFrames is used.
     */
    public void setRenewalInfo(BranchSummary clinicSummary, List<Prescription> prescriptionList) {
        this.branchSummary = clinicSummary;
        this.prescriptionList = prescriptionList;
        if (timeFramesMap != null) {
            timeFrames = timeFramesMap.get(clinicSummary.getBranchId());
        } else {
            timeFrames = new TimeFrames();
        }
        setPharmacyInfo();
    }

    /**
     * Expects renewalViewData to exist, because its branch info is cleared along with the summary.
     */
    public void resetBranchSummary() {
        branchSummary = null;
        renewalViewData.resetBranchInfo();
    }

    public void loadNextFragment() {
        ViewHelper.closeSoftInput(this);

        // The next step depends on which fragment is visible now. Each push is added to the back
        // stack with slide animations, so back returns to the previous step.
        Fragment nextFragment = determineNextFragment(getCurrentFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                R.anim.exit_to_right);
        transaction.replace(R.id.renewal_fragment_container, nextFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Order of steps: branch, then prescriptions or picture, then contact info, then delivery
     * method. Pickup goes straight to the summary; any other method passes through the delivery
     * address step first.
     */
    private Fragment determineNextFragment(Fragment currentFragment) {
        if (currentFragment instanceof RenewalPrescriptionFragment || currentFragment instanceof RenewalPictureFragment) {
            return RenewalContactInfoFragment.newInstance();
        } else if (currentFragment instanceof RenewalSelectBranchFragment) {
            return isNewPrescription() ? RenewalPictureFragment.newInstance() : RenewalPrescriptionFragment.newInstance();
        } else if (currentFragment instanceof RenewalContactInfoFragment) {
            return RenewalDeliveryMethodFragment.newInstance();
        } else if (currentFragment instanceof RenewalDeliveryMethodFragment) {
            return (renewalViewData.getDeliveryMethod() == PPSEnums.ShippingKinds.PickUp) ?
                    RenewalSummaryFragment.newInstance() : RenewalDeliveryAddressFragment.newInstance();
        } else if (currentFragment instanceof RenewalDeliveryAddressFragment) {
            return RenewalSummaryFragment.newInstance();
        } else {
            //Fallback to prescription fragment if currentFragment is null
            return RenewalPrescriptionFragment.newInstance();
        }
    }

    private Fragment getCurrentFragment() {
        // Returns the first non-null visible fragment, or null when none is visible; that null
        // leads to the fallback in determineNextFragment.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if(fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Nullable
    public RenewalViewData getRenewalViewData() {
        return renewalViewData;
    }

    public List<PatientClinic> getPatientClinics() {
        return patientClinics;
    }

    public Map<String, BranchSummary> getBranchSummaries() {
        return branchSummaries;
    }

    /* View updates */

    private void updateWithPrescriptionListViewData(PrescriptionListViewData data) {
        // Keeps the clinics, summaries and time frames for later use by fragments and by
        // setRenewalInfo.
        patientClinics = data.getPatientClinics();
        branchSummaries = data.getBranchSummaries();
        timeFramesMap = data.getTimeFrames();

        // An explicit branchId wins over everything. Otherwise a patient with exactly one clinic
        // whose summary is known gets that clinic's branch chosen automatically.
        if(branchSummary == null && branchId != null) {
            branchSummary = branchSummaries.get(branchId);
            timeFrames = timeFramesMap.get(this.branchId);
            setPharmacyInfo();
        } else if(branchSummary == null && patientClinics.size() == 1
                && branchSummaries.get(patientClinics.get(0).getPharmacyId()) != null) {
            branchSummary = branchSummaries.get(patientClinics.get(0).getPharmacyId());
            timeFrames = timeFramesMap.get(patientClinics.get(0).getPharmacyId());
            setPharmacyInfo();
        }

        PatientClinic patientClinic = null;
        if(branchSummary != null) {
            // The prescription list comes from the patient's clinic that matches the branch; with
            // no branch or no match, the list is empty.
            patientClinic = RenewalHelper.findPatientClinicWithBranchSummary(patientClinics, branchSummary);
        }

        this.prescriptionList = patientClinic != null ? patientClinic.getPrescriptions() : new ArrayList<>();

        if(prescriptionNumber != null) {
            if (prescriptionList != null) {
                // Looks up the first prescription whose number equals the extra; it stays null
                // when no match is found.
                prescription = FluentIterable.from(prescriptionList).firstMatch(
                        new Predicate<Prescription>() {
                            @Override
                            public boolean apply(Prescription value) {
                                return prescriptionNumber.equals(value.getNumber());
                            }
                        }
                ).orNull();
            }

            // Preselect the prescription given in the extras
            renewalViewData.addPrescriptionRx(prescriptionNumber);
        }

        // In detail mode, a prescription that cannot be found replaces the loading view with a
        // message, and no fragment is shown.
        if(isPrescriptionDetail() && prescription == null) {
            loadingSwitcher.displayMessage(getString(R.string.prescription_detail_unavailable_title),
                    getString(R.string.prescription_detail_unavailable_detail));
        } else {
            // This runs on every successful fetch. A fragment restored from saved state is kept
            // when it is a later step than the initial one.
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.renewal_fragment_container);
            // Example: restored while RenewalContactInfoFragment is shown, when the initial step
            // would be RenewalPrescriptionFragment. The classes differ, so the contact step is
            // kept. A fresh start always reloads the first step.
            if (!restoredFromState || shown == null || shown.getClass() == getInitialFragment().getClass()) {
                tryLoadInitialFragment();
            }
            loadingSwitcher.setLoadingVisible(false);
        }
    }

    public void setShouldShowBranchHeader(boolean shouldShowBranchHeader) {
        this.shouldShowBranchHeader = shouldShowBranchHeader;
    }

    private void showBranchHeader() {
        // Runs only when the header is not already visible. It starts one header height above its
        // place, slides down and fades in over 300 ms, and the container moves down by the same
        // height.
        if (branchHeader.getVisibility() != View.VISIBLE) {
            branchHeader.setVisibility(View.VISIBLE);
            branchHeader.setTranslationY(-branchHeader.getHeight());
            branchHeader.animate().translationY(0).alpha(1).setDuration(300);

            int headerHeight = branchHeader.getHeight();
            refreshContainerUi(headerHeight);
        }
    }

    private void hideBranchHeader() {
        // Slides the header up and fades it out. It becomes INVISIBLE rather than GONE at the end,
        // so its measured height stays available for the next show.
        if (branchHeader.getVisibility() != View.INVISIBLE) {
            branchHeader.setTranslationY(0);
            branchHeader.animate().translationY(-branchHeader.getHeight()).alpha(0).setDuration(300).withEndAction(
                    new Runnable() {
                        @Override
                        public void run() {
                            branchHeader.setVisibility(View.INVISIBLE);
                        }
                    }
            );

            refreshContainerUi(0);
        }
    }

    private void refreshContainerUi(final int headerHeight) {
        // Moves the container by the header height, then pads its bottom by the same amount. For a
        // 120 px header, the content shifts 120 down with 120 of bottom padding; hiding sets both
        // back to 0.
        fragmentContainer.animate().translationY(headerHeight).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                fragmentContainer.setPadding(0, 0, 0, headerHeight);
            }
        });
    }
}
