/*
 * Data holder for the prescription list view: the patient's clinics with their prescriptions, plus
 * branch summaries and time frames, each in a map keyed by string. The fields start as empty
 * collections, so a fresh instance can be iterated at once. The setters store whatever reference
 * they are given, and the getters return the stored collections themselves rather than copies.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionListViewData {
    private List<PatientClinic> patientClinics = new ArrayList<>();
    private Map<String, BranchSummary> branchSummaries = new HashMap<>();
    private Map<String, TimeFrames> timeFrames = new HashMap<>();

    public List<PatientClinic> getPatientClinics() {
        return patientClinics;
    }

    public void setPatientClinics(final List<PatientClinic> patientClinics) {
        this.patientClinics = patientClinics;
    }

    public Map<String, BranchSummary> getBranchSummaries() {
        return branchSummaries;
    }

    public void setBranchSummaries(final Map<String, BranchSummary> branchSummaries) {
        this.branchSummaries = branchSummaries;
    }

    public Map<String, TimeFrames> getTimeFrames() {
        return timeFrames;
    }

    public void setTimeFrames(final Map<String, TimeFrames> timeFrames) {
        this.timeFrames = timeFrames;
    }
}
