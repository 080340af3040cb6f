/*
 * Writes a phone number under a key with every character outside letters, digits and underscore
 * removed, so "(123) 456-7890" is stored as "1234567890"; null and empty values are written
 * unchanged.
 */
package com.pelmera.core.oauth.mapping;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.model.mapping.json.SCRATCHJsonSerializer;

public class OAuthPhoneSerializer implements SCRATCHJsonSerializer<String> {

    @Override
    public void serialize(SCRATCHMutableJsonNode node, String key, String value) {
        // Strip non-word characters from the number (spaces, dashes, parentheses, etc)
        value = SCRATCHStringUtils.isNotEmpty(value) ? value.replaceAll("\\W","") : value;
        // Letters survive the \W filter, so "123 ext 4" becomes "123ext4" rather than digits only.
        node.setString(key, value);
    }
}
