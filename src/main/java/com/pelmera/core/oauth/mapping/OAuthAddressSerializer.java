/*
 * Writes an address under a key as the JSON object built by OAuthAddressMapper, or writes null
 * when the address is null or all six of its address fields are null.
 */
package com.pelmera.core.oauth.mapping;

import com.pelmera.core.oauth.model.OAuthAddress;
import com.pelmera.core.oauth.model.OAuthAddressMapper;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

public class OAuthAddressSerializer implements SCRATCHJsonSerializer<OAuthAddress> {

    @Override
    public void serialize(SCRATCHMutableJsonNode node, String key, OAuthAddress value) {
        // provinceOptions is left out of this test, so an address holding only a province map
        // still serializes as null.
        if (value != null && (value.civicNumber() == null && value.street() == null
                && value.apartment() == null && value.city() == null
                && value.zipCode() == null && value.provinceCode() == null)) {
            value = null;
        }

        node.setJsonNode(key, value != null ? OAuthAddressMapper.fromObject(value) : null);
    }
}
