/*
 * Wraps one Prescription as a list row, copying its id, display name and number into mutable
 * fields and deriving two alert flags from its reminder settings when it is constructed. The row
 * keeps the source Prescription, so detail view data can be built later on request with a Context.
 */
package com.pelmera.mapharmacie.prescriptions.list.viewobjects;

import android.content.Context;

import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.pelmera.mapharmacie.core.notifications.entity.RenewalReminderSetting;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.prescriptions.internal.viewdata.PrescriptionDetailViewData;
import com.pelmera.mapharmacie.prescriptions.internal.viewdata.PrescriptionViewData;

import java.util.List;

public class PrescriptionVO extends PrescriptionsListCell {
    private String id;
    private String medicineName;
    private String numeroRX;
    private final Prescription prescription;
    private boolean hasRenewalAlert;
    private boolean hasTermAlert;

    /**
     * Rows built this way have a null header, so getHeader returns null for them.
     */
    public PrescriptionVO(Prescription prescription) {
        this(prescription, null);
    }

    public PrescriptionVO(Prescription prescription, PrescriptionsHeaderVO headerVO) {
        super(headerVO);

        this.prescription = prescription;

        setId(prescription.getId());
        setMedicineName(prescription.getPrescriptionDisplayName());
        setNumeroRX(prescription.getNumber());

        // When the prescription has no reminder setting, both alert flags keep their default value
        // of false.
        if (prescription.getPrescriptionReminderSetting() != null) {
            RenewalReminderSetting renewalReminderSetting = prescription.getPrescriptionReminderSetting().getCurrentRenewalReminderSetting();
            DueReminderSetting dueReminderSetting = prescription.getPrescriptionReminderSetting().getCurrentDueReminderSetting();

            // A flag is true only when the current setting exists and is enabled; a null setting
            // counts as no alert and does not throw.
            setHasRenewalAlert(renewalReminderSetting != null && renewalReminderSetting.getEnabled());
            setHasTermAlert(dueReminderSetting != null && dueReminderSetting.getEnabled());
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getNumeroRX() {
        return numeroRX;
    }

    public void setNumeroRX(String numeroRX) {
        this.numeroRX = numeroRX;
    }

    public Prescription getPrescription() {
        return prescription;
    }

    /**
     * Each call builds a new PrescriptionViewData from the stored prescription, so results are not
     * kept between calls.
     */
    public List<PrescriptionDetailViewData> getPrescriptionDetailViewDataList(Context context) {
        return new PrescriptionViewData(context, prescription).getDetailViewData();
    }

    public boolean hasRenewalAlert() {
        return hasRenewalAlert;
    }

    public void setHasRenewalAlert(boolean hasRenewalAlert) {
        this.hasRenewalAlert = hasRenewalAlert;
    }

    public boolean hasTermAlert() {
        return hasTermAlert;
    }

    public void setHasTermAlert(boolean hasTermAlert) {
        this.hasTermAlert = hasTermAlert;
    }
}
