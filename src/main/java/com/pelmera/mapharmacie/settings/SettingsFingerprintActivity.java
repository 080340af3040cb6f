/*
 * Hosts SettingsFingerprintFragment under the fingerprint settings title, with an up button.
 */
package com.pelmera.mapharmacie.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class SettingsFingerprintActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, SettingsFingerprintActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added only on a first start, so a recreated activity keeps the fragment that was
        // restored instead of adding a second one.
        if (savedInstanceState == null) {
            loadFragment(SettingsFingerprintFragment.newInstance());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.settings_fingerprint_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
