/*
 * Shows the account screen layout. Callers build its launch intent with newIntent, which records
 * whether the screen may simply close. AccountFragment reads both extra keys from its host
 * activity's intent.
 */
package com.pelmera.mapharmacie.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class AccountActivity extends BaseActivity {
    public static final String CAN_DISMISS_EXTRA_KEY = "com_pelmera_mapharmacie_should_dismiss_extra";
    public static final String USERNAME_EXTRA_KEY = "com_pelmera_mapharmacie_account_username_extra";

    /**
     * With canDismiss false, the fragment's close button signs the user in as a guest and opens
     * home instead of just finishing.
     */
    public static Intent newIntent(Context context, boolean canDismiss) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra(CAN_DISMISS_EXTRA_KEY, canDismiss);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
    }
}
