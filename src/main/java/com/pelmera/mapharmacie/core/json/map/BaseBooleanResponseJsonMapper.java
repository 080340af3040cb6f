/*
 * Extends the base response mapping so that every BooleanResponse subtype also gets the "Result"
 * flag read from the node.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.operation.mapper.FPPSBaseResponseMapper;
import com.pelmera.core.operation.response.BooleanResponse;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public abstract class BaseBooleanResponseJsonMapper<T extends BooleanResponse> extends FPPSBaseResponseMapper<T> {

    @Override
    protected T mapObject(SCRATCHJsonNode node)
    {
        // super.mapObject supplies the object that the flag is set on, so it must run first.
        T result = super.mapObject(node);

        result.setResult(node.getBoolean("Result"));

        return result;
    }
}
