/*
 * A vertical row view that inflates its own layout in the constructor and fills a title and two
 * image views from an insurance card's base64 pictures. setInsuranceCard can be called again on
 * the same row, and a side without a picture clears its image.
 */
package com.pelmera.mapharmacie.profile.insurancecard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.databinding.ViewInsuranceCardRowBinding;
import com.pelmera.mapharmacie.utils.PicassoBase64;

/**
 * One insurance card of the profile list: its title and the front and back pictures.
 */
public class InsuranceCardRow extends LinearLayout {

    private final ViewInsuranceCardRowBinding binding;

    public InsuranceCardRow(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this row as parent attaches the layout's views directly to the row.
        binding = ViewInsuranceCardRowBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setTitle(String title) {
        binding.insuranceCardTitle.setText(title);
    }

    public void setInsuranceCard(InsuranceCard insuranceCard) {
        setPicture(binding.insuranceCardRecto, insuranceCard.getRecto());
        setPicture(binding.insuranceCardVerso, insuranceCard.getVerso());
    }

    private void setPicture(ImageView imageView, String base64Picture) {
        if (base64Picture != null) {
            PicassoBase64.from(getContext()).load(base64Picture).into(imageView);
        } else {
            // Clearing matters when a row is filled again: otherwise a side with no picture would
            // keep the previous card's image.
            imageView.setImageDrawable(null);
        }
    }
}
