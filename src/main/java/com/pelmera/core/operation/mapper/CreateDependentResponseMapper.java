/*
 * Maps a create-dependent response to an FPPSBaseResponse whose result is the DependentId string,
 * with messages filled by the base mapper.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class CreateDependentResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<String>> {

    @Override
    protected FPPSBaseResponse<String> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<String> mapObject(SCRATCHJsonNode node) {
        // Read as a string, unlike the integer ids taken by the card and renewal mappers.
        String dependentId = node.getString("DependentId");

        FPPSBaseResponse<String> response = super.mapObject(node);
        response.setResult(dependentId);
        return response;
    }
}
