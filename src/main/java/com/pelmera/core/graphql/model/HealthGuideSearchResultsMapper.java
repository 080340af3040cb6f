/*
 * Converts between JSON nodes and HealthGuideSearchResults objects in both directions, handing the
 * entries array to HealthGuideSearchResultMapper and the meta node to PaginationMetaMapper.
 * Reading goes mapObject → toObject, which builds a HealthGuideSearchResultsImpl field by field
 * and calls applyDefaults before returning it. Writing goes objectToString → fromObject, which
 * fills a mutable node from the object's getters. The nested ListMapper does the same for a
 * top-level JSON array through toList and fromList.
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

public class HealthGuideSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HealthGuideSearchResults> {
    public HealthGuideSearchResults mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(HealthGuideSearchResults object) {
        return fromObject(object).toString();
    }

    /**
     * A null node maps to null rather than to an empty result.
     */
    public static HealthGuideSearchResults toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        HealthGuideSearchResultsImpl object = new HealthGuideSearchResultsImpl();
        object.setEntries(HealthGuideSearchResultMapper.toList(node.getJsonArray("entries")));
        object.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));
        // Called only after both setters, so it sees the parsed entries and meta.
        object.applyDefaults();
        return object;
    }

    public static List<HealthGuideSearchResults> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<HealthGuideSearchResults> list = new ArrayList<HealthGuideSearchResults>();
        for (int i = 0; i < array.size(); i++) {
            // Each JSON element maps on its own; an element for which getNode yields null becomes
            // a null item in the list.
            list.add(toObject(array.getNode(i)));
        }
        // The returned list is read-only, so callers must copy it before adding or removing items.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(HealthGuideSearchResults object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(HealthGuideSearchResults object, SCRATCHMutableJsonNode srcNode) {
        // This check runs before the null-object test, so it applies to srcNode even when object
        // is null.
        Validate.notNull(srcNode);

        if (object == null) {
            return null;
        }
        // Writes into the caller's node and returns that same node, so a node passed in is filled
        // in place rather than copied.
        srcNode.setJsonArray("entries", HealthGuideSearchResultMapper.fromList(object.getEntries()));
        srcNode.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));
        return srcNode;
    }

    public static SCRATCHJsonArray fromList(List<HealthGuideSearchResults> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (HealthGuideSearchResults object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }


    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HealthGuideSearchResults>> {
        public List<HealthGuideSearchResults> mapObject(SCRATCHJsonRootNode rootNode) {
            return HealthGuideSearchResultsMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<HealthGuideSearchResults> list) {
            return HealthGuideSearchResultsMapper.fromList(list).toString();
        }
    }
}
