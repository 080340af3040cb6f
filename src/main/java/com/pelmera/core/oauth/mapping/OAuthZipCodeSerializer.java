/*
 * Writes a zip code under a key in upper case, so "a1b 2c3" is stored as "A1B 2C3"; null is
 * written as null.
 */
package com.pelmera.core.oauth.mapping;

import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

public class OAuthZipCodeSerializer implements SCRATCHJsonSerializer<String> {
    @Override
    public void serialize(SCRATCHMutableJsonNode node, String key, String value) {

        // toUpperCase() with no argument uses the default locale.
        node.setString(key, value != null ? value.toUpperCase() : null);
    }
}
