/*
 * Converts QuestionPayload values to and from JSON nodes, singly and in lists. toObject fills a
 * new QuestionPayloadImpl from the messages, result and successful keys, passing messages to
 * ValidationMessageMapper and result to QuestionMapper. fromObject writes the same three keys back
 * through those mappers. mapObject, objectToString and the nested ListMapper adapt the static
 * helpers to the HTTP mapper base class.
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

public class QuestionPayloadMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<QuestionPayload> {

    @Override
    public QuestionPayload mapObject(SCRATCHJsonRootNode root) {

        return toObject(root.getObject());
    }

    /**
     * Needs a non-null payload, since fromObject returns null for null and toString is then called
     * on that result.
     */
    @Override
    public String objectToString(QuestionPayload object) {

        return fromObject(object).toString();
    }

    /**
     * A null node gives null. The result Question is built by QuestionMapper.toObject, which has
     * already applied its own defaults by the time it is set here.
     */
    @Nullable
    public static QuestionPayload toObject(@Nullable SCRATCHJsonNode jsonNode) {

        if (jsonNode == null) {
            return null;
        }
        QuestionPayloadImpl instance = new QuestionPayloadImpl();

        instance.setMessages(ValidationMessageMapper.toList(jsonNode.getJsonArray("messages")));
        instance.setResult(QuestionMapper.toObject(jsonNode.getJsonNode("result")));
        instance.setSuccessful(jsonNode.getNullableBoolean("successful"));

        // applyDefaults returns the instance itself, so this returns the filled object.
        return instance.applyDefaults();
    }

    /**
     * Gives one entry per array index, in order, as an unmodifiable list; a null array gives null,
     * not an empty list.
     */
    @Nullable
    public static List<QuestionPayload> toList(@Nullable SCRATCHJsonArray jsonArray) {

        if (jsonArray == null) {
            return null;
        }

        List<QuestionPayload> list = new ArrayList<QuestionPayload>();
        for (int i = 0; i < jsonArray.size(); i++) {

            list.add(QuestionPayloadMapper.toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable QuestionPayload object) {

        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * jsonNode is validated before object is checked. For a non-null object, the given node is
     * filled with the three keys and returned as is.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable QuestionPayload object, @Nonnull SCRATCHMutableJsonNode jsonNode) {

        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }

        jsonNode.setJsonArray("messages", ValidationMessageMapper.fromList(object.getMessages()));
        jsonNode.setJsonNode("result", QuestionMapper.fromObject(object.getResult()));
        jsonNode.setBoolean("successful", object.getSuccessful());

        return jsonNode;
    }

    /**
     * Each item goes through fromObject with its own fresh node, so no two items share a node.
     */
    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<QuestionPayload> list) {

        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (QuestionPayload item : list) {

            mutableJsonArray.addNode(fromObject(item));
        }

        return mutableJsonArray;
    }


    /**
     * Serves responses whose root is a JSON array of payloads.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<QuestionPayload>> {

        @Override
        public List<QuestionPayload> mapObject(SCRATCHJsonRootNode root) {

            return toList(root.getArray());
        }

        @Override
        public String objectToString(List<QuestionPayload> object) {

            return fromList(object).toString();
        }
    }
}
