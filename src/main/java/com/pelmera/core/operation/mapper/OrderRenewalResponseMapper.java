/*
 * Maps an order renewal response to an FPPSBaseResponse whose result is the integer TransactionId
 * field, with messages filled by the base mapper.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class OrderRenewalResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<Integer>> {

    @Override
    protected FPPSBaseResponse<Integer> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<Integer> mapObject(SCRATCHJsonNode node) {
        Integer transactionId = node.getInt("TransactionId");

        // The base call creates the response and its messages; the transaction id is set on it
        // afterwards.
        FPPSBaseResponse<Integer> response = super.mapObject(node);
        response.setResult(transactionId);
        return response;
    }
}
