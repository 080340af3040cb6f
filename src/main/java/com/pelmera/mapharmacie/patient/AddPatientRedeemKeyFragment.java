/*
 * A redeem-key fragment for the add-dependent flow that inflates its own layout. It reports
 * ADD_DEPENDENT as the origin to the base fragment.
 */
package com.pelmera.mapharmacie.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.redeem.RedeemKeyFragment;

public class AddPatientRedeemKeyFragment extends RedeemKeyFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_patient_redeem_key, container, false);
    }

    @Override
    protected Analytics.UseRecordKeyOrigin getOrigin() {
        // The base fragment uses this origin value when it records the use of a key to Analytics.
        return Analytics.UseRecordKeyOrigin.ADD_DEPENDENT;
    }
}
