/*
 * Converts JobWorkAvailability values to and from SCRATCH JSON trees using three string keys:
 * alternateLocaleValue, id and value. Reading goes through toObject, which fills a new
 * JobWorkAvailabilityImpl and then applies its defaults. Writing goes through fromObject, which
 * sets the same three keys on a mutable node. The list helpers apply these to each element in
 * order. The instance methods and ListMapper connect the static helpers to the bidirectional HTTP
 * mapper base, for single objects and for JSON arrays.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("ConstantConditions")
public class JobWorkAvailabilityMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobWorkAvailability> {
    /**
     * Reads the root as a JSON object; if that object is null, the result is null.
     */
    public JobWorkAvailability mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(JobWorkAvailability object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static JobWorkAvailability toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) return null;

        // Each key is read by name into a new object. applyDefaults runs only after all three
        // setters, so any default it applies sees the values just read.
        final JobWorkAvailabilityImpl target = new JobWorkAvailabilityImpl();
        target.setAlternateLocaleValue(node.getNullableString("alternateLocaleValue"));
        target.setId(node.getNullableString("id"));
        target.setValue(node.getNullableString("value"));

        target.applyDefaults();
        return target;
    }

    @Nullable
    public static List<JobWorkAvailability> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) return null;
        // Keeps the array's order. A null slot becomes a null entry, and the returned list can't
        // be modified.
        final List<JobWorkAvailability> list = new ArrayList<JobWorkAvailability>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable JobWorkAvailability object) {
        // Writes into a new mutable node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable JobWorkAvailability object, @Nonnull SCRATCHMutableJsonNode node) {
        // The node is checked before the null-object test, so a null node fails even when the
        // object is null. A null object returns null and leaves the node untouched.
        Validate.notNull(node);
        if (object == null) return null;

        node.setString("alternateLocaleValue", object.getAlternateLocaleValue());
        node.setString("id", object.getId());
        node.setString("value", object.getValue());
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<JobWorkAvailability> list) {
        if (list == null) return null;
        // A null element produces a null node, which is passed as is to addNode.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (JobWorkAvailability object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobWorkAvailability>> {
        public List<JobWorkAvailability> mapObject(SCRATCHJsonRootNode rootNode) {
            return JobWorkAvailabilityMapper.toList(rootNode.getArray());
        }

        /**
         * Needs a non-null list: fromList returns null for a null list, and toString is then
         * called on that result.
         */
        public String objectToString(List<JobWorkAvailability> object) {
            return JobWorkAvailabilityMapper.fromList(object).toString();
        }
    }
}
