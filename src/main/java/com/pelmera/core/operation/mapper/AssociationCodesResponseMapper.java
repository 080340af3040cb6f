/*
 * Maps a response holding several association codes: the Codes array becomes a list set as the
 * result, and the base mapper creates the response and fills its messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.association.entity.AssociationCode;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.AssociationCodeJsonMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.List;

public class AssociationCodesResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<List<AssociationCode>>> {

    private static final AssociationCodeJsonMapper ASSOCIATION_CODE_JSON_MAPPER = new AssociationCodeJsonMapper();

    @Override
    protected FPPSBaseResponse<List<AssociationCode>> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<List<AssociationCode>> mapObject(SCRATCHJsonNode node) {
        // The same AssociationCodeJsonMapper class used for a single Code is called here with an
        // array, and returns a list.
        List<AssociationCode> associationCodes = ASSOCIATION_CODE_JSON_MAPPER.mapObject(node.getJsonArray("Codes"));

        // The base call builds the response and its messages; the list is attached afterwards.
        FPPSBaseResponse<List<AssociationCode>> response = super.mapObject(node);
        response.setResult(associationCodes);
        return response;
    }
}
