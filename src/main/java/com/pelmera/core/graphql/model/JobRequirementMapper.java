/*
 * Converts JobRequirement values to and from JSON through static helpers covering the string
 * fields alternateLocaleValue, id and value. toObject and toList build objects with
 * JobRequirementImpl.Builder, while fromObject and fromList write into nodes and arrays from the
 * configured JSON factory. The instance methods adapt the single-object helpers to the base HTTP
 * mapper, and ListMapper adapts the list helpers for a JSON array.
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

public class JobRequirementMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobRequirement> {
    /**
     * Returns null for a null node; otherwise reads each field by name onto a new builder and
     * builds it.
     */
    public static JobRequirement toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        final JobRequirementImpl.Builder builder = JobRequirementImpl.builder();
        builder.alternateLocaleValue(node.getNullableString("alternateLocaleValue"));
        builder.id(node.getNullableString("id"));
        builder.value(node.getNullableString("value"));
        return builder.build();
    }

    /**
     * Keeps array order, and an empty array yields an empty list. Callers cannot modify the
     * result.
     */
    public static List<JobRequirement> toList(final SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        }
        final List<JobRequirement> results = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            results.add(toObject(nodes.getNode(i)));
        }
        return Collections.unmodifiableList(results);
    }

    public static SCRATCHJsonNode fromObject(final JobRequirement object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final JobRequirement object, final SCRATCHMutableJsonNode node) {
        // Checked first, so the node must be non-null even when the object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        node.setString("alternateLocaleValue", object.getAlternateLocaleValue());
        node.setString("id", object.getId());
        node.setString("value", object.getValue());
        return node;
    }

    public static SCRATCHJsonArray fromList(final List<JobRequirement> objects) {
        if (objects == null) {
            return null;
        }
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final JobRequirement object : objects) {
            // A null list element makes fromObject return null, which is added as is.
            array.addNode(fromObject(object));
        }
        return array;
    }

    @Override
    public JobRequirement mapObject(final SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(final JobRequirement object) {
        return fromObject(object).toString();
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobRequirement>> {
        @Override
        public List<JobRequirement> mapObject(final SCRATCHJsonRootNode node) {
            // Expects the root to hold an array; each element goes through toObject.
            return JobRequirementMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(final List<JobRequirement> object) {
            return JobRequirementMapper.fromList(object).toString();
        }
    }
}
