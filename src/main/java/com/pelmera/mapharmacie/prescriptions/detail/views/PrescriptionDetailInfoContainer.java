/*
 * Vertical list that rebuilds its content from a list of PrescriptionDetailViewData, adding one
 * PrescriptionDetailInfoRow per item in list order. Every call replaces all previous rows.
 */
package com.pelmera.mapharmacie.prescriptions.detail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.prescriptions.internal.viewdata.PrescriptionDetailViewData;

import java.util.List;

public class PrescriptionDetailInfoContainer extends LinearLayout {

    public PrescriptionDetailInfoContainer(Context context) {
        this(context, null);
    }

    public PrescriptionDetailInfoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrescriptionDetailInfoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
    }

    /**
     * Each row gets its display mode before its highlight flag, because setHighlighted recolours
     * the row by switching on the mode, which must not be null at that point.
     */
    public void setPrescriptionDetailViewData(List<PrescriptionDetailViewData> viewData, PrescriptionDetailInfoRow.DisplayMode displayMode, BaseActivity activity) {

        // Without this, repeated calls would append rows. An empty list leaves the container
        // empty.
        removeAllViews();

        for (int index = 0; index < viewData.size(); index++) {

            PrescriptionDetailViewData data = viewData.get(index);
            PrescriptionDetailInfoRow row = new PrescriptionDetailInfoRow(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(params);
            row.setLabel(data.getLabel());
            row.setValue(data.getFormattedValue());
            row.setDisplayMode(displayMode);
            row.setHighlighted(data.isHighlighted());
            // Separators appear only on tablets and only between rows: with 3 items, rows 0 and 1
            // show one and row 2 does not; on phones none show.
            boolean showSeparator = activity.isTabletFormFactor() && index < viewData.size()-1;
            row.setSeparatorVisible(showSeparator);
            addView(row);
        }
    }

}
