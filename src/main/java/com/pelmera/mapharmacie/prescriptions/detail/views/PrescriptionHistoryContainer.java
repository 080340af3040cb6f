/*
 * Vertical table of a prescription's service history, rebuilt on every call to
 * setPrescriptionHistoryViewData. It first adds a header row with the date and quantity column
 * titles in capitals, using HEADER mode. It then adds one DETAIL row per history entry in list
 * order. Quantities are derived from each entry together with the given prescription.
 */
package com.pelmera.mapharmacie.prescriptions.detail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.prescriptions.internal.viewdata.PrescriptionHistoryViewData;

import java.util.List;

public class PrescriptionHistoryContainer extends LinearLayout {

    public PrescriptionHistoryContainer(Context context) {
        this(context, null);
    }

    public PrescriptionHistoryContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrescriptionHistoryContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);
    }

    public void setPrescriptionHistoryViewData(List<PrescriptionHistoryViewData> viewData, Prescription prescription, BaseActivity activity) {

        // Clears earlier rows so a refresh replaces the table instead of extending it.
        removeAllViews();

        // Add header view
        PrescriptionDetailInfoRow headerRow = new PrescriptionDetailInfoRow(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerRow.setLayoutParams(params);
        // The header reuses the label/value row, with the date title in the label column and the
        // quantity title in the value column.
        headerRow.setLabel(getContext().getString(R.string.prescription_history_date));
        headerRow.setLabelAllCaps(true);
        headerRow.setValue(getContext().getString(R.string.prescription_history_quantity));
        headerRow.setValueAllCaps(true);
        headerRow.setDisplayMode(PrescriptionDetailInfoRow.DisplayMode.HEADER);
        // On tablets the header always shows a separator, even when the history list is empty.
        headerRow.setSeparatorVisible(activity.isTabletFormFactor());
        addView(headerRow);

        for (int index = 0; index < viewData.size(); index++) {
            PrescriptionHistoryViewData data = viewData.get(index);
            PrescriptionDetailInfoRow row = new PrescriptionDetailInfoRow(getContext());
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.setLayoutParams(params);
            row.setLabel(data.getServiceDate());
            // The quantity text depends on the prescription passed in, not only on the history
            // entry.
            row.setValue(data.getServiceQuantity(prescription));
            // setHighlighted is never called here, so history rows keep the non-highlighted DETAIL
            // colours.
            row.setDisplayMode(PrescriptionDetailInfoRow.DisplayMode.DETAIL);
            // Between entries only: with 2 entries, the first has a separator and the last does
            // not; on phones none do.
            boolean showSeparator = activity.isTabletFormFactor() && index < viewData.size()-1;
            row.setSeparatorVisible(showSeparator);
            addView(row);
        }
    }

}
