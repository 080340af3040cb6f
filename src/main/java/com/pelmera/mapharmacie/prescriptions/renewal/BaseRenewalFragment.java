/*
 * Gives renewal fragments access to the host RenewalActivity and its shared RenewalViewData, and
 * picks the title depending on whether isNewRx is set. The cast assumes the host is a
 * RenewalActivity.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.prescriptions.renewal.viewdata.RenewalViewData;

public abstract class BaseRenewalFragment extends BaseFragment {
    protected RenewalActivity getRenewalActivity() {
        return (RenewalActivity) getActivity();
    }

    protected RenewalViewData getRenewalViewData() {
        return getRenewalActivity().getRenewalViewData();
    }

    protected boolean isNewRx() {
        return getRenewalViewData().isNewRx();
    }

    protected int getRenewalOrNewTitle() {
        return isNewRx() ? R.string.renewal_new_title : R.string.renewal_title;
    }
}
