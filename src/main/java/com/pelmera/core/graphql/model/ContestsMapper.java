/*
 * Converts between JSON nodes and Contests objects in both directions, for one object and for
 * lists. The entries array is delegated to ContestMapper and the meta object to
 * PaginationMetaMapper, under the keys entries and meta. mapObject and objectToString wrap the
 * static methods, and the nested ListMapper handles a root array.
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

public class ContestsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Contests> {

    public ContestsMapper() {
    }

    @Override
    public Contests mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(Contests object) {
        return fromObject(object).toString();
    }

    public static Contests toObject(SCRATCHJsonNode node) {
        // A null node yields null, not an empty Contests.
        if (node == null) {
            return null;
        }

        ContestsImpl result = new ContestsImpl();

        // What a missing entries key produces depends on getJsonArray and ContestMapper.toList.
        result.setEntries(ContestMapper.toList(node.getJsonArray("entries")));
        result.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));

        return result.applyDefaults();

    }

    /**
     * Keeps index order, turns null elements into null entries, and returns an unmodifiable list.
     */
    public static List<Contests> toList(SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }

        List<Contests> result = new ArrayList<>();

        for (int i = 0; i < node.size(); ++i) {
            result.add(toObject(node.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(Contests object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target is validated before the null-object return; the delegates build the entries array
     * and meta node, which are attached to the target and returned with it.
     */
    public static SCRATCHJsonNode fromObject(Contests object, SCRATCHMutableJsonNode result) {
        Validate.notNull(result);
        if (object == null) {
            return null;
        }

        result.setJsonArray("entries", ContestMapper.fromList(object.getEntries()));
        result.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return result;
    }

    public static SCRATCHJsonArray fromList(List<Contests> collection) {
        if (collection == null) {
            return null;
        }

        // Each element is written into a fresh node through the one-argument fromObject.
        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Contests it : collection) {
            result.addNode(fromObject(it));
        }

        return result;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Contests>> {

        public ListMapper() {
        }

        @Override
        public List<Contests> mapObject(SCRATCHJsonRootNode node) {
            // Reads the root as an array of contest pages.
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<Contests> object) {
            return fromList(object).toString();
        }

    }

}
