/*
 * Converts TopicArticles to and from SCRATCH JSON nodes, both as single objects and as arrays.
 * Reading builds a TopicArticlesImpl field by field: the entries array goes through ArticleMapper
 * and the meta node through PaginationMetaMapper. Writing reverses this under the same keys,
 * "entries" and "meta". The instance methods expose each direction through the bidirectional
 * mapper base class, and ListMapper does the same for a root array.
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

public class TopicArticlesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TopicArticles> {
    @Override
    public TopicArticles mapObject(SCRATCHJsonRootNode root) {
        // Reads the root as an object; ListMapper reads it as an array instead.
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(TopicArticles object) {
        return fromObject(object).toString();
    }

    public static TopicArticles toObject(SCRATCHJsonNode json) {
        // A null node returns null rather than an empty object, so an absent nested node maps to
        // null.
        if (json == null) {
            return null;
        }

        TopicArticlesImpl result = new TopicArticlesImpl();

        result.setEntries(ArticleMapper.toList(json.getJsonArray("entries")));
        result.setMeta(PaginationMetaMapper.toObject(json.getJsonNode("meta")));
        // Called only for its effect; its return value, the same instance, is ignored.
        result.applyDefaults();

        return result;
    }

    public static List<TopicArticles> toList(SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        List<TopicArticles> list = new ArrayList<TopicArticles>();

        // Converts slots by index, so the result has the same size and order as the JSON array,
        // including any nulls toObject returns.
        for (int i = 0; i < json.size(); i++) {
            list.add(toObject(json.getNode(i)));
        }

        // Callers receive a list they cannot modify.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(TopicArticles value) {
        // Uses a fresh mutable node from the configured JSON factory, so each call produces an
        // independent node.
        return fromObject(value, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(TopicArticles value, SCRATCHMutableJsonNode json) {
        // The target node is validated before value is checked for null.
        Validate.notNull(json);

        if (value == null) {
            return null;
        }

        json.setJsonArray("entries", ArticleMapper.fromList(value.getEntries()));

        json.setJsonNode("meta", PaginationMetaMapper.fromObject(value.getMeta()));

        // Returns the caller's own node after filling it, so an existing node can be populated in
        // place.
        return json;
    }

    public static SCRATCHJsonArray fromList(List<TopicArticles> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (TopicArticles value : list) {
            // Each element goes through the one-argument fromObject, so each element gets its own
            // new node.
            json.addNode(fromObject(value));
        }

        return json;
    }

    /**
     * Applies the same static conversions to a root JSON array of TopicArticles.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TopicArticles>> {
        @Override
        public List<TopicArticles> mapObject(SCRATCHJsonRootNode root) {
            return TopicArticlesMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<TopicArticles> object) {
            return TopicArticlesMapper.fromList(object).toString();
        }
    }
}
