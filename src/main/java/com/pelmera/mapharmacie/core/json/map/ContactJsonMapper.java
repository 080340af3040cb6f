/*
 * Builds a Contact from a JSON node, taking only its "Phone" string; the node must be non-null.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.Contact;
import com.dralanor.scratch.old.json.JsonNode;

public class ContactJsonMapper {
    public Contact mapObject(JsonNode node) {
        Contact entity = new Contact();
        entity.setPhone(node.getString("Phone"));

        return entity;
    }
}
