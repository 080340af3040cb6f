/*
 * Maps a response holding one association code: the Code object becomes the result, and the base
 * mapper creates the response and fills its messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.association.entity.AssociationCode;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.AssociationCodeJsonMapper;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class AssociationCodeResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<AssociationCode>> {

    private static final AssociationCodeJsonMapper ASSOCIATION_CODE_JSON_MAPPER = new AssociationCodeJsonMapper();

    @Override
    protected FPPSBaseResponse<AssociationCode> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<AssociationCode> mapObject(SCRATCHJsonNode node) {
        // Only the single Code object is read; a response with a Codes array is handled by
        // AssociationCodesResponseMapper instead.
        AssociationCode associationCode = ASSOCIATION_CODE_JSON_MAPPER.mapObject(node.getJsonNode("Code"));

        // Called after the code is mapped, so the response object exists only once the result is
        // ready.
        FPPSBaseResponse<AssociationCode> response = super.mapObject(node);
        response.setResult(associationCode);
        return response;
    }
}
