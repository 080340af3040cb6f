/*
 * Converts between JSON nodes and ContestSearchResults objects, for one object and for lists. In
 * both directions the entries array goes through ContestSearchResultMapper and the meta object
 * goes through PaginationMetaMapper. This class only places the results under the keys entries and
 * meta. mapObject and objectToString delegate to the static methods, and the nested ListMapper
 * does the same for a root array.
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

public class ContestSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ContestSearchResults> {

    public ContestSearchResultsMapper() {
    }

    @Override
    public ContestSearchResults mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(ContestSearchResults object) {
        return fromObject(object).toString();
    }

    public static ContestSearchResults toObject(SCRATCHJsonNode node) {
        // A null node yields null rather than an empty result.
        if (node == null) {
            return null;
        }

        ContestSearchResultsImpl result = new ContestSearchResultsImpl();

        // If getJsonArray yields null, entries stays null, since ContestSearchResultMapper.toList
        // returns null for a null array.
        result.setEntries(ContestSearchResultMapper.toList(node.getJsonArray("entries")));
        result.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));

        return result.applyDefaults();

    }

    /**
     * Keeps index order, maps null elements to null entries, and returns an unmodifiable list.
     */
    public static List<ContestSearchResults> toList(SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }

        List<ContestSearchResults> result = new ArrayList<>();

        for (int i = 0; i < node.size(); ++i) {
            result.add(toObject(node.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(ContestSearchResults object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is validated first, ahead of the null-object return; the delegates build the
     * entries array and meta node, which are then attached to it.
     */
    public static SCRATCHJsonNode fromObject(ContestSearchResults object, SCRATCHMutableJsonNode result) {
        Validate.notNull(result);
        if (object == null) {
            return null;
        }

        result.setJsonArray("entries", ContestSearchResultMapper.fromList(object.getEntries()));
        result.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return result;
    }

    public static SCRATCHJsonArray fromList(List<ContestSearchResults> collection) {
        if (collection == null) {
            return null;
        }

        // Each element is written into its own new node by the one-argument fromObject.
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ContestSearchResults it : collection) {
            result.addNode(fromObject(it));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ContestSearchResults>> {

        public ListMapper() {
        }

        @Override
        public List<ContestSearchResults> mapObject(SCRATCHJsonRootNode node) {
            // This list mapper expects the root to hold an array.
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<ContestSearchResults> object) {
            return fromList(object).toString();
        }

    }

}
