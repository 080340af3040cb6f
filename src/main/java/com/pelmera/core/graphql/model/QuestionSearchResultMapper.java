/*
 * Converts QuestionSearchResult values to and from JSON nodes with the question and slug keys,
 * singly and in lists. toObject and toList build new QuestionSearchResultImpl instances, while
 * fromObject and fromList write the same two keys back. mapObject, objectToString and the nested
 * ListMapper adapt these static helpers to the HTTP mapper base class.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class QuestionSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<QuestionSearchResult> {

    @Override
    public QuestionSearchResult mapObject(SCRATCHJsonRootNode root) {

        return toObject(root.getObject());
    }

    /**
     * The object must be non-null, since fromObject returns null for null and toString is then
     * called on it.
     */
    @Override
    public String objectToString(QuestionSearchResult object) {

        return fromObject(object).toString();
    }

    /**
     * A null node gives null. Otherwise both keys are read with getNullableString and stored as
     * they come, and applyDefaults returns the same instance.
     */
    @Nullable
    public static QuestionSearchResult toObject(@Nullable SCRATCHJsonNode jsonNode) {

        if (jsonNode == null) {
            return null;
        }
        QuestionSearchResultImpl instance = new QuestionSearchResultImpl();

        instance.setQuestion(jsonNode.getNullableString("question"));
        instance.setSlug(jsonNode.getNullableString("slug"));

        return instance.applyDefaults();
    }

    /**
     * Keeps the array's order and length and returns an unmodifiable list; a null array gives
     * null.
     */
    @Nullable
    public static List<QuestionSearchResult> toList(@Nullable SCRATCHJsonArray jsonArray) {

        if (jsonArray == null) {
            return null;
        }

        List<QuestionSearchResult> list = new ArrayList<QuestionSearchResult>();
        for (int i = 0; i < jsonArray.size(); i++) {

            list.add(QuestionSearchResultMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable QuestionSearchResult object) {

        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node argument is validated before the object null check. The node passed in is the one
     * filled and returned.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable QuestionSearchResult object, @Nonnull SCRATCHMutableJsonNode jsonNode) {

        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }

        jsonNode.setString("question", object.getQuestion());
        jsonNode.setString("slug", object.getSlug());

        return jsonNode;
    }

    /**
     * A null list gives null; otherwise each item is written into its own new node, in order.
     */
    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<QuestionSearchResult> list) {

        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (QuestionSearchResult item : list) {

            mutableJsonArray.addNode(fromObject(item));
        }

        return mutableJsonArray;
    }


    /**
     * Serves responses whose root is a JSON array of search results.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<QuestionSearchResult>> {

        @Override
        public List<QuestionSearchResult> mapObject(SCRATCHJsonRootNode root) {

            return toList(root.getArray());
        }

        @Override
        public String objectToString(List<QuestionSearchResult> object) {

            return fromList(object).toString();
        }
    }
}
