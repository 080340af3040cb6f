/*
 * Horizontal header that shows a pharmacy's name and affiliation next to info and removal buttons.
 * Every constructor inflates the layout into this view and binds it with ButterKnife. Callers set
 * the text, show or hide both buttons together, and attach a click listener to each. The
 * translation override keeps the header offset by its shadow height while it scrolls.
 */
package com.pelmera.mapharmacie.prescriptions.internal.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;

public class BranchHeader extends LinearLayout {

    @BindView(R.id.pharmacy_summary_pharmacy_name)
    TextView pharmacyName;
    @BindView(R.id.pharmacy_summary_affiliation)
    TextView pharmacyAffiliation;
    @BindView(R.id.pharmacy_summary_info_button)
    ImageButton pharmacyInfoButton;
    @BindView(R.id.pharmacy_summary_removal_button)
    ImageButton pharmacyRemovalButton;

    private int shadowHeight;

    public BranchHeader(Context context) {
        super(context);

        init();
    }

    public BranchHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public BranchHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);

        inflate(getContext(), R.layout.header_pharmacy_summary, this);
        // Binding has to come after inflation, because the bound views exist only once the layout
        // is inside this view.
        ButterKnife.bind(this);

        shadowHeight = getResources().getDimensionPixelSize(R.dimen.prescription_header_shadow_height);
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName.setText(pharmacyName);
    }

    public void setPharmacyAffiliation(String pharmacyAffiliation) {
        this.pharmacyAffiliation.setText(pharmacyAffiliation);
    }

    public void enableControls(boolean enabled) {
        // Both buttons always share one visibility, and GONE also takes them out of the layout.
        pharmacyInfoButton.setVisibility(enabled ? VISIBLE : GONE);
        pharmacyRemovalButton.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnInfoClickListener(OnClickListener onClickListener) {
        pharmacyInfoButton.setOnClickListener(onClickListener);
    }

    public void setOnRemovalClickListener(OnClickListener onClickListener) {
        pharmacyRemovalButton.setOnClickListener(onClickListener);
    }

    @Override
    public void setTranslationY(float translationY) {
        // Only affect the translation if we can still see the header
        if (translationY <= -getMeasuredHeight()) {
            // At or beyond the full measured height the header is already off screen, so the raw
            // offset passes through unchanged.
            super.setTranslationY(translationY);
        } else {
            // Shifts the offset by the shadow height and caps it at 0 so the header never moves
            // below its resting place; with a 4px shadow, -10 becomes -6 and -2 becomes 0.
            super.setTranslationY(Math.min(shadowHeight + translationY, 0));
        }
    }
}
