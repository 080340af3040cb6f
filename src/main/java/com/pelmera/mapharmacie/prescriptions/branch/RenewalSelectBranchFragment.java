/*
 * Lists the branches that the patient's clinics belong to during the renewal flow, and passes the
 * chosen branch to the host renewal activity. Clinics and branch summaries both come from that
 * activity. setupBranchList joins them by pharmacy id and hands the result to the adapter. A tap
 * comes back through onItemSelected, which finds the matching clinic, stores the branch and that
 * clinic's prescriptions on the activity, then moves to the next step. Pressing back clears the
 * stored branch.
 */
package com.pelmera.mapharmacie.prescriptions.branch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.pelmera.mapharmacie.internal.BackableFragment;
import com.pelmera.mapharmacie.internal.LayoutManager.WrapLinearLayoutManager;
import com.pelmera.mapharmacie.prescriptions.renewal.BaseRenewalFragment;
import com.pelmera.mapharmacie.utils.RenewalHelper;
import com.dralanor.coffeeshop.util.concurrent.ThreadUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own row click listener, so taps on the adapter's rows arrive in
 * onItemSelected.
 */
public class RenewalSelectBranchFragment extends BaseRenewalFragment implements BackableFragment, SelectBranchAdapter.BranchSummaryItem
{
    private SelectBranchAdapter branchAdapter;

    @BindView(R.id.renewal_branch_select_list)
    RecyclerView branchRecyclerView;
    @BindView(R.id.renewal_branch_select_header)
    TextView branchSelectHeader;

    public static RenewalSelectBranchFragment newInstance()
    {
        return new RenewalSelectBranchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes, but the adapter is still rebuilt in
        // every onViewCreated, because the old RecyclerView went away with the old view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_renewal_select_branch, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        branchAdapter = new SelectBranchAdapter(this);
        branchRecyclerView.setAdapter(branchAdapter);

        WrapLinearLayoutManager wrapLinearLayoutManager = new WrapLinearLayoutManager(getContext(), RenewalSelectBranchFragment.class.getSimpleName());
        branchRecyclerView.setLayoutManager(wrapLinearLayoutManager);

        setupHeader();
        setupBranchList();

        // The branch header is hidden because no branch has been chosen yet. The prescription
        // detail screen turns it back on.
        getRenewalActivity().setShouldShowBranchHeader(false);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar)
    {
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.renewal_select_branch_title);
    }

    @Override
    public void onDestroyView()
    {
        // Pending ThreadUtil runnables are cancelled while the views still exist, before the base
        // class tears them down.
        ThreadUtil.cancelRunnables();
        super.onDestroyView();
    }

    private void setupHeader()
    {
        // New prescriptions and renewals get different header wording, and isNewPrescription on
        // the activity picks which one.
        int headerResId = getRenewalActivity().isNewPrescription() ?
                R.string.select_pharmacy_add_header_description :
                R.string.select_pharmacy_renewal_header_description;

        branchSelectHeader.setText(headerResId);
    }

    private void setupBranchList()
    {
        List<PatientClinic> patientClinics = getRenewalActivity().getPatientClinics();
        Map<String, BranchSummary> branchSummaryMap = getRenewalActivity().getBranchSummaries();
        // If either source is not available yet, the list stays empty. Nothing in this class
        // retries later.
        if (patientClinics == null || branchSummaryMap == null)
            return;

        List<BranchSummary> branchSummaries = new ArrayList<>(branchSummaryMap.size());
        // Order follows patientClinics; a clinic without a matching summary is skipped.
        for (PatientClinic patientClinic : patientClinics)
        {
            // Example: clinics with pharmacy ids A, B and C, and a map holding only A and C, give
            // a list with A's summary and then C's.
            BranchSummary branchSummary = branchSummaryMap.get(patientClinic.getPharmacyId());
            if (branchSummary != null)
                branchSummaries.add(branchSummary);
        }
        // ListAdapter diffs the new list against the previous one using
        // SelectBranchAdapter.DIFF_CALLBACK, and updates only the rows that changed.
        branchAdapter.submitList(branchSummaries);
    }

    @Override
    public void onItemSelected(BranchSummary branchSummary)
    {
        // The clinic is looked up again from the tapped summary rather than kept from
        // setupBranchList. If no clinic matches, the tap does nothing.
        PatientClinic patientClinic = RenewalHelper.findPatientClinicWithBranchSummary(getRenewalActivity().getPatientClinics(), branchSummary);

        if (patientClinic != null)
            navigateWithPatientClinic(patientClinic);
    }

    private void navigateWithPatientClinic(PatientClinic patientClinic)
    {
        Map<String, BranchSummary> branchSummaries = getRenewalActivity().getBranchSummaries();
        // The stored branch is the map's entry for this clinic's pharmacy id, paired with this
        // clinic's prescriptions.
        getRenewalActivity().setRenewalInfo(branchSummaries.get(patientClinic.getPharmacyId()), patientClinic.getPrescriptions());

        // This runs after setRenewalInfo, so the branch and prescriptions are already set on the
        // activity when the next step loads.
        getRenewalActivity().loadNextFragment();
    }

    /**
     * If the back button was pressed, clear the previously selected branch and do not override the action.
     * @return false to keep the default back button behavior
     */
    @Override
    public boolean onBackPressed()
    {
        getRenewalActivity().resetBranchSummary();
        return false;
    }
}
