/*
 * Hosts SettingsLanguageFragment under the language title, with an up button. The fragment is
 * added only on a first start, so recreation keeps the restored one.
 */
package com.pelmera.mapharmacie.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class SettingsLanguageActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, SettingsLanguageActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            loadFragment(SettingsLanguageFragment.newInstance());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.label_language);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
