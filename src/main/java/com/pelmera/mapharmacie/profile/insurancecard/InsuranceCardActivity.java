/*
 * Shows a single insurance card. newIntent stores the card and its list position as extras, and on
 * a fresh start onCreate passes both to a new InsuranceCardFragment.
 */
package com.pelmera.mapharmacie.profile.insurancecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class InsuranceCardActivity extends BaseActivity
{
    private static final String EXTRA_INSURANCE_CARD = "insuranceCard";
    private static final String EXTRA_INDEX = "index";

    public static Intent newIntent(Context context, InsuranceCard insuranceCard, int index) {
        Intent intent = new Intent(context, InsuranceCardActivity.class);
        intent.putExtra(EXTRA_INSURANCE_CARD, insuranceCard);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when state is being restored, so a recreated activity does not load a second
        // fragment over the restored one.
        if (savedInstanceState == null) {
            loadFragment(InsuranceCardFragment.newInstance(getExtraInsuranceCard(), getExtraIndex()));
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar)
    {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.profile_insurance_card);
    }

    public InsuranceCard getExtraInsuranceCard()
    {
        // Returns null if the card extra was never set.
        return (InsuranceCard) getIntent().getSerializableExtra(EXTRA_INSURANCE_CARD);
    }

    public int getExtraIndex()
    {
        // Defaults to 0 when no index was passed.
        return getIntent().getIntExtra(EXTRA_INDEX, 0);
    }
}
