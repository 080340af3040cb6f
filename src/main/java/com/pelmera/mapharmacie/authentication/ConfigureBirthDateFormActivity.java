/*
 * Hosts the birth-date form by loading a ConfigureBirthDateFormFragment into the base form
 * activity. newIntent builds an Intent carrying the SHOW_MUST_CONFIGURE_BIRTH_DATE boolean. On a
 * fresh start, onCreate passes every Intent extra to the fragment as its arguments. It then loads
 * the fragment under CONFIGURE_BIRTH_DATE_FORM_FRAGMENT, and configureActionBar sets the title
 * from resources.
 */
package com.pelmera.mapharmacie.authentication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFormActivity;

public class ConfigureBirthDateFormActivity extends BaseFormActivity {
    public static final String CONFIGURE_BIRTH_DATE_FORM_FRAGMENT = "com_pelmera_mapharmacie_confirm_birth_date_fragment";
    public static final String SHOW_MUST_CONFIGURE_BIRTH_DATE = "com_pelmera_mapharmacie_show_must_configure_birth_date";

    public static Intent newIntent(Context context) {
        // Defaults the flag to false, so the fragment hides its must-configure header.
        return newIntent(context, false);
    }

    public static Intent newIntent(Context context, boolean showMustConfigureBirthDate) {
        Intent intent = new Intent(context, ConfigureBirthDateFormActivity.class);
        intent.putExtra(SHOW_MUST_CONFIGURE_BIRTH_DATE, showMustConfigureBirthDate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation, because the fragment manager restores the existing fragment under
        // this tag and adding another would duplicate it.
        if (savedInstanceState == null) {
            ConfigureBirthDateFormFragment fragment = ConfigureBirthDateFormFragment.newInstance();
            // Overwrites the false default set by newInstance with the Intent extras, so the flag
            // given to newIntent is what the fragment reads.
            fragment.setArguments(getIntent().getExtras());

            loadFragment(fragment, getFragmentTag());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        actionBar.setTitle(getString(R.string.configure_birth_date_form_title));
    }

    @Override
    protected String getFragmentTag() {
        return CONFIGURE_BIRTH_DATE_FORM_FRAGMENT;
    }
}
