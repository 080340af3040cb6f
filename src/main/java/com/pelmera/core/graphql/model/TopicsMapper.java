/*
 * Converts between Topics and JSON objects holding an "entries" array and a "meta" object, singly
 * or in arrays. Topic elements go through TopicMapper and pagination through PaginationMetaMapper,
 * so this class only wires those two keys together. toList and fromList apply toObject and
 * fromObject to each element, and ListMapper serves array roots.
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

@SuppressWarnings({"ALL"})
public class TopicsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Topics> {
    @Override
    public Topics mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(Topics object) {
        return fromObject(object).toString();
    }

    public static Topics toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        TopicsImpl mutableInstance = new TopicsImpl();
        // TopicMapper.toList supplies the entries, so the resulting list is whatever that mapper
        // returns for the array node.
        mutableInstance.setEntries(TopicMapper.toList(jsonNode.getJsonArray("entries")));
        mutableInstance.setMeta(PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));

        return mutableInstance.applyDefaults();
    }

    public static List<Topics> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<Topics> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); ++i) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // The list is unmodifiable and keeps the JSON array's order; an empty array yields an
        // empty list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Topics object) {
        SCRATCHMutableJsonNode jsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
        return fromObject(object, jsonNode);
    }

    public static SCRATCHJsonNode fromObject(Topics object, SCRATCHMutableJsonNode jsonNode) {
        // Validating the node first means a null node throws even for a null object, which
        // otherwise returns null.
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }

        // The two child values are produced by their own mappers before being attached under their
        // keys.
        jsonNode.setJsonArray("entries", TopicMapper.fromList(object.getEntries()));
        jsonNode.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<Topics> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Topics item : list) {
            jsonArray.addNode(fromObject(item));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Topics>> {
        @Override
        public List<Topics> mapObject(SCRATCHJsonRootNode rootNode) {
            return TopicsMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<Topics> object) {
            return TopicsMapper.fromList(object).toString();
        }
    }
}
