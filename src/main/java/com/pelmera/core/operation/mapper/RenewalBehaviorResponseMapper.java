/*
 * Maps a renewal-behavior reply into an FPPSBaseResponse holding a RenewalBehavior read from the
 * "Behavior" child node. As in the sibling mappers, the payload is mapped first, the base mapper
 * then builds the response from the root node, and the payload is set as the result.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.RenewalBehaviorJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.RenewalBehavior;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class RenewalBehaviorResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<RenewalBehavior>>
{
    private static final RenewalBehaviorJsonMapper RENEWAL_BEHAVIOR_JSON_MAPPER = new RenewalBehaviorJsonMapper();

    @Override
    protected FPPSBaseResponse<RenewalBehavior> createResponseObject()
    {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<RenewalBehavior> mapObject(SCRATCHJsonNode jsonNode)
    {
        RenewalBehavior renewalBehavior = RENEWAL_BEHAVIOR_JSON_MAPPER.mapObject(jsonNode.getJsonNode("Behavior"));
        FPPSBaseResponse<RenewalBehavior> response = super.mapObject(jsonNode);
        response.setResult(renewalBehavior);
        return response;
    }
}
