/*
 * For each filter set in prescriptionSlots, builds in advance a header for every patient clinic
 * that has a branch summary, and stores those headers in a map keyed by the filter list. The
 * wrapper itself is the list currently shown. setFilter replaces its contents with one of the
 * lists built in advance.
 */
package com.pelmera.mapharmacie.prescriptions.list.viewobjects;

import com.pelmera.mapharmacie.core.controller.PrescriptionController;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.pelmera.mapharmacie.core.patient.filter.PrescriptionFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrescriptionsWrapper extends ArrayList<PrescriptionsHeaderVO> {

    /**
     * Keys use List equality, so setFilter needs a list whose elements and order match one given
     * at construction.
     */
    private Map<List<PrescriptionFilter>, List<PrescriptionsHeaderVO>> filteredMap = new HashMap<>();
    private Map<String, TimeFrames> timeFramesMap = new HashMap<>();

    public PrescriptionsWrapper(List<PatientClinic> patientClinicList, Map<String, BranchSummary> branchesClinicsMap, Map<String, TimeFrames> timeFramesMap, PrescriptionController prescriptionController, List<List<PrescriptionFilter>> prescriptionSlots) {
        for (List<PrescriptionFilter> filters : prescriptionSlots) {
            List<PrescriptionsHeaderVO> prescriptionsHeaderVOS = new ArrayList<>();
            for (PatientClinic patientClinic : patientClinicList) {
                BranchSummary branchSummary = branchesClinicsMap.get(patientClinic.getPharmacyId());
                // Clinics with no branch summary for their pharmacy id are left out of every slot.
                if (branchSummary != null) {
                    prescriptionsHeaderVOS.add(new PrescriptionsHeaderVO(patientClinic, timeFramesMap.get(patientClinic.getPharmacyId()), branchSummary, prescriptionController.isPharmacyPriorx(patientClinic.getPharmacyId()), filters));
                }
            }
            filteredMap.put(filters, prescriptionsHeaderVOS);
        }

        this.timeFramesMap = timeFramesMap;
    }

    public void setFilter(List<PrescriptionFilter> filter) {
        clear();
        // An unknown filter list makes get return null, and addAll then throws
        // NullPointerException after clear has already emptied the wrapper.
        addAll(filteredMap.get(filter));
    }
}
