package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

/**
 * Maps JobContact to and from its JSON object; a null node or object gives null.
 */
public class JobContactMapper {

    public static JobContact toObject(SCRATCHJsonNode jsonObj) {
        // The node's content is never read; only whether it is null decides the result.
        return jsonObj != null ? new JobContactImpl() : null;
    }

    public static SCRATCHJsonNode fromObject(JobContact obj) {
        return obj != null ? SCRATCHConfiguration.jsonFactory().newMutableJsonNode() : null;
    }
}
