/*
 * Converts between JobLocationType objects and the SCRATCH JSON tree in both directions. toObject
 * reads four keys from a node into a new JobLocationTypeImpl, and toList applies it to each array
 * element. fromObject and fromList do the reverse, writing the same four keys. mapObject and
 * objectToString adapt these static helpers to the HTTP mapper base class for an object root, and
 * the nested ListMapper does the same for an array root. A null node, array, object or list yields
 * null rather than an empty result.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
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

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class JobLocationTypeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobLocationType> {
    @Override
    public JobLocationType mapObject(@Nonnull final SCRATCHJsonRootNode root) {
        return toObject(root.getObject());
    }

    @Override
    @Nonnull
    public String objectToString(@Nonnull JobLocationType object) {
        return fromObject(object).toString();
    }

    // The slug is read with getString, not a nullable getter, and matched by key against
    // JobLocationTypeSlug.values().
    public static JobLocationType toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final JobLocationTypeImpl instance = new JobLocationTypeImpl();
        {
            instance.setAlternateLocaleValue(node.getNullableString("alternateLocaleValue"));
        }
        {
            instance.setJobCount(node.getNullableInt("jobCount"));
        }
        {
            instance.setSlug(SCRATCHKeyTypeMapper.fromKey(node.getString("slug"), JobLocationTypeSlug.values(), null));
        }
        {
            instance.setValue(node.getNullableString("value"));
        }

        return instance.applyDefaults();
    }

    public static List<JobLocationType> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<JobLocationType> list = new ArrayList<>();
        for(int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Keeps array order. An empty array gives an empty unmodifiable list, not null.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final JobLocationType instance) {
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final JobLocationType instance, @Nonnull final SCRATCHMutableJsonNode node) {
        // The target node is validated before the null-instance check, so it is checked even when
        // instance is null.
        Validate.notNull(node);

        if (instance == null) {
            return null;
        }

        {
            node.setString("alternateLocaleValue", instance.getAlternateLocaleValue());
        }
        {
            node.setInt("jobCount", instance.getJobCount());
        }
        {
            // Writes the enum's key string, which is the form toObject matches back to a constant.
            node.setString("slug", instance.getSlug().getKey());
        }
        {
            node.setString("value", instance.getValue());
        }

        return node;
    }

    public static SCRATCHJsonArray fromList(List<JobLocationType> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(JobLocationType object : list) {
            array.addNode(fromObject(object));
        }

        return array;
    }

    // Performs the same conversions for a JSON array root, reusing toList and fromList.
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobLocationType>> {
        @Override
        public List<JobLocationType> mapObject(@Nonnull SCRATCHJsonRootNode root) {
            return JobLocationTypeMapper.toList(root.getArray());
        }

        @Override
        @Nonnull
        public String objectToString(@Nonnull List<JobLocationType> object) {
            return JobLocationTypeMapper.fromList(object).toString();
        }
    }
}
