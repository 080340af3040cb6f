/*
 * Converts between TopicSearchResult objects and JSON nodes keyed "name" and "slug", both for
 * single objects and for arrays of them. toObject and fromObject handle one node, and toList and
 * fromList walk an array by calling them once per element. The outer class and ListMapper adapt
 * these static methods to the HTTP mapper base for object roots and array roots. A null value
 * passed to toObject, toList, fromObject or fromList yields null rather than an empty result.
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

@SuppressWarnings({"ALL"})
public class TopicSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TopicSearchResult> {
    @Override
    public TopicSearchResult mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(TopicSearchResult object) {
        return fromObject(object).toString();
    }

    public static TopicSearchResult toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        TopicSearchResultImpl mutableInstance = new TopicSearchResultImpl();
        mutableInstance.setName(jsonNode.getNullableString("name"));
        mutableInstance.setSlug(jsonNode.getNullableString("slug"));

        // Going through applyDefaults leaves JSON-built objects in the same state as Builder-built
        // ones.
        return mutableInstance.applyDefaults();
    }

    public static List<TopicSearchResult> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<TopicSearchResult> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); ++i) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // The list is wrapped unmodifiable, so add or remove throws UnsupportedOperationException.
        // An empty JSON array gives an empty list, and element order follows the array.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(TopicSearchResult object) {
        SCRATCHMutableJsonNode jsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(object, jsonNode);
    }

    public static SCRATCHJsonNode fromObject(TopicSearchResult object, SCRATCHMutableJsonNode jsonNode) {
        // The node is checked before the null-object case, so a null node fails even when the
        // object is null; a null object returns null, not the supplied node.
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }

        jsonNode.setString("name", object.getName());
        jsonNode.setString("slug", object.getSlug());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<TopicSearchResult> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TopicSearchResult item : list) {
            // Each item becomes a fresh node from the configured JSON factory and is appended in
            // list order.
            jsonArray.addNode(fromObject(item));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TopicSearchResult>> {
        @Override
        public List<TopicSearchResult> mapObject(SCRATCHJsonRootNode rootNode) {
            return TopicSearchResultMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<TopicSearchResult> object) {
            return TopicSearchResultMapper.fromList(object).toString();
        }
    }
}
