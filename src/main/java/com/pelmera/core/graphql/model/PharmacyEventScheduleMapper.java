/*
 * Converts pharmacy event schedules between SCRATCH JSON nodes and PharmacyEventSchedule objects,
 * singly and as lists. toObject reads seven keys, one as a nullable Boolean and six as nullable
 * strings, into a new PharmacyEventScheduleImpl through its package-private constructor and
 * setters. fromObject writes the same seven keys back onto a mutable node. The nested ListMapper
 * passes whole arrays through toList and fromList, which call the per-item methods in index order.
 * Null input at any level returns null.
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

public class PharmacyEventScheduleMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyEventSchedule> {

    public PharmacyEventSchedule mapObject(SCRATCHJsonRootNode pJsonRootNode) {
        return toObject(pJsonRootNode.getObject());
    }

    public String objectToString(PharmacyEventSchedule pObject) {
        return fromObject(pObject).toString();
    }

    public static PharmacyEventSchedule toObject(SCRATCHJsonNode pJsonNode) {
        if (pJsonNode == null) {
            return null;
        }
        // Each key is read with a nullable getter and passed straight to the matching setter,
        // which stores it as given.
        PharmacyEventScheduleImpl object = new PharmacyEventScheduleImpl();
        object.setClosed(pJsonNode.getNullableBoolean("closed"));
        object.setClosing(pJsonNode.getNullableString("closing"));
        object.setDate(pJsonNode.getNullableString("date"));
        object.setDescription(pJsonNode.getNullableString("description"));
        object.setEndingDinner(pJsonNode.getNullableString("endingDinner"));
        object.setOpening(pJsonNode.getNullableString("opening"));
        object.setStartingDinner(pJsonNode.getNullableString("startingDinner"));
        // Returns the result of applyDefaults, which for this type is the same instance.
        return object.applyDefaults();
    }

    public static List<PharmacyEventSchedule> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<PharmacyEventSchedule> objects = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Elements keep their array order, and a null node from getNode becomes a null
            // element.
            objects.add(toObject(jsonArray.getNode(i)));
        }
        // The returned list is read-only, so add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(objects);
    }

    public static SCRATCHJsonNode fromObject(PharmacyEventSchedule pObject) {
        return fromObject(pObject, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PharmacyEventSchedule pObject, SCRATCHMutableJsonNode pMutableJsonNode) {
        // Validated before the null-object test, so the target node must be non-null even when
        // pObject is null.
        Validate.notNull(pMutableJsonNode);
        if (pObject == null) {
            return null;
        }
        // closed is written with setBoolean and the other six with setString, matching how
        // toObject reads them, so a round trip uses the same keys and types.
        pMutableJsonNode.setBoolean("closed", pObject.getClosed());
        pMutableJsonNode.setString("closing", pObject.getClosing());
        pMutableJsonNode.setString("date", pObject.getDate());
        pMutableJsonNode.setString("description", pObject.getDescription());
        pMutableJsonNode.setString("endingDinner", pObject.getEndingDinner());
        pMutableJsonNode.setString("opening", pObject.getOpening());
        pMutableJsonNode.setString("startingDinner", pObject.getStartingDinner());
        return pMutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<PharmacyEventSchedule> objects) {
        if (objects == null) {
            return null;
        }

        SCRATCHMutableJsonArray schedules = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PharmacyEventSchedule object : objects) {
            // Each element gets its own new node from fromObject, and an empty list gives an empty
            // array.
            schedules.addNode(fromObject(object));
        }
        return schedules;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyEventSchedule>> {
        public List<PharmacyEventSchedule> mapObject(SCRATCHJsonRootNode pJsonRootNode) {
            return PharmacyEventScheduleMapper.toList(pJsonRootNode.getArray());
        }

        public String objectToString(List<PharmacyEventSchedule> pObject) {
            return PharmacyEventScheduleMapper.fromList(pObject).toString();
        }

    }

}
