/*
 * Maps JSON to Questions and back. Reading takes the "entries" array through QuestionMapper and
 * the "meta" node through PaginationMetaMapper, then builds a QuestionsImpl. Writing sets the same
 * two keys on a mutable node. The static list helpers and ListMapper handle JSON arrays of
 * Questions by reusing the single-object methods.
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

public class QuestionsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Questions> {

    @Override
    public Questions mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }

    /**
     * Needs a non-null object, because fromObject returns null for null and toString would then
     * throw NullPointerException.
     */
    @Override
    public String objectToString(Questions object) {
        return fromObject(object).toString();
    }

    /**
     * Returns null for a null node. Otherwise both keys are read and handed to their delegate
     * mappers as returned.
     */
    public static Questions toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        QuestionsImpl.Builder builder = QuestionsImpl.builder();

        builder.entries(QuestionMapper.toList(jsonNode.getJsonArray("entries")));

        builder.meta(PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));

        return builder.build();
    }

    public static SCRATCHJsonNode fromObject(Questions object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Validate.notNull runs first, so the node is required even for a null object, which returns
     * null without writing anything.
     */
    public static SCRATCHJsonNode fromObject(Questions object, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }

        jsonNode.setJsonArray("entries", QuestionMapper.fromList(object.getEntries()));

        jsonNode.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return jsonNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Questions>> {
        @Override
        public List<Questions> mapObject(SCRATCHJsonRootNode jsonNode) {
            return QuestionsMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<Questions> object) {
            return QuestionsMapper.fromList(object).toString();
        }
    }

    /**
     * Converts each node in index order. For example, an array of two nodes yields an unmodifiable
     * list of two entries.
     */
    public static List<Questions> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Questions> items = new ArrayList<Questions>();
        for (int i = 0; i < jsonArray.size(); i++) {
            items.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(items);
    }

    /**
     * Every element gets its own new node through fromObject. A null element produces a null node
     * for addNode.
     */
    public static SCRATCHJsonArray fromList(List<Questions> array) {
        if (array == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (Questions i : array) {
            jsonArray.addNode(fromObject(i));
        }

        return jsonArray;
    }
}
