/*
 * Converts TopicHealthGuides to and from SCRATCH JSON nodes, both as single objects and as arrays.
 * Reading builds a TopicHealthGuidesImpl field by field: the entries array goes through
 * HealthGuideMapper and the meta node through PaginationMetaMapper. Writing reverses the steps
 * under the same keys, "entries" and "meta". The instance methods expose both directions through
 * the bidirectional mapper base class, and ListMapper does the same for a root array.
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

public class TopicHealthGuidesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TopicHealthGuides> {
    @Override
    public TopicHealthGuides mapObject(SCRATCHJsonRootNode root) {
        // Reads the root as an object; ListMapper reads it as an array instead.
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(TopicHealthGuides object) {
        return fromObject(object).toString();
    }

    public static TopicHealthGuides toObject(SCRATCHJsonNode json) {
        // A null node returns null rather than an empty object, so an absent nested node maps to
        // null.
        if (json == null) {
            return null;
        }

        TopicHealthGuidesImpl result = new TopicHealthGuidesImpl();

        result.setEntries(HealthGuideMapper.toList(json.getJsonArray("entries")));
        result.setMeta(PaginationMetaMapper.toObject(json.getJsonNode("meta")));
        // Called only for its effect; the returned reference is the same instance and is ignored.
        result.applyDefaults();

        return result;
    }

    public static List<TopicHealthGuides> toList(SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        List<TopicHealthGuides> list = new ArrayList<TopicHealthGuides>();

        // Converts slots by index, so the result keeps the JSON array's size and order, including
        // any nulls toObject returns.
        for (int i = 0; i < json.size(); i++) {
            list.add(toObject(json.getNode(i)));
        }

        // Callers receive a list they cannot modify.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(TopicHealthGuides value) {
        // Uses a fresh mutable node from the configured JSON factory, so each call produces an
        // independent node.
        return fromObject(value, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(TopicHealthGuides value, SCRATCHMutableJsonNode json) {
        // The target node is validated before value is checked for null.
        Validate.notNull(json);

        if (value == null) {
            return null;
        }

        json.setJsonArray("entries", HealthGuideMapper.fromList(value.getEntries()));

        json.setJsonNode("meta", PaginationMetaMapper.fromObject(value.getMeta()));

        // Returns the caller's own node after filling it, so an existing node can be populated in
        // place.
        return json;
    }

    public static SCRATCHJsonArray fromList(List<TopicHealthGuides> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (TopicHealthGuides value : list) {
            // Each element goes through the one-argument fromObject, so each element gets its own
            // new node.
            json.addNode(fromObject(value));
        }

        return json;
    }

    /**
     * Applies the same static conversions to a root JSON array of TopicHealthGuides.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TopicHealthGuides>> {
        @Override
        public List<TopicHealthGuides> mapObject(SCRATCHJsonRootNode root) {
            return TopicHealthGuidesMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<TopicHealthGuides> object) {
            return TopicHealthGuidesMapper.fromList(object).toString();
        }
    }
}
