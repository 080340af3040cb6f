/*
 * Opens the sign-in form screen. On a fresh start it creates the form fragment, passes the
 * launching intent's extras along as its arguments, and loads it under the same fixed tag that
 * getFragmentTag returns.
 */
package com.pelmera.mapharmacie.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFormActivity;

/**
 * Hosts the e-mail and password form. The intent's extras, including an optional username, become
 * the fragment's arguments.
 */
public class LoginFormActivity extends BaseFormActivity {
    public static final String LOGIN_FORM_FRAGMENT = "com_pelmera_mapharmacie_login_form_fragment";
    public static final String USERNAME_EXTRA = "com_pelmera_mapharmacie_login_username_extra";

    public static Intent newIntent(Context context) {
        return new Intent(context, LoginFormActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a first creation; after a recreation the fragment manager restores the existing
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            LoginFormFragment fragment = LoginFormFragment.newInstance();
            // getExtras is null when the intent carries no extras, as with newIntent; the fragment
            // checks for null arguments before reading the username.
            fragment.setArguments(getIntent().getExtras());

            loadFragment(fragment, getFragmentTag());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        actionBar.setTitle(getString(R.string.login_form_title));
    }

    @Override
    protected String getFragmentTag() {
        return LOGIN_FORM_FRAGMENT;
    }
}
