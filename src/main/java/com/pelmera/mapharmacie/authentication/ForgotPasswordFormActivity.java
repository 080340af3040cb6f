/*
 * Hosts the forgot-password form by loading a ForgotPasswordFormFragment into the base form
 * activity under FORGOT_PASSWORD_FORM_FRAGMENT, titled from resources. newIntent puts no extras on
 * the Intent.
 */
package com.pelmera.mapharmacie.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFormActivity;

public class ForgotPasswordFormActivity extends BaseFormActivity {
    public static final String FORGOT_PASSWORD_FORM_FRAGMENT = "com_pelmera_mapharmacie_forgot_password_fragment";

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ForgotPasswordFormActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start; after recreation the fragment manager restores the fragment under
        // this tag.
        if (savedInstanceState == null) {
            ForgotPasswordFormFragment fragment = ForgotPasswordFormFragment.newInstance();
            // Passes along whatever extras the launching Intent carries; with newIntent there are
            // none, so getExtras may return null.
            fragment.setArguments(getIntent().getExtras());

            loadFragment(fragment, getFragmentTag());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        actionBar.setTitle(getString(R.string.forgot_password_form_title));
    }

    @Override
    protected String getFragmentTag() {
        return FORGOT_PASSWORD_FORM_FRAGMENT;
    }
}
