/*
 * Converts between TopicSearchResults and JSON objects holding an "entries" array and a "meta"
 * object, both for single values and for arrays of them. Entries are delegated to
 * TopicSearchResultMapper and meta to PaginationMetaMapper, so changes to the entry or pagination
 * JSON shape belong in those mappers. toList and fromList repeat toObject and fromObject once per
 * element, and ListMapper exposes them for array roots.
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
public class TopicSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TopicSearchResults> {
    @Override
    public TopicSearchResults mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(TopicSearchResults object) {
        return fromObject(object).toString();
    }

    public static TopicSearchResults toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        TopicSearchResultsImpl mutableInstance = new TopicSearchResultsImpl();
        // The entries list comes from TopicSearchResultMapper.toList, so it is unmodifiable, and a
        // null array node gives a null list.
        mutableInstance.setEntries(TopicSearchResultMapper.toList(jsonNode.getJsonArray("entries")));
        mutableInstance.setMeta(PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));

        return mutableInstance.applyDefaults();
    }

    public static List<TopicSearchResults> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<TopicSearchResults> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); ++i) {
            // For example, an array of two result objects, each with one entry, yields a
            // two-element unmodifiable list whose items each hold a one-element entries list.
            list.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(TopicSearchResults object) {
        SCRATCHMutableJsonNode jsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(object, jsonNode);
    }

    public static SCRATCHJsonNode fromObject(TopicSearchResults object, SCRATCHMutableJsonNode jsonNode) {
        // Checked before the null-object case, so a null node always fails, while a null object
        // returns null instead of the node.
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }

        // Entries and meta are serialized by their own mappers and attached as a child array and a
        // child node.
        jsonNode.setJsonArray("entries", TopicSearchResultMapper.fromList(object.getEntries()));
        jsonNode.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<TopicSearchResults> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TopicSearchResults item : list) {
            jsonArray.addNode(fromObject(item));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TopicSearchResults>> {
        @Override
        public List<TopicSearchResults> mapObject(SCRATCHJsonRootNode rootNode) {
            return TopicSearchResultsMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<TopicSearchResults> object) {
            return TopicSearchResultsMapper.fromList(object).toString();
        }
    }
}
