/*
 * Hosts the change-password form by loading a ChangePasswordFormFragment into the base form
 * activity. newIntent builds the launching Intent with a SHOW_MUST_CHANGE_PASSWORD boolean extra.
 * On a fresh start, onCreate hands every Intent extra to the fragment as its arguments. It then
 * loads the fragment under the tag returned by getFragmentTag, and configureActionBar sets the
 * title from resources.
 */
package com.pelmera.mapharmacie.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFormActivity;

public class ChangePasswordFormActivity extends BaseFormActivity {
    public static final String CHANGE_PASSWORD_FORM_FRAGMENT = "com_pelmera_mapharmacie_change_password_fragment";
    public static final String SHOW_MUST_CHANGE_PASSWORD = "com_pelmera_mapharmacie_show_must_change_password";

    public static Intent newIntent(Context context) {
        // Defaults the flag to false, so the fragment hides its must-change-password header.
        return newIntent(context, false);
    }

    public static Intent newIntent(Context context, boolean showMustChangePassword) {
        Intent intent = new Intent(context, ChangePasswordFormActivity.class);
        intent.putExtra(SHOW_MUST_CHANGE_PASSWORD, showMustChangePassword);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment under this tag, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            ChangePasswordFormFragment fragment = ChangePasswordFormFragment.newInstance();
            // Replaces the arguments newInstance set (flag false) with the Intent extras, so the
            // value passed to newIntent reaches the fragment.
            fragment.setArguments(getIntent().getExtras());

            loadFragment(fragment, getFragmentTag());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        actionBar.setTitle(getString(R.string.change_password_form_title));
    }

    @Override
    protected String getFragmentTag() {
        return CHANGE_PASSWORD_FORM_FRAGMENT;
    }
}
