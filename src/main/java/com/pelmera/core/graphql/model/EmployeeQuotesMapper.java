/*
 * Converts EmployeeQuotes pages to and from JSON nodes. It hands the nested parts to other
 * mappers: "entries" goes through EmployeeQuoteMapper's list methods and "meta" through
 * PaginationMetaMapper. mapObject, objectToString and ListMapper are the HTTP entry points over
 * the static methods. Null input maps to null at every level.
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

/**
* @see EmployeeQuotes
*/
public class EmployeeQuotesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<EmployeeQuotes> {

    @Override
    public EmployeeQuotes mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(EmployeeQuotes object) {
        return fromObject(object).toString();
    }

    public static EmployeeQuotes toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final EmployeeQuotesImpl object = new EmployeeQuotesImpl();

        // If getJsonArray yields null for the key, EmployeeQuoteMapper.toList returns null and
        // entries is left null.
        object.setEntries(EmployeeQuoteMapper.toList(node.getJsonArray("entries")));
        object.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));

        object.applyDefaults();

        return object;
    }

    public static List<EmployeeQuotes> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        // Keeps array order; the result is unmodifiable.
        final List<EmployeeQuotes> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(EmployeeQuotes object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(EmployeeQuotes object, SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node fails even for a null object.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // Builds a fresh nested array from the entries; null entries produce a null array for this
        // key.
        node.setJsonArray("entries", EmployeeQuoteMapper.fromList(object.getEntries()));
        node.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return node;
    }

    @SuppressWarnings("WeakerAccess")
    public static SCRATCHJsonArray fromList(List<EmployeeQuotes> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Every page gets its own new node through the one-argument fromObject.
        for (EmployeeQuotes node : list) {
            jsonArray.addNode(fromObject(node));
        }

        return jsonArray;
    }

    /**
    * List Mapper for bidirectional http mapping
    */
    @SuppressWarnings("WeakerAccess")
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<EmployeeQuotes>> {

        @Override
        public List<EmployeeQuotes> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return EmployeeQuotesMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<EmployeeQuotes> object) {
            // Needs a non-null list, since fromList returns null for null.
            return EmployeeQuotesMapper.fromList(object).toString();
        }

    }

}
