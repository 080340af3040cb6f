/*
 * Maps a response holding one insurance card entry: the Entry object becomes an InsuranceCard set
 * as the result, and the base mapper creates the response object and fills its messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.InsuranceCardJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class InsuranceCardBookEntryResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<InsuranceCard>> {

    /**
     * One mapper instance shared by every InsuranceCardBookEntryResponseMapper object.
     */
    private static final InsuranceCardJsonMapper INSURANCE_CARD_JSON_MAPPER = new InsuranceCardJsonMapper();

    @Override
    protected FPPSBaseResponse<InsuranceCard> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<InsuranceCard> mapObject(SCRATCHJsonNode node) {
        // Only the single Entry object is read; a response with an Entries list is handled by
        // InsuranceCardBookResponseMapper.
        InsuranceCard insuranceCard = INSURANCE_CARD_JSON_MAPPER.mapObject(node.getJsonNode("Entry"));

        FPPSBaseResponse<InsuranceCard> response = super.mapObject(node);
        response.setResult(insuranceCard);
        return response;
    }
}
