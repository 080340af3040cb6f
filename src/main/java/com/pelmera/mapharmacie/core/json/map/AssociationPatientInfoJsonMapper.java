/*
 * Maps server JSON into AssociationPatientInfo entities, singly or from an array. The string ids
 * and names are copied, and the birth date is converted through DateHelper.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.mapharmacie.core.DateHelper;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.List;

public class AssociationPatientInfoJsonMapper {

    public AssociationPatientInfo mapObject(SCRATCHJsonNode node) {
        if(node == null) return null;

        AssociationPatientInfo result = new AssociationPatientInfo();
        result.setAssociationId(node.getString("AssociationId"));
        result.setPatientId(node.getString("PatientId"));
        result.setPharmacyId(node.getString("PharmacyId"));
        // The server keys are "Firstname" and "Lastname", with a lowercase n.
        result.setFirstName(node.getString("Firstname"));
        result.setLastName(node.getString("Lastname"));
        result.setDateOfBirth(DateHelper.serverDateToLocalDate(node.getString("DateOfBirth")));

        return result;
    }

    /**
     * A null array gives null. Otherwise the list keeps array order and skips null results, so it
     * can be shorter than the array.
     */
    public List<AssociationPatientInfo> mapObject(SCRATCHJsonArray nodeList) {
        if(nodeList == null) return null;

        List<AssociationPatientInfo> result = new ArrayList<>();

        for(int i = 0; i < nodeList.size(); i++) {
            SCRATCHJsonNode node = nodeList.getNode(i);
            AssociationPatientInfo patientInfo = mapObject(node);

            if(patientInfo != null) {
                result.add(patientInfo);
            }
        }

        return result;
    }
}
