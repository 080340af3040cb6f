/*
 * Converts between Question objects and JSON nodes in both directions, for single values and for
 * lists. Reading goes through toObject, which fills a new QuestionImpl key by key and hands the
 * nested answerUser and topics values to UserMapper and TopicMapper. Writing goes through
 * fromObject, which writes the same keys onto a mutable node through those same mappers. The
 * instance methods mapObject and objectToString adapt these static helpers to the HTTP mapper base
 * class, and the nested ListMapper does the same for arrays.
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

public class QuestionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Question> {

    /**
     * Reads the root as an object; a root holding an array is handled by ListMapper instead.
     */
    @Override
    public Question mapObject(SCRATCHJsonRootNode root) {

        return toObject(root.getObject());
    }

    /**
     * The object must be non-null: fromObject returns null for a null Question, and toString would
     * then be called on that null.
     */
    @Override
    public String objectToString(Question object) {

        return fromObject(object).toString();
    }

    /**
     * Returns null only for a null node. The key strings read here are the ones fromObject writes,
     * so a renamed key must be changed in both methods.
     */
    @Nullable
    public static Question toObject(@Nullable SCRATCHJsonNode jsonNode) {

        if (jsonNode == null) {
            return null;
        }
        QuestionImpl instance = new QuestionImpl();

        instance.setAnswer(jsonNode.getNullableString("answer"));
        instance.setAnswerUser(UserMapper.toObject(jsonNode.getJsonNode("answerUser")));
        instance.setAnsweredAt(jsonNode.getNullableString("answeredAt"));
        instance.setId(jsonNode.getNullableString("id"));
        instance.setCreatedAt(jsonNode.getNullableString("createdAt"));
        instance.setQuestion(jsonNode.getNullableString("question"));
        instance.setSlug(jsonNode.getNullableString("slug"));
        instance.setTopics(TopicMapper.toList(jsonNode.getJsonArray("topics")));

        // applyDefaults runs after every setter, so it works on the parsed values; its return
        // value is not used and instance is returned as is.
        instance.applyDefaults();
        return instance;
    }

    /**
     * Maps each index through toObject, keeping the array's length and order, so an element for
     * which toObject gets null becomes a null entry. The list is unmodifiable, so callers must
     * copy it before editing.
     */
    @Nullable
    public static List<Question> toList(@Nullable SCRATCHJsonArray jsonArray) {

        if (jsonArray == null) {
            return null;
        }

        List<Question> list = new ArrayList<Question>();
        for (int i = 0; i < jsonArray.size(); i++) {

            list.add(QuestionMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    /**
     * Writes into a new mutable node taken from the configured JSON factory.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable Question object) {

        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Validate.notNull runs before the object null check, so the node argument is checked even
     * when there is nothing to write. For a non-null object the same node that was passed in is
     * filled and returned.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable Question object, @Nonnull SCRATCHMutableJsonNode jsonNode) {

        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }

        jsonNode.setString("answer", object.getAnswer());
        jsonNode.setJsonNode("answerUser", UserMapper.fromObject(object.getAnswerUser()));
        jsonNode.setString("answeredAt", object.getAnsweredAt());
        jsonNode.setString("id", object.getId());
        jsonNode.setString("createdAt", object.getCreatedAt());
        jsonNode.setString("question", object.getQuestion());
        jsonNode.setString("slug", object.getSlug());
        jsonNode.setJsonArray("topics", TopicMapper.fromList(object.getTopics()));

        return jsonNode;
    }

    /**
     * A null list gives null rather than an empty array; otherwise each item gets its own fresh
     * node, in list order.
     */
    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<Question> list) {

        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Question item : list) {

            mutableJsonArray.addNode(fromObject(item));
        }

        return mutableJsonArray;
    }


    /**
     * Serves responses whose root is a JSON array; like the outer objectToString, its
     * objectToString needs a non-null list.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Question>> {

        @Override
        public List<Question> mapObject(SCRATCHJsonRootNode root) {

            return toList(root.getArray());
        }

        @Override
        public String objectToString(List<Question> object) {

            return fromList(object).toString();
        }
    }
}
