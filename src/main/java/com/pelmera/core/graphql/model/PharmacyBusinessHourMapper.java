/*
 * Converts JSON nodes to PharmacyBusinessHour values and back, either one at a time or as lists.
 * Reading copies four nullable strings into a new PharmacyBusinessHourImpl and then calls
 * applyDefaults. Writing puts the same four keys into a mutable node. The framework's hook
 * methods, on this class and on ListMapper, hand off to the static methods, which
 * PharmacyBusinessHoursMapper also calls for each weekday. A null node, array, model or list
 * yields null from every static converter.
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

public class PharmacyBusinessHourMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyBusinessHour> {

    @Override
    public PharmacyBusinessHour mapObject(SCRATCHJsonRootNode commandNode) {
        // The payload root is expected to be a single object; arrays go through ListMapper
        // instead.
        return toObject(commandNode.getObject());
    }

    @Override
    public String objectToString(PharmacyBusinessHour businessHours) {
        // Serializes into a freshly created node, then renders that node as text.
        return fromObject(businessHours).toString();
    }

    /**
     * The key names read here must match the ones written by fromObject, or a value would not
     * survive a round trip.
     */
    public static PharmacyBusinessHour toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        PharmacyBusinessHourImpl value = new PharmacyBusinessHourImpl();
        value.setClosing(node.getNullableString("closing"));
        value.setEndingDinner(node.getNullableString("endingDinner"));
        value.setOpening(node.getNullableString("opening"));
        value.setStartingDinner(node.getNullableString("startingDinner"));
        // Called only after all four setters, so any defaults are applied on top of the values
        // just read.
        value.applyDefaults();
        return value;
    }

    /**
     * Elements keep the array's index order. The returned list is unmodifiable, so callers cannot
     * add to or remove from it.
     */
    public static List<PharmacyBusinessHour> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<PharmacyBusinessHour> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(PharmacyBusinessHour o) {
        // Allocates a new target node on each call, so separate results never share a node.
        return fromObject(o, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes into a node the caller supplies, so the result can be built into a node they already
     * own. The target is validated before the model is checked for null.
     */
    public static SCRATCHJsonNode fromObject(PharmacyBusinessHour o, SCRATCHMutableJsonNode result) {
        Validate.notNull(result);
        if (o == null) {
            return null;
        }

        result.setString("closing", o.getClosing());
        result.setString("endingDinner", o.getEndingDinner());
        result.setString("opening", o.getOpening());
        result.setString("startingDinner", o.getStartingDinner());
        return result;
    }

    public static SCRATCHJsonArray fromList(List<PharmacyBusinessHour> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PharmacyBusinessHour item : list) {
            result.addNode(fromObject(item));
        }
        return result;
    }

    /**
     * Same hooks as the outer class, but for payloads whose root is a JSON array of business
     * hours.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyBusinessHour>> {

        @Override
        public List<PharmacyBusinessHour> mapObject(SCRATCHJsonRootNode commandNode) {
            return toList(commandNode.getArray());
        }

        @Override
        public String objectToString(List<PharmacyBusinessHour> businessHours) {
            return fromList(businessHours).toString();
        }
    }
}
