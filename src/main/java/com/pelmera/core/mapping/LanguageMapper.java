/*
 * Converts a CommonEnums.Language to and from JSON by storing its integer code under the given
 * key, so serialize and deserialize must use the same key.
 */
package com.pelmera.core.mapping;

import com.pelmera.core.CommonEnums;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonDeserializer;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

public class LanguageMapper implements SCRATCHJsonSerializer<CommonEnums.Language>, SCRATCHJsonDeserializer<CommonEnums.Language> {

    @Override
    public void serialize(SCRATCHMutableJsonNode jsonNode, String key, CommonEnums.Language language) {
        jsonNode.setInt(key, language.getCode());
    }

    @Override
    public CommonEnums.Language deserialize(SCRATCHJsonNode jsonNode, String key) {
        // Reads the stored integer and resolves it with valueOf, reversing what getCode wrote.
        return CommonEnums.Language.valueOf(jsonNode.getInt(key));
    }
}
