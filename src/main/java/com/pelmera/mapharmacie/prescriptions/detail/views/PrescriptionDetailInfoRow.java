/*
 * Horizontal row showing a label and a value, with an optional separator beneath them, inflated
 * from its own layout. setDisplayMode and setHighlighted both store state and then recolour both
 * texts through updateTextColor. setDisplayMode must be called before setHighlighted, because the
 * colour switch dereferences the mode. The HEADER mode also sets both texts in a bold font.
 */
package com.pelmera.mapharmacie.prescriptions.detail.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;

public class PrescriptionDetailInfoRow extends LinearLayout {

    @BindView(R.id.prescription_detail_info_label)
    TextView label;
    @BindView(R.id.prescription_detail_info_value)
    TextView value;
    @BindView(R.id.prescription_detail_info_separator)
    View separator;

    /**
     * Null until setDisplayMode is called.
     */
    private DisplayMode displayMode;
    private boolean isHighlighted;

    public enum DisplayMode
    {
        CELL,
        DETAIL,
        HEADER,
    }

    public PrescriptionDetailInfoRow(Context context) {
        this(context, null);
    }

    public PrescriptionDetailInfoRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrescriptionDetailInfoRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating into this must come before ButterKnife.bind, which looks up the label, value
        // and separator among the inflated children.
        inflate(context, R.layout.view_prescription_detail_info_row, this);

        setOrientation(LinearLayout.HORIZONTAL);

        ButterKnife.bind(this);
        MaPharmacieApplication.inject(this);
    }

    public void setDisplayMode(DisplayMode mode) {
        this.displayMode = mode;
        // The bold font is only ever applied, never reset, so a row switched from HEADER to
        // another mode keeps bold text.
        if (this.displayMode == DisplayMode.HEADER)
        {
            Typeface font = ResourcesCompat.getFont(getContext(), R.font.roboto_bold);
            label.setTypeface(font);
            value.setTypeface(font);
        }
        updateTextColor();
    }

    public void setHighlighted(boolean highlighted)
    {
        this.isHighlighted = highlighted;
        updateTextColor();
    }

    private void updateTextColor() {

        // Every enum case assigns labelColorId, so the initial 0 is never used for a non-null
        // mode.
        int labelColorId = 0;
        int valueColorId = R.color.text_color_green_secondary;

        switch(this.displayMode)
        {
            case HEADER: {
                valueColorId = R.color.text_color_green_secondary;
                labelColorId = R.color.text_color_green_secondary;
                break;
            }
            case CELL: {
                labelColorId = R.color.dark_grey;
                break;
            }
            case DETAIL: {
                // Highlighted DETAIL rows show both texts in light red; otherwise the label is
                // gray and the value green.
                labelColorId = this.isHighlighted ? R.color.text_color_light_red : R.color.text_color_gray;
                valueColorId = this.isHighlighted ? R.color.text_color_light_red : R.color.text_color_green_secondary;
                break;
            }
        }

        this.label.setTextColor(getResources().getColor(labelColorId));
        this.value.setTextColor(getResources().getColor(valueColorId));
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setLabelAllCaps(boolean allCaps) {
        label.setAllCaps(allCaps);
    }

    public void setValue(String text) {
        value.setText(text);
    }

    public void setValueAllCaps(boolean allCaps) {
        value.setAllCaps(allCaps);
    }

    public void setSeparatorVisible(boolean show)
    {
        // GONE also removes the separator's space from the layout, unlike INVISIBLE.
        separator.setVisibility(show ? VISIBLE : GONE);
    }
}
