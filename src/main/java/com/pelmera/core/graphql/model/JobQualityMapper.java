/*
 * Converts JobQuality values to and from JSON nodes through static helpers that read and write the
 * three string fields alternateLocaleValue, id and value. toObject and toList build objects
 * through JobQualityImpl.Builder. fromObject and fromList write into mutable nodes and arrays made
 * by the configured JSON factory. The instance methods plug the single-object helpers into the
 * base HTTP mapper, and ListMapper does the same for a JSON array of qualities.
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

public class JobQualityMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobQuality> {
    /**
     * Returns null for a null node; otherwise each field is read with getNullableString and set on
     * a fresh builder before building.
     */
    public static JobQuality toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        final JobQualityImpl.Builder builder = JobQualityImpl.builder();
        builder.alternateLocaleValue(node.getNullableString("alternateLocaleValue"));
        builder.id(node.getNullableString("id"));
        builder.value(node.getNullableString("value"));
        return builder.build();
    }

    /**
     * Keeps the array's index order, and an empty array gives an empty list. The result is an
     * unmodifiable view, so callers cannot add or remove items.
     */
    public static List<JobQuality> toList(final SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        }
        final List<JobQuality> results = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            results.add(toObject(nodes.getNode(i)));
        }
        return Collections.unmodifiableList(results);
    }

    public static SCRATCHJsonNode fromObject(final JobQuality object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final JobQuality object, final SCRATCHMutableJsonNode node) {
        // Runs before the null-object test, so a null node is rejected even when the object is
        // null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        node.setString("alternateLocaleValue", object.getAlternateLocaleValue());
        node.setString("id", object.getId());
        node.setString("value", object.getValue());
        return node;
    }

    public static SCRATCHJsonArray fromList(final List<JobQuality> objects) {
        if (objects == null) {
            return null;
        }
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final JobQuality object : objects) {
            // A null element makes fromObject return null, and that null is what gets added to the
            // array.
            array.addNode(fromObject(object));
        }
        return array;
    }

    @Override
    public JobQuality mapObject(final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(final JobQuality object) {
        return fromObject(object).toString();
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobQuality>> {
        @Override
        public List<JobQuality> mapObject(final SCRATCHJsonRootNode node) {
            return JobQualityMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(final List<JobQuality> object) {
            return JobQualityMapper.fromList(object).toString();
        }
    }
}
