/*
 * Groups one patient clinic's data with the list cells shown under it: pharmacy id, short name,
 * affiliation text looked up by string resource name, time frames and the priorx flag. The main
 * constructor builds the cells in a fixed order. An actions cell comes first, then one
 * PrescriptionVO for each prescription that passes the filters, or a single empty cell when none
 * pass. Each cell holds a reference back to this header.
 */
package com.pelmera.mapharmacie.prescriptions.list.viewobjects;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.pelmera.mapharmacie.core.patient.filter.PrescriptionFilter;
import com.pelmera.mapharmacie.core.patient.filter.PrescriptionFilterUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrescriptionsHeaderVO implements Serializable {

    private String pharmacyId;
    private String patientName;
    private String pharmacyName;
    private String affiliation;
    private TimeFrames timeFrames;
    private boolean isPriorx;

    private List<PrescriptionsListCell> prescriptionCells;

    /**
     * Final, and null only when the no-argument constructor is used.
     */
    private final BranchSummary branchSummary;
    private List<Prescription> prescriptions;

    /**
     * This form leaves every field null, including the cell list.
     */
    public PrescriptionsHeaderVO() {
        this.branchSummary = null;
    }

    public PrescriptionsHeaderVO(PatientClinic patientClinic, TimeFrames timeFrames, BranchSummary branchSummary, boolean isPharmacyPriorx) {
        this(patientClinic, timeFrames, branchSummary, isPharmacyPriorx, Collections.<PrescriptionFilter>emptyList());
    }

    /**
     * patientClinic and branchSummary must not be null, because both are dereferenced right away.
     */
    public PrescriptionsHeaderVO(PatientClinic patientClinic, TimeFrames timeFrames, BranchSummary branchSummary, boolean isPharmacyPriorx, List<PrescriptionFilter> filters) {
        this.branchSummary = branchSummary;

        this.timeFrames = timeFrames;
        setPharmacyId(patientClinic.getPharmacyId());
        setPharmacyName(branchSummary.getShortName());
        setAffiliation(MaPharmacieApplication.getStringResourceByName(branchSummary.getAffiliationKey()));
        setPriorx(isPharmacyPriorx);

        // In this constructor index 0 is always the actions cell, so the list is never empty
        // afterwards.
        prescriptionCells = new ArrayList<>();
        prescriptionCells.add(new PrescriptionsActionsCell(this));
        // The unfiltered list is kept for getPrescriptions, while the cells show only the filtered
        // subset.
        this.prescriptions = patientClinic.getPrescriptions();
        boolean hasPrescriptions = false;
        // A null prescription list is treated like an empty one and leads to the empty cell.
        if (this.prescriptions != null) {
            List<Prescription> filteredPrescriptions = PrescriptionFilterUtils.filterPrescription(this.prescriptions, filters);
            for (Prescription prescription : filteredPrescriptions) {
                PrescriptionVO prescriptionVO = new PrescriptionVO(prescription, this);
                prescriptionCells.add(prescriptionVO);
                hasPrescriptions = true;
            }
        }
        // Example: two prescriptions whose filters drop both give [actions, empty]; if one passes,
        // the result is [actions, prescription] with no empty cell.
        if (!hasPrescriptions) {
            // Add the no element cell, but only if there is no items inside the list.
            prescriptionCells.add(new PrescriptionsEmptyCell(this));
        }
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public List<Prescription> getPrescriptions() {
        return prescriptions;
    }

    public List<PrescriptionsListCell> getPrescriptionCells() {
        return prescriptionCells;
    }

    public void setPrescriptionCells(List<PrescriptionsListCell> prescriptionCells) {
        this.prescriptionCells = prescriptionCells;
    }

    public boolean isPriorx() {
        return isPriorx;
    }

    public void setPriorx(boolean priorx) {
        isPriorx = priorx;
    }

    public BranchSummary getBranchSummary() {
        return branchSummary;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public TimeFrames getTimeFrames() {
        return timeFrames;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }
}
