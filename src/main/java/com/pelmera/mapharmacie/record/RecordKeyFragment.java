/*
 * Offers a patient without a linked record two ways forward. One button opens RedeemKeyActivity to
 * enter a record key. The other opens BranchListActivity in LOGIN_FLOW mode to choose a pharmacy.
 */
package com.pelmera.mapharmacie.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.databinding.FragmentRecordKeyBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.redeem.RedeemKeyActivity;

/**
 * Asks whether the patient has a record key: with one the key is redeemed, without one a pharmacy
 * is picked from the branch list in its login-flow mode.
 */
public class RecordKeyFragment extends BaseFragment {

    /**
     * No arguments are set, because the fragment reads none.
     */
    public static RecordKeyFragment newInstance() {
        return new RecordKeyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_key, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding stays a local: nothing after onViewCreated needs the views.
        FragmentRecordKeyBinding binding = FragmentRecordKeyBinding.bind(view);
        binding.recordHaveKeyAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each action starts the next screen on top of this one; the fragment does not
                // finish its activity, so going back returns here.
                startActivity(RedeemKeyActivity.newIntent(getContext()));
            }
        });
        binding.recordNoKeyAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BranchListActivity.newIntent(getContext(), BranchListActivity.DisplayMode.LOGIN_FLOW));
            }
        });
    }
}
