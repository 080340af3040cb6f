/*
 * Reads a ContactBook from a list of JSON nodes and writes one back as a JSON array, using a
 * shared ContactInfoJsonMapper. Writing filters entries through isUpdatable, so email contacts are
 * read but never written.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.ContactInfo;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

import java.util.List;

public class ContactBookJsonMapper {
    private static final ContactInfoJsonMapper CONTACT_INFO_JSON_MAPPER = new ContactInfoJsonMapper();

    /**
     * A null list gives null. Each node adds one entry in order, even a node that maps to null.
     */
    public ContactBook mapObjects(List<SCRATCHJsonNode> nodes) {
        if (nodes == null) {
            return null;
        }

        ContactBook contactBook = new ContactBook();
        for (SCRATCHJsonNode node : nodes) {
            ContactInfo contactInfo =  CONTACT_INFO_JSON_MAPPER.mapObject(node);
            contactBook.add(contactInfo);
        }

        return contactBook;
    }

    /**
     * contactBook must be non-null. An empty book, or one holding only email contacts, yields an
     * empty array.
     */
    public SCRATCHJsonArray writeNodes(SCRATCHJsonFactory jsonFactory, ContactBook contactBook) {
        SCRATCHMutableJsonArray array = jsonFactory.newMutableJsonArray();

        for (ContactInfo contactInfo : contactBook) {
            if (CONTACT_INFO_JSON_MAPPER.isUpdatable(contactInfo)) {
                array.addNode(CONTACT_INFO_JSON_MAPPER.writeNode(jsonFactory, contactInfo));
            }
        }

        return array;
    }
}
