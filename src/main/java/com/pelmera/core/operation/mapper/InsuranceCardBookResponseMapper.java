/*
 * Maps an insurance card book response: the Entries nodes become a single InsuranceCardBook set as
 * the result, and the base mapper creates the response object and fills its messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.InsuranceCardBookJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class InsuranceCardBookResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<InsuranceCardBook>> {

    /**
     * One mapper instance shared by every InsuranceCardBookResponseMapper object.
     */
    private static final InsuranceCardBookJsonMapper INSURANCE_CARD_BOOK_JSON_MAPPER = new InsuranceCardBookJsonMapper();

    @Override
    protected FPPSBaseResponse<InsuranceCardBook> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<InsuranceCardBook> mapObject(SCRATCHJsonNode node) {
        // All entry nodes go to mapObjects together, which returns one InsuranceCardBook rather
        // than a list, while InsuranceCardBookEntryResponseMapper maps a single Entry object.
        InsuranceCardBook insuranceCardBook = INSURANCE_CARD_BOOK_JSON_MAPPER.mapObjects(node.getJsonNodes("Entries"));

        FPPSBaseResponse<InsuranceCardBook> response = super.mapObject(node);
        response.setResult(insuranceCardBook);
        return response;
    }
}
