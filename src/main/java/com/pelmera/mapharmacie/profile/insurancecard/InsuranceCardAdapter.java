/*
 * List adapter that renders each InsuranceCard as an InsuranceCardRow titled with a one-based
 * number.
 */
package com.pelmera.mapharmacie.profile.insurancecard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.internal.adapter.BaseListAdapterWithEmptyView;

import java.util.List;

public class InsuranceCardAdapter extends BaseListAdapterWithEmptyView<InsuranceCard>
{
    public InsuranceCardAdapter(Context context) {
        super(context);
    }

    public InsuranceCardAdapter(Context context, List<InsuranceCard> insuranceCards) {
        super(context, insuranceCards);
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; the cast assumes every recycled view came from
        // this adapter.
        InsuranceCardRow row = (convertView == null) ?
                new InsuranceCardRow(getContext()) : (InsuranceCardRow)convertView;

        row.setInsuranceCard(getItem(position));
        // Titles are one-based: position 2 gives the card label followed by " 3".
        row.setTitle(String.format("%s %d", getContext().getString(R.string.profile_insurance_card), position+1));
        return row;
    }

}
