package com.pelmera.core.oauth.mapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;

/**
 * Reads a phone number as the digits the server stores (see OAuthPhoneSerializer); a missing key
 * gives null.
 */
public class OAuthPhoneDeserializer implements SCRATCHJsonDeserializer<String> {

    @Override
    public String deserialize(SCRATCHJsonNode node, String key) {
        // The value is returned as stored, with nothing stripped or reformatted; a null node
        // throws.
        return node.getNullableString(key);
    }
}
