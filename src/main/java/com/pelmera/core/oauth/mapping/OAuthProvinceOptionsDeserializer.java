/*
 * Reads the JSON object found under a key into a map from each of its keys to the string value at
 * that key.
 */
package com.pelmera.core.oauth.mapping;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;

import java.util.HashMap;
import java.util.Map;

public class OAuthProvinceOptionsDeserializer implements SCRATCHJsonDeserializer<Map<String,String>> {

    @Override
    public Map<String, String> deserialize(SCRATCHJsonNode node, String key) {

        // A new HashMap on every call, so the JSON key order is not kept and callers may modify
        // the result freely.
        Map<String, String> provinceOptions = new HashMap<String, String>();
        SCRATCHJsonNode provinceJsonNode = node.getJsonNode(key);
        // When getJsonNode returns null the map stays empty, so callers get an empty map, never
        // null.
        if (provinceJsonNode != null) {
            for (String provinceCode : provinceJsonNode.keySet()) {
                provinceOptions.put(provinceCode, provinceJsonNode.getString(provinceCode));
            }
        }
        return provinceOptions;
    }
}
