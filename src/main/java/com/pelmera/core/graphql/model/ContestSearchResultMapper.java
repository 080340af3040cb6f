/*
 * Converts between JSON nodes and ContestSearchResult objects in both directions, for a single
 * object and for lists. The instance methods mapObject and objectToString, required by the base
 * mapper, delegate to the static toObject and fromObject. The nested ListMapper does the same
 * through toList and fromList. Each field is stored under a JSON key equal to its property name.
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

public class ContestSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ContestSearchResult> {

    public ContestSearchResultMapper() {
    }

    @Override
    public ContestSearchResult mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(ContestSearchResult object) {
        return fromObject(object).toString();
    }

    /**
     * A null node gives a null result rather than an empty object; otherwise each of the three
     * keys is read with getNullableString and set on a fresh instance.
     */
    public static ContestSearchResult toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        ContestSearchResultImpl result = new ContestSearchResultImpl();

        result.setExcerpt(node.getNullableString("excerpt"));
        result.setSlug(node.getNullableString("slug"));
        result.setTitle(node.getNullableString("title"));

        return result.applyDefaults();

    }

    /**
     * Walks the array by index, so entry i comes from node i, and a null element becomes a null
     * entry through toObject. The returned list is unmodifiable.
     */
    public static List<ContestSearchResult> toList(SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }

        List<ContestSearchResult> result = new ArrayList<>();

        for (int i = 0; i < node.size(); ++i) {
            result.add(toObject(node.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(ContestSearchResult object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is validated before object is looked at, so a target must be passed even
     * when object is null; otherwise the same target is filled and returned.
     */
    public static SCRATCHJsonNode fromObject(ContestSearchResult object, SCRATCHMutableJsonNode result) {
        Validate.notNull(result);
        if (object == null) {
            return null;
        }

        result.setString("excerpt", object.getExcerpt());
        result.setString("slug", object.getSlug());
        result.setString("title", object.getTitle());

        return result;
    }

    public static SCRATCHJsonArray fromList(List<ContestSearchResult> collection) {
        if (collection == null) {
            return null;
        }

        // Each element gets its own new node from the factory through the one-argument fromObject.
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ContestSearchResult it : collection) {
            result.addNode(fromObject(it));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ContestSearchResult>> {

        public ListMapper() {
        }

        @Override
        public List<ContestSearchResult> mapObject(SCRATCHJsonRootNode node) {
            // Reads the root as an array, unlike the single-object mapObject, which reads it as an
            // object.
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<ContestSearchResult> object) {
            return fromList(object).toString();
        }

    }

}
