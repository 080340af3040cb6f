/*
 * Converts pharmacy contacts between SCRATCH JSON nodes and PharmacyContact objects in both
 * directions, for single objects and for lists. Reading goes from mapObject to toObject, which
 * builds a PharmacyContactImpl from the "faxNumber" and "phoneNumber" keys. Writing goes from
 * objectToString to fromObject, which copies the same two keys onto a mutable node from the
 * configured JSON factory. The nested ListMapper handles whole arrays through toList and fromList,
 * which call the per-item methods in index order. A null input at any level gives null, not an
 * empty result.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PharmacyContactMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyContact> {

    public PharmacyContact mapObject(SCRATCHJsonRootNode pJsonRootNode) {
        return toObject(pJsonRootNode.getObject());
    }

    public String objectToString(PharmacyContact pObject) {
        return fromObject(pObject).toString();
    }

    public static PharmacyContact toObject(SCRATCHJsonNode pJsonNode) {
        if (pJsonNode == null) {
            return null;
        }

        PharmacyContactImpl object = new PharmacyContactImpl();
        object.setFaxNumber(pJsonNode.getNullableString("faxNumber"));
        object.setPhoneNumber(pJsonNode.getNullableString("phoneNumber"));
        // applyDefaults is called for its effect on object; its return value is ignored and object
        // itself is returned.
        object.applyDefaults();
        return object;
    }

    public static List<PharmacyContact> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<PharmacyContact> contacts = new ArrayList<>();
        // Elements keep their array order, and a null node from getNode becomes a null element
        // because toObject returns null for it.
        for (int i = 0; i < jsonArray.size(); i++) {
            contacts.add(toObject(jsonArray.getNode(i)));
        }
        // Callers get a read-only view, so adding or removing entries throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(contacts);
    }

    public static SCRATCHJsonNode fromObject(PharmacyContact pObject) {
        return fromObject(pObject, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PharmacyContact pObject, SCRATCHMutableJsonNode pMutableJsonNode) {
        // The target node is validated before the null-object test, so it must be non-null even
        // when pObject is null.
        Validate.notNull(pMutableJsonNode);
        if (pObject == null) {
            return null;
        }

        pMutableJsonNode.setString("faxNumber", pObject.getFaxNumber());
        pMutableJsonNode.setString("phoneNumber", pObject.getPhoneNumber());
        return pMutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<PharmacyContact> objects) {
        if (objects == null) {
            return null;
        }

        SCRATCHMutableJsonArray pharmacyContacts = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PharmacyContact contact : objects) {
            // Each contact gets its own new node from the one-argument fromObject, and an empty
            // list gives an empty array.
            pharmacyContacts.addNode(fromObject(contact));
        }
        return pharmacyContacts;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyContact>> {
        public List<PharmacyContact> mapObject(SCRATCHJsonRootNode pJsonRootNode) {
            return PharmacyContactMapper.toList(pJsonRootNode.getArray());
        }

        public String objectToString(List<PharmacyContact> pObject) {
            return PharmacyContactMapper.fromList(pObject).toString();
        }

    }

}
