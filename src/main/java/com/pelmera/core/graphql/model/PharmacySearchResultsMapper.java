/*
 * Maps PharmacySearchResults between the framework's JSON nodes and model objects, delegating the
 * nested parts. The "entries" array goes through PharmacySearchResultMapper and the "meta" object
 * through PaginationMetaMapper. mapObject and objectToString expose the static helpers through the
 * HTTP mapper base class, and ListMapper handles a top-level array of such pages.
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

public class PharmacySearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacySearchResults> {

    @Override
    public PharmacySearchResults mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(PharmacySearchResults object) {
        return PharmacySearchResultsMapper.fromObject(object).toString();
    }

    /**
     * A null node gives null. PharmacySearchResultMapper.toList returns the entries list
     * unmodifiable and setEntries keeps that reference, so callers cannot add to a mapped page's
     * entries. Call newCopy to get a mutable list.
     */
    public static PharmacySearchResults toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) return null;

        PharmacySearchResultsImpl instance = new PharmacySearchResultsImpl();
        instance.setEntries(PharmacySearchResultMapper.toList(jsonNode.getJsonArray("entries")));
        instance.setMeta(PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));
        instance.applyDefaults();
        return instance;
    }

    /**
     * Produces one page per array index, in order, wrapped as an unmodifiable list; a null array
     * gives null.
     */
    public static List<PharmacySearchResults> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) return null;

        List<PharmacySearchResults> instances = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            instances.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(instances);
    }

    public static SCRATCHJsonNode fromObject(PharmacySearchResults instance) {
        return PharmacySearchResultsMapper.fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is validated before the instance is checked, and a null instance returns null
     * without touching the node. Entries are written as a freshly built array from
     * PharmacySearchResultMapper.fromList.
     */
    public static SCRATCHJsonNode fromObject(PharmacySearchResults instance, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if (instance == null) return null;

        jsonNode.setJsonArray("entries", PharmacySearchResultMapper.fromList(instance.getEntries()));
        jsonNode.setJsonNode("meta", PaginationMetaMapper.fromObject(instance.getMeta()));
        return jsonNode;
    }

    /**
     * Each element gets its own new node through the one-argument fromObject.
     */
    public static SCRATCHJsonArray fromList(List<PharmacySearchResults> instances) {
        if (instances == null) return null;

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PharmacySearchResults object : instances) {
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacySearchResults>> {

        @Override
        public List<PharmacySearchResults> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return PharmacySearchResultsMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<PharmacySearchResults> object) {
            return PharmacySearchResultsMapper.fromList(object).toString();
        }
    }
}
