/*
 * Converts between JSON nodes and QuestionSearchResults in both directions. toObject reads the
 * "entries" array and the "meta" node and hands them to QuestionSearchResultMapper and
 * PaginationMetaMapper. It then assembles the result with the Impl builder, and fromObject writes
 * the same two keys back. The list helpers and ListMapper apply these conversions element by
 * element to JSON arrays.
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

public class QuestionSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<QuestionSearchResults> {

    @Override
    public QuestionSearchResults mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }

    /**
     * The object must be non-null: fromObject returns null for null, and calling toString on that
     * result throws NullPointerException.
     */
    @Override
    public String objectToString(QuestionSearchResults object) {
        return fromObject(object).toString();
    }

    /**
     * A null node yields null. Each delegate mapper receives whatever getJsonArray or getJsonNode
     * returns for its key.
     */
    public static QuestionSearchResults toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        QuestionSearchResultsImpl.Builder builder = QuestionSearchResultsImpl.builder();

        builder.entries(QuestionSearchResultMapper.toList(jsonNode.getJsonArray("entries")));

        builder.meta(PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));

        return builder.build();
    }

    public static SCRATCHJsonNode fromObject(QuestionSearchResults object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is validated before object is checked for null, so it must be non-null even
     * when object is null. For a null object nothing is written and null is returned.
     */
    public static SCRATCHJsonNode fromObject(QuestionSearchResults object, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }

        jsonNode.setJsonArray("entries", QuestionSearchResultMapper.fromList(object.getEntries()));

        jsonNode.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return jsonNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<QuestionSearchResults>> {
        @Override
        public List<QuestionSearchResults> mapObject(SCRATCHJsonRootNode jsonNode) {
            return QuestionSearchResultsMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<QuestionSearchResults> object) {
            return QuestionSearchResultsMapper.fromList(object).toString();
        }
    }

    /**
     * Keeps the array's order and size; for example, three nodes give three results. The list is
     * wrapped so callers cannot modify it.
     */
    public static List<QuestionSearchResults> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<QuestionSearchResults> items = new ArrayList<QuestionSearchResults>();
        for (int i = 0; i < jsonArray.size(); i++) {
            items.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(items);
    }

    /**
     * Each element, null included, goes through fromObject on a fresh node, so a null element adds
     * a null node to the array.
     */
    public static SCRATCHJsonArray fromList(List<QuestionSearchResults> array) {
        if (array == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (QuestionSearchResults i : array) {
            jsonArray.addNode(fromObject(i));
        }

        return jsonArray;
    }
}
