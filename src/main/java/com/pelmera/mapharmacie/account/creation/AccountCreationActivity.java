/*
 * Hosts the account-creation screen under a web-view toolbar titled with the sign-up label.
 * Results go back to the caller under ACCOUNT_CREATION_RESULT_EXTRA as a CreationResult.
 * AccountCreationFragment sets the OK results, while the cancel button sets RESULT_CANCELED and
 * closes.
 */
package com.pelmera.mapharmacie.account.creation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.webview.WebViewToolbar;

public class AccountCreationActivity extends BaseActivity {
    public static final String ACCOUNT_CREATION_RESULT_EXTRA = "com_pelmera_mapharmacie_account_creation_result_extra";

    public static Intent newIntent(Context context) {
        return new Intent(context, AccountCreationActivity.class);
    }

    /**
     * Serializable enum carried in the result intent. AccountFragment opens login for
     * ALREADY_HAVE_ACCOUNT and treats every value other than SUCCESS as a failure.
     */
    public enum CreationResult {
        SUCCESS, FAILURE, ALREADY_HAVE_ACCOUNT
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_creation);
        WebViewToolbar toolbar = findViewById(R.id.webview_toolbar_view);
        toolbar.setTitle(R.string.account_signup_button);
    }

    @OnClick(R.id.toolbar_cancel_btn)
    public void onToolbarCancelButtonClick() {
        // No data intent is attached, so the caller must not read the result extra for a cancelled
        // result.
        setResult(RESULT_CANCELED);
        finish();
    }
}
