/*
 * Maps a response listing patient associations: the Associations array becomes a list of
 * AssociationPatientInfo set as the result, and the base mapper creates the response and fills its
 * messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.AssociationPatientInfoJsonMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.List;

public class AssociationPatientInfoListResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<List<AssociationPatientInfo>>> {

    /**
     * A single mapper instance shared by every object of this class, and separate from the one in
     * AssociationPatientInfoResponseMapper.
     */
    private static final AssociationPatientInfoJsonMapper ASSOCIATION_PATIENT_INFO_JSON_MAPPER =
            new AssociationPatientInfoJsonMapper();

    @Override
    protected FPPSBaseResponse<List<AssociationPatientInfo>> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<List<AssociationPatientInfo>> mapObject(SCRATCHJsonNode node) {
        // The array is mapped in one call, giving one AssociationPatientInfo per element.
        List<AssociationPatientInfo> associationPatientInfoList =
                ASSOCIATION_PATIENT_INFO_JSON_MAPPER.mapObject(node.getJsonArray("Associations"));

        // Messages come from the top-level node, not from the Associations array.
        FPPSBaseResponse<List<AssociationPatientInfo>> response = super.mapObject(node);
        response.setResult(associationPatientInfoList);
        return response;
    }
}
