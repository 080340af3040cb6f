/*
 * Builds the display model for one prescription, wrapping its business-rule details and its
 * service history into per-item view data once, at construction. Screens then read these lists and
 * derived strings through getters, and nothing is recomputed, so a changed prescription needs a
 * new instance. The context supplies the string resources for the Rx number and the renewal
 * labels.
 */
package com.pelmera.mapharmacie.prescriptions.internal.viewdata;

import android.content.Context;
import android.text.TextUtils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.core.patient.entity.PrescriptionHistory;
import com.pelmera.mapharmacie.core.patient.entity.utils.PrescriptionBusinessRules;
import com.pelmera.mapharmacie.core.patient.entity.utils.PrescriptionDetail;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.dralanor.scratch.core.SCRATCHStringUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class PrescriptionViewData {
    private final Context context;
    private final Prescription prescription;
    private final List<PrescriptionDetailViewData> detailViewData;
    private final List<PrescriptionHistoryViewData> historyViewData;

    public PrescriptionViewData(final Context context, Prescription prescription) {
        this.context = context;
        this.prescription = prescription;
        // FluentIterable.toList gives an immutable list, so callers cannot add or remove details.
        detailViewData = FluentIterable.from(PrescriptionBusinessRules.getPrescriptionDetails(prescription)).transform(new Function<PrescriptionDetail, PrescriptionDetailViewData>() {
            @Override
            public PrescriptionDetailViewData apply(PrescriptionDetail input) {
                return new PrescriptionDetailViewData(context, input);
            }
        }).toList();

        historyViewData = FluentIterable.from(prescription.getServicesHistory()).transform(new Function<PrescriptionHistory, PrescriptionHistoryViewData>() {
            @Override
            public PrescriptionHistoryViewData apply(PrescriptionHistory history) {
                return new PrescriptionHistoryViewData(history);
            }
        }).toList();
    }

    public String getNameForDetail() {
        return prescription.getPrescriptionDisplayName();
    }

    public String getRxNumber() {
        return context.getString(R.string.prescription_number, prescription.getNumber());
    }

    public String getPosology() {
        return prescription.getPosology();
    }

    public String getProfessional() {
        String professional = prescription.getProfessional();
        // Splits at the first hyphen only, into at most two parts, with the hyphen quoted so it is
        // matched literally. For example, "12345 - Name" has an all-digit prefix and returns
        // "Name", while "Jean-Paul" is returned whole because "Jean" is not digits.
        String[] professionalList = professional.split(Pattern.quote("-"), 2);
        if ((professionalList.length > 1) && TextUtils.isDigitsOnly(professionalList[0].trim())) {
            return professionalList[1].trim();
        }
        return professional;
    }

    public List<PrescriptionDetailViewData> getDetailViewData() {
        return detailViewData;
    }

    public String getRenewalNumDays() {
        // Takes the absolute value so an overdue count reads as positive, for example -3 becomes
        // "3", and the late label carries the meaning.
        return String.valueOf(Math.abs(prescription.getRemainingDays()));
    }

    public String getRenewalLabelDays() {
        int days = prescription.getRemainingDays();
        int labelResId;
        if (days < 0) {
            labelResId = R.string.prescription_days_late_renewal;
        } else if ((Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage()) && days == 0) || days > 1) {
            labelResId = R.string.prescription_days_before_renewal;
        } else {
            labelResId = R.string.prescription_day_before_renewal;
        }

        return context.getString(labelResId);
    }

    public boolean hasRenewalSection() {
        return prescription.isActive();
    }

    public boolean hasHistorySection() {
        return !historyViewData.isEmpty();
    }

    public boolean hasPrescriptionDetailDrugFactsheet() {
        // The drug factsheet is offered only when the product has a non-empty DIN.
        return SCRATCHStringUtils.isNotEmpty(prescription.getProduct().getDin());
    }

    public List<PrescriptionHistoryViewData> getHistoryViewData() {
        return historyViewData;
    }

    public String getDin() {
        return prescription.getProduct().getDin();
    }

}
