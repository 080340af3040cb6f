package com.pelmera.mapharmacie.redeem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseActivity;

/**
 * Hosts the redeem-key form. The layout declares the fragment, so a subclass changes the fragment
 * by giving its own layout in setupContentView.
 */
public class RedeemKeyActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, RedeemKeyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so that a subclass override supplies its own layout, and
        // with it a different fragment.
        setupContentView();
    }

    /**
     * An override must call setContentView itself, since nothing else sets the layout.
     */
    protected void setupContentView() {
        setContentView(R.layout.activity_redeem_key);
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.redeem_key_section_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
