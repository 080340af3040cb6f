/*
 * Converts between JSON nodes and SearchActionSearchResult. toObject reads the "label" and "url"
 * strings into the Impl builder, and fromObject writes them back under the same keys. The list
 * helpers and ListMapper repeat this element by element for JSON arrays.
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

public class SearchActionSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<SearchActionSearchResult> {

    @Override
    public SearchActionSearchResult mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }

    /**
     * The object must be non-null, since fromObject returns null for null and toString on it
     * throws NullPointerException.
     */
    @Override
    public String objectToString(SearchActionSearchResult object) {
        return fromObject(object).toString();
    }

    /**
     * Returns null for a null node. Each string is read with getNullableString and passed to the
     * builder as returned.
     */
    public static SearchActionSearchResult toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        SearchActionSearchResultImpl.Builder builder = SearchActionSearchResultImpl.builder();

        builder.label(jsonNode.getNullableString("label"));

        builder.url(jsonNode.getNullableString("url"));

        return builder.build();
    }

    public static SCRATCHJsonNode fromObject(SearchActionSearchResult object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Checks the target node before the null check on object, so a null node is rejected even when
     * object is null.
     */
    public static SCRATCHJsonNode fromObject(SearchActionSearchResult object, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }

        jsonNode.setString("label", object.getLabel());

        jsonNode.setString("url", object.getUrl());

        return jsonNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<SearchActionSearchResult>> {
        @Override
        public List<SearchActionSearchResult> mapObject(SCRATCHJsonRootNode jsonNode) {
            return SearchActionSearchResultMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<SearchActionSearchResult> object) {
            return SearchActionSearchResultMapper.fromList(object).toString();
        }
    }

    /**
     * Preserves order and count. For example, three nodes give three results in an unmodifiable
     * list.
     */
    public static List<SearchActionSearchResult> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<SearchActionSearchResult> items = new ArrayList<SearchActionSearchResult>();
        for (int i = 0; i < jsonArray.size(); i++) {
            items.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(items);
    }

    /**
     * Each element, including null, is converted on its own fresh node, so a null element adds a
     * null node.
     */
    public static SCRATCHJsonArray fromList(List<SearchActionSearchResult> array) {
        if (array == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (SearchActionSearchResult i : array) {
            jsonArray.addNode(fromObject(i));
        }

        return jsonArray;
    }
}
