/*
 * Converts Jobs to and from JSON with two keys. entries is an array handled by JobMapper, and meta
 * is an object handled by PaginationMetaMapper. toObject and fromObject pass each nested value
 * through those mappers' own list and object methods. The list helpers map element by element, and
 * ListMapper handles a root that is a JSON array.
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
public class JobsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Jobs> {
    public Jobs mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(Jobs object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static Jobs toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) return null;

        final JobsImpl target = new JobsImpl();
        // Whatever JobMapper.toList and PaginationMetaMapper.toObject return, null included, is
        // stored as is, because JobsImpl.applyDefaults changes nothing.
        target.setEntries(JobMapper.toList(node.getJsonArray("entries")));
        target.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));

        target.applyDefaults();
        return target;
    }

    @Nullable
    public static List<Jobs> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) return null;
        // Keeps the array's order. A null slot gives a null entry, and the result can't be
        // modified.
        final List<Jobs> list = new ArrayList<Jobs>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable Jobs object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable Jobs object, @Nonnull SCRATCHMutableJsonNode node) {
        // A null node fails before the null-object check. A null object returns null without
        // writing anything.
        Validate.notNull(node);
        if (object == null) return null;

        // The nested values are built by JobMapper and PaginationMetaMapper and stored under
        // entries and meta.
        node.setJsonArray("entries", JobMapper.fromList(object.getEntries()));
        node.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<Jobs> list) {
        if (list == null) return null;
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Jobs object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Jobs>> {
        public List<Jobs> mapObject(SCRATCHJsonRootNode rootNode) {
            return JobsMapper.toList(rootNode.getArray());
        }

        /**
         * Needs a non-null list: fromList returns null for a null list, and toString would then be
         * called on null.
         */
        public String objectToString(List<Jobs> object) {
            return JobsMapper.fromList(object).toString();
        }
    }
}
