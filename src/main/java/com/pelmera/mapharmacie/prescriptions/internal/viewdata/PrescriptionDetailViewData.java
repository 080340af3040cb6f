/*
 * Wraps one prescription detail for display, turning its name key into a localized label and its
 * raw value into text chosen by the detail's value type. The context is used only for date
 * formatting, while label lookups go through the application's static resource helpers.
 */
package com.pelmera.mapharmacie.prescriptions.internal.viewdata;

import android.content.Context;
import android.text.format.DateUtils;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.core.patient.entity.utils.PrescriptionDetail;

import java.util.Date;

public class PrescriptionDetailViewData {
    private final Context context;
    private final PrescriptionDetail prescriptionDetail;

    public PrescriptionDetailViewData(Context context, PrescriptionDetail prescriptionDetail) {
        this.context = context;
        this.prescriptionDetail = prescriptionDetail;
    }

    public String getLabel() {
        String nameKey = prescriptionDetail.getNameKey();
        String name = MaPharmacieApplication.getStringResourceByName(nameKey);
        // The lookup hands back the key itself when no singular string exists, so equality with
        // the key is the signal to fall back to a plural resource.
        if (name.equals(nameKey)) {
            // If we are here it means that the requested label does not have a translation for singular.
            // We thus translate it as a plural item. We'll attempt to find out how many items we need to plural-ize
            int quantity = 2;
            if (prescriptionDetail.getValueType() == PrescriptionDetail.ValueType.String) {
                try {
                    quantity = Integer.valueOf((String) prescriptionDetail.getValue());
                } catch (NumberFormatException e) {
                }
            }
            name = MaPharmacieApplication.getPluralStringResourceByName(nameKey, quantity);
        }
        return name;
    }

    public String getFormattedValue() {
        switch (prescriptionDetail.getValueType()) {
            case Key:
                return MaPharmacieApplication.getStringResourceByName((String) prescriptionDetail.getValue());
            case Date:
                // A null date yields null text instead of failing on getTime.
                if (prescriptionDetail.getValue() == null) {
                    return null;
                }
                // Shows the year and abbreviates month and weekday names, using the context's
                // locale.
                return DateUtils.formatDateTime(context, ((Date) prescriptionDetail.getValue()).getTime(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_ALL);
            case String:
                return (String) prescriptionDetail.getValue();
        }
        // Any value type not handled above falls back to toString, which needs a non-null value.
        return prescriptionDetail.getValue().toString();
    }

    public boolean isHighlighted() {
        return prescriptionDetail.isHighlighted();
    }
}
