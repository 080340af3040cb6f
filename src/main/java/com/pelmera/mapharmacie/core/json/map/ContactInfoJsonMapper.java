/*
 * Converts a single ContactInfo to and from JSON, and decides which contacts are written back by
 * ContactBookJsonMapper.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.ContactInfo;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class ContactInfoJsonMapper {
    /**
     * Only the Email category is excluded; every other category value counts as updatable.
     */
    public boolean isUpdatable(ContactInfo contactInfo) {
        return contactInfo.getCategory() != PPSEnums.ContactCategories.Email;
    }

    public ContactInfo mapObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        ContactInfo contactInfo = new ContactInfo();
        // The contact's value travels under the "Id" key in both directions.
        contactInfo.setValue(node.getString("Id"));
        contactInfo.setExtension(node.getString("Extension"));
        contactInfo.setOrder(node.getInt("Order"));
        contactInfo.setSMS(node.getBoolean("SMS"));
        contactInfo.setPreferred(node.getBoolean("IsPrefered"));
        contactInfo.setCategory(PPSEnums.ContactCategories.valueOf(node.getInt("Category")));

        return contactInfo;
    }

    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory factory, ContactInfo contactInfo) {
        if (contactInfo == null) {
            return null;
        }

        SCRATCHMutableJsonNode contactInfoNode = factory.newMutableJsonNode();
        contactInfoNode.setString("Id", contactInfo.getValue());
        contactInfoNode.setString("Extension", contactInfo.getExtension());
        contactInfoNode.setBoolean("IsPrefered", contactInfo.isPreferred());
        contactInfoNode.setBoolean("SMS", contactInfo.isSMS());
        contactInfoNode.setInt("Order", contactInfo.getOrder());
        // Category is sent as its enum ordinal, so the first ContactCategories constant is sent as
        // 0.
        contactInfoNode.setInt("Category", contactInfo.getCategory().ordinal());

        return contactInfoNode;
    }

}
