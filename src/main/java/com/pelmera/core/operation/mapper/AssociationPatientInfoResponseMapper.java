/*
 * Maps a response holding one patient association into an FPPSBaseResponse whose result is an
 * AssociationPatientInfo, accepting the object under either of two keys, with messages filled by
 * the base mapper.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.AssociationPatientInfoJsonMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class AssociationPatientInfoResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<AssociationPatientInfo>> {

    private static final AssociationPatientInfoJsonMapper ASSOCIATION_PATIENT_INFO_JSON_MAPPER =
            new AssociationPatientInfoJsonMapper();

    @Override
    protected FPPSBaseResponse<AssociationPatientInfo> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<AssociationPatientInfo> mapObject(SCRATCHJsonNode node) {
        SCRATCHJsonNode patientInfoJsonNode = node.getJsonNode("PatientInfo");
        // Info is looked up only when PatientInfo is absent, so a body {"Info":{...}} maps through
        // the second lookup, and a body with both keys uses PatientInfo.
        if (patientInfoJsonNode == null) {
            patientInfoJsonNode = node.getJsonNode("Info");
        }
        // When neither key is present, null is what reaches the JSON mapper.
        AssociationPatientInfo associationPatientInfo = ASSOCIATION_PATIENT_INFO_JSON_MAPPER.mapObject(patientInfoJsonNode);

        FPPSBaseResponse<AssociationPatientInfo> response = super.mapObject(node);
        response.setResult(associationPatientInfo);
        return response;
    }
}
