/*
 * Reads a CommonEnums.Severity from JSON by taking the integer stored under the key and resolving
 * it with Severity.valueOf. It has no serializer, so it only reads.
 */
package com.pelmera.core.mapping;

import com.pelmera.core.CommonEnums;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;

public class SeverityDeserializer implements SCRATCHJsonDeserializer<CommonEnums.Severity> {

    @Override
    public CommonEnums.Severity deserialize(SCRATCHJsonNode jsonNode, String key) {
        return CommonEnums.Severity.valueOf(jsonNode.getInt(key));
    }
}
