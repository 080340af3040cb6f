/*
 * Gathers display data for one branch. It holds the associated patients and the pending codes,
 * each wrapped in its own view-data type. The wrapping is done once, in the constructor. The
 * getters return those internal lists directly, so changes to the source lists afterwards are not
 * seen, but changes made through the returned lists are.
 */
package com.pelmera.core.association.entity;

import com.pelmera.mapharmacie.core.info.entity.BranchSummary;

import java.util.ArrayList;
import java.util.List;

public class AssociationViewData {

    private BranchSummary branchSummary;
    private List<AssociationPatientInfoViewData> currentAssociatedPatients;
    private List<AssociationCodeViewData> pendingAssociationCodes;

    /**
     * Both lists must be non-null, because each is walked with a for-each loop. Empty lists give
     * empty view lists. Items keep their order, and duplicates are kept.
     */
    public AssociationViewData(BranchSummary branchSummary, List<AssociationPatientInfo> associationPatientInfoList, List<AssociationCode> associationCodeList) {
        this.branchSummary = branchSummary;
        this.currentAssociatedPatients = createViewDataListForAssociationPatientInfoList(associationPatientInfoList);
        this.pendingAssociationCodes = createViewDataListForAssociationCodeList(associationCodeList);
    }

    public BranchSummary getBranchSummary() {
        return branchSummary;
    }

    public List<AssociationPatientInfoViewData> getCurrentAssociatedPatients() {
        return currentAssociatedPatients;
    }

    public List<AssociationCodeViewData> getPendingAssociationCodes() {
        return pendingAssociationCodes;
    }

    /**
     * True when at least one pending code was supplied. For example, a code list of 2 gives true,
     * and an empty one gives false.
     */
    public boolean hasAssociationCodes() {
        return pendingAssociationCodes.size() > 0;
    }

    /**
     * Makes a new ArrayList with one AssociationPatientInfoViewData per entry, so this class never
     * stores the caller's list.
     */
    private List<AssociationPatientInfoViewData> createViewDataListForAssociationPatientInfoList(List<AssociationPatientInfo> patientInfoList) {
        List<AssociationPatientInfoViewData> viewDataList = new ArrayList<>();

        for (AssociationPatientInfo associationPatientInfo : patientInfoList) {
            AssociationPatientInfoViewData viewData = new AssociationPatientInfoViewData(associationPatientInfo);
            viewDataList.add(viewData);
        }

        return viewDataList;
    }

    /**
     * Same pattern for codes: a new list holding one AssociationCodeViewData per AssociationCode,
     * in the same order.
     */
    private List<AssociationCodeViewData> createViewDataListForAssociationCodeList(List<AssociationCode> associationCodeList) {
        List<AssociationCodeViewData> viewDataList = new ArrayList<>();

        for (AssociationCode associationCode : associationCodeList) {
            AssociationCodeViewData viewData = new AssociationCodeViewData(associationCode);
            viewDataList.add(viewData);
        }

        return viewDataList;
    }

}
