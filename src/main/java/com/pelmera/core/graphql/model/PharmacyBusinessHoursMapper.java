/*
 * Converts weekly business hours between JSON and PharmacyBusinessHours. Each weekday is stored as
 * a nested object under its own key and is handed to PharmacyBusinessHourMapper. Reading fills a
 * new PharmacyBusinessHoursImpl day by day, then calls applyDefaults. Writing sets one nested node
 * per day on a mutable node. ListMapper does the same for an array of weeks.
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

public class PharmacyBusinessHoursMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyBusinessHours> {

    @Override
    public PharmacyBusinessHours mapObject(SCRATCHJsonRootNode commandNode) {
        // The payload root is read as an object.
        return toObject(commandNode.getObject());
    }

    @Override
    public String objectToString(PharmacyBusinessHours businessHours) {
        // Renders the node built by fromObject as text.
        return fromObject(businessHours).toString();
    }

    /**
     * A null node yields null. When getJsonNode gives null for a day, that day stays null, because
     * the nested toObject returns null for a null node.
     */
    public static PharmacyBusinessHours toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        PharmacyBusinessHoursImpl value = new PharmacyBusinessHoursImpl();
        value.setFriday(PharmacyBusinessHourMapper.toObject(node.getJsonNode("friday")));
        value.setMonday(PharmacyBusinessHourMapper.toObject(node.getJsonNode("monday")));
        value.setSaturday(PharmacyBusinessHourMapper.toObject(node.getJsonNode("saturday")));
        value.setSunday(PharmacyBusinessHourMapper.toObject(node.getJsonNode("sunday")));
        value.setThursday(PharmacyBusinessHourMapper.toObject(node.getJsonNode("thursday")));
        value.setTuesday(PharmacyBusinessHourMapper.toObject(node.getJsonNode("tuesday")));
        value.setWednesday(PharmacyBusinessHourMapper.toObject(node.getJsonNode("wednesday")));
        // Runs after every day is set, matching the order used in PharmacyBusinessHourMapper.
        value.applyDefaults();
        return value;
    }

    /**
     * The result keeps the array's order and is wrapped as unmodifiable.
     */
    public static List<PharmacyBusinessHours> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<PharmacyBusinessHours> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(PharmacyBusinessHours o) {
        // Each call creates its own new target node.
        return fromObject(o, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target is validated before the model is checked, and a null model yields null even when
     * a target is supplied.
     */
    public static SCRATCHJsonNode fromObject(PharmacyBusinessHours o, SCRATCHMutableJsonNode result) {
        Validate.notNull(result);
        if (o == null) {
            return null;
        }

        // Each day is serialized by PharmacyBusinessHourMapper.fromObject, which returns null for
        // a missing day.
        result.setJsonNode("friday", PharmacyBusinessHourMapper.fromObject(o.getFriday()));
        result.setJsonNode("monday", PharmacyBusinessHourMapper.fromObject(o.getMonday()));
        result.setJsonNode("saturday", PharmacyBusinessHourMapper.fromObject(o.getSaturday()));
        result.setJsonNode("sunday", PharmacyBusinessHourMapper.fromObject(o.getSunday()));
        result.setJsonNode("thursday", PharmacyBusinessHourMapper.fromObject(o.getThursday()));
        result.setJsonNode("tuesday", PharmacyBusinessHourMapper.fromObject(o.getTuesday()));
        result.setJsonNode("wednesday", PharmacyBusinessHourMapper.fromObject(o.getWednesday()));
        return result;
    }

    /**
     * Converts each item in list order with its own new node.
     */
    public static SCRATCHJsonArray fromList(List<PharmacyBusinessHours> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PharmacyBusinessHours item : list) {
            result.addNode(fromObject(item));
        }
        return result;
    }

    /**
     * Handles payloads whose root is a JSON array of weekly hours, through toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyBusinessHours>> {

        @Override
        public List<PharmacyBusinessHours> mapObject(SCRATCHJsonRootNode commandNode) {
            return toList(commandNode.getArray());
        }

        @Override
        public String objectToString(List<PharmacyBusinessHours> businessHours) {
            return fromList(businessHours).toString();
        }
    }
}
