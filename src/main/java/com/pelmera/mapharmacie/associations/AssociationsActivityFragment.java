/*
 * Shows pharmacy associations in a list with sticky headers and lets the user revoke them. On each
 * resume it shows a loading state, clears the adapter and fetches from the injected controller. It
 * then turns each branch's patients and pending codes into a flat list of cells. Header clicks
 * open branch details, footer clicks open the record-sharing terms, and row buttons ask for
 * confirmation before revoking an association or a code. After a successful revoke the whole list
 * is fetched again. Each subscription token is handed to resumeAndPauseSubscriptionManager, and
 * callbacks arrive on the UI thread.
 */
package com.pelmera.mapharmacie.associations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.pelmera.AndroidScope;
import com.pelmera.core.association.AssociationsController;
import com.pelmera.core.association.entity.AssociationCodeViewData;
import com.pelmera.core.association.entity.AssociationPatientInfoViewData;
import com.pelmera.core.association.entity.AssociationViewData;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.associations.adapters.AssociationsAdapter;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationFooterCell;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationHeaderVO;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationSectionCell;
import com.pelmera.mapharmacie.associations.viewobjects.AssociationVO;
import com.pelmera.mapharmacie.associations.viewobjects.BaseAssociationCell;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingTermsActivity;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class AssociationsActivityFragment extends BaseFragment implements AssociationsAdapter.ButtonListener, AssociationsAdapter.FooterListener, AssociationsAdapter.HeaderListener {

    /**
     * Fragment-manager tags for the confirmation, progress and failure dialogs.
     */
    private static final String REVOKE_ASSOCIATION_TAG = "com_pelmera_mapharmacie_revoke_association";
    private static final String REVOKE_ASSOCIATION_PROGRESS_TAG = "com_pelmera_mapharmacie_revoke_association_progress";
    private static final String REVOKE_ASSOCIATION_FAILURE_TAG = "com_pelmera_mapharmacie_revoke_association_failure";

    /**
     * Package-private and not final so the generated injector can assign it; it is null until
     * inject runs in onCreate.
     */
    AssociationsController associationsController;

    /**
     * Assigned by AssociationsActivityFragment_ViewBinding from the inflated layout.
     */
    @BindView(R.id.associations_loading_switcher) LoadingSwitcher loadingView;
    @BindView(R.id.lv_associations) StickyListHeadersListView associationList;

    private AssociationsAdapter associationsAdapter;

    public static AssociationsActivityFragment newInstance() {
        return new AssociationsActivityFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injecting here makes the controller available before onResume starts the first fetch.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_associations_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retry fetches again without clearing the adapter, unlike refreshAccessControlList.
        loadingView.setRetryBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.displayLoading(getString(R.string.prescription_list_loading_title), getString(R.string.prescription_list_loading_message));
                fetchAssociations();
            }
        });

        // The fragment registers itself as header, footer and button listener before the adapter
        // is attached to the list.
        associationsAdapter = new AssociationsAdapter(getActivity());
        associationsAdapter.setHeaderListener(this);
        associationsAdapter.setFooterListener(this);
        associationsAdapter.setButtonListener(this);
        associationList.setAdapter(associationsAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows current data after the user returns from branch details
        // or the terms screen.
        refreshAccessControlList();
    }

    private void refreshAccessControlList() {
        loadingView.displayLoading(getString(R.string.access_control_loading_title), getString(R.string.access_control_loading_message));
        // Clearing first keeps rows from an earlier load out of view while the new fetch runs.
        associationsAdapter.clear();
        fetchAssociations();
    }

    private void fetchAssociations() {
        // The callback handles a single emission, and it runs on the UI thread so it can update
        // views directly.
        SCRATCHObservable.Token token = associationsController.fetchAssociations()
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<List<AssociationViewData>>>() {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<List<AssociationViewData>> stateData) {
                        // On success the list is rebuilt; when errors are present only the first
                        // one's code is mapped to a message; with neither, a generic message is
                        // shown, and both failure paths offer retry.
                        if (stateData.isSuccess()) {
                            updateAssociationList(stateData.getData());
                        } else if (stateData.hasErrors()) {
                            SCRATCHOperationError error = stateData.getErrors().get(0);

                            loadingView.displayRetryMessage(
                                    getString(R.string.error),
                                    PPSErrorCodeMapper.getStringForErrorCodeWithDefault(
                                            getActivity(),
                                            error.getCode(),
                                            0,
                                            error.getCode()
                                    )
                            );
                        } else {
                            loadingView.displayRetryMessage(
                                    getString(R.string.error),
                                    getString(R.string.error_generic_message)
                            );
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());

        // Registered so the base fragment's subscription manager holds the token.
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void updateAssociationList(List<AssociationViewData> associations) {
        loadingView.setLoadingVisible(false);

        // For each association the list gets one cell per current patient, then a section cell and
        // one cell per pending code if there are codes, then a footer. For example, a branch with
        // 2 patients and 1 code yields 5 cells, and one with neither yields only its footer. Every
        // cell of a branch shares that branch's header object.
        List<BaseAssociationCell> cellList = new ArrayList<>();

        for (AssociationViewData association : associations) {
            AssociationHeaderVO headerCell = new AssociationHeaderVO(association.getBranchSummary());

            for (AssociationPatientInfoViewData patient : association.getCurrentAssociatedPatients()) {
                AssociationVO associationCell = new AssociationVO(headerCell);
                associationCell.setContent(patient);
                cellList.add(associationCell);
            }

            // No section cell is added when there are no pending codes, so an empty section
            // heading never appears.
            if (SCRATCHCollectionUtils.isNotEmpty(association.getPendingAssociationCodes())) {
                AssociationSectionCell section = new AssociationSectionCell(headerCell);
                cellList.add(section);

                for (AssociationCodeViewData code : association.getPendingAssociationCodes()) {
                    AssociationVO associationCell = new AssociationVO(headerCell);
                    // Code cells take a Context when their content is set, and patient cells do
                    // not.
                    associationCell.setContent(getContext(), code);
                    cellList.add(associationCell);
                }
            }

            cellList.add(new AssociationFooterCell(headerCell));
        }

        associationsAdapter.setData(cellList);
    }

    // -----------------------------------------------------------------------------
    // region   AssociationsAdapter.HeaderListener
    // -----------------------------------------------------------------------------

    @Override
    public void onPharmacyClicked(AssociationHeaderVO header) {
        // Opens branch details for the branch id in the header's branch summary.
        startActivity(BranchDetailsActivity.intent(getActivity(), header.getBranchSummary().getBranchId()));
    }

    // -----------------------------------------------------------------------------
    // region   AssociationsAdapter.ButtonListener
    // -----------------------------------------------------------------------------

    @Override
    public void onButtonClicked(final AssociationVO accessControlVO, View v) {
        // Revocation starts only from the dialog's other button; the cancel button has no listener
        // set here.
        CustomDialogFragment fragment = CustomDialogFragment.newInstance();
        fragment.setTitle(getString(R.string.access_control_revoke_alert_title));
        fragment.setMessage(getString(R.string.access_control_revoke_alert_message));
        fragment.setCancelButtonTitle(getString(R.string.cancel));
        fragment.setOtherButtonTitle(getString(R.string.access_control_revoke_alert_button));
        fragment.setOtherButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                revokeAssociation(accessControlVO);
            }
        });
        fragment.show(getFragmentManager(), REVOKE_ASSOCIATION_TAG);
    }

    private void revokeAssociation(AssociationVO associationVO) {
        // The progress dialog stays up until the revoke callback hides it.
        showLoadingFragment(getString(R.string.access_control_revoke_loading_title), REVOKE_ASSOCIATION_PROGRESS_TAG);

        SCRATCHObservable.Token token;

        // Only the ASSOCIATION type revokes by id alone; any other type is revoked as a pending
        // code, using its id together with the pharmacy id from its header.
        if (associationVO.getType() == AssociationVO.AssociationType.ASSOCIATION) {
            token = associationsController.revokeAssociation(associationVO.getId())
                    .subscribeOnce(createRevokeCallback(), UiThreadDispatchQueue.getSharedInstance());
        } else {
            token = associationsController.revokeCode(associationVO.getId(), associationVO.getHeader().getPharmacyId())
                    .subscribeOnce(createRevokeCallback(), UiThreadDispatchQueue.getSharedInstance());
        }

        resumeAndPauseSubscriptionManager.add(token);
    }

    /**
     * Both revoke paths use a new callback built by this method.
     */
    private SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>> createRevokeCallback() {
        return new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<SCRATCHNoContent> stateData) {
                // The progress dialog is hidden before the state is checked, so it closes on
                // success and on failure alike.
                hideLoadingFragment();

                // Success fetches the whole list again; a non-pending failure shows every error in
                // a dialog; a pending state does nothing more.
                if (stateData.isSuccess()) {
                    refreshAccessControlList();
                } else if (!stateData.isPending()) {
                    AlertUtils.displayErrors(getContext(), stateData.getErrors(), getFragmentManager(), REVOKE_ASSOCIATION_FAILURE_TAG);
                }
            }
        };
    }

    // -----------------------------------------------------------------------------
    // region   AssociationsAdapter.FooterListener
    // -----------------------------------------------------------------------------

    @Override
    public void onFooterClicked(AssociationHeaderVO header) {
        // Opens the record-key sharing terms for the pharmacy id in the footer's header.
        startActivity(RecordKeySharingTermsActivity.newIntent(getContext(), header.getPharmacyId()));
    }
}
