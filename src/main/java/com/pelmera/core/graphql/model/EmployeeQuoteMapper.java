/*
 * Converts EmployeeQuote objects to and from JSON nodes. mapObject and objectToString are the HTTP
 * mapper entry points, and they delegate to the static toObject and fromObject. The list methods
 * map each element in order through those same methods, and ListMapper applies them to a top-level
 * JSON array. Throughout, a null node, array, object or list maps to null rather than throwing.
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
* @see EmployeeQuote
*/
public class EmployeeQuoteMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<EmployeeQuote> {

    @Override
    public EmployeeQuote mapObject(SCRATCHJsonRootNode jsonRootNode) {
        // Takes the root's object node; if that is null, toObject returns null.
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(EmployeeQuote object) {
        // The object must be non-null, because fromObject returns null for null and toString would
        // then be called on null.
        return fromObject(object).toString();
    }

    public static EmployeeQuote toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Uses the package-private constructor, then fills every field from the node.
        final EmployeeQuoteImpl object = new EmployeeQuoteImpl();

        // Reads each key with getNullableString, so a key missing from the JSON leaves that field
        // null rather than failing.
        object.setAlternateLocaleLabel(node.getNullableString("alternateLocaleLabel"));
        object.setAlternateLocaleQuote(node.getNullableString("alternateLocaleQuote"));
        object.setId(node.getNullableString("id"));
        object.setImage(node.getNullableString("image"));
        object.setLabel(node.getNullableString("label"));
        object.setName(node.getNullableString("name"));
        object.setQuote(node.getNullableString("quote"));

        object.applyDefaults();

        return object;
    }

    public static List<EmployeeQuote> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        // Keeps the array's order, one element per index; the returned list is unmodifiable, so
        // callers that must edit it need to copy it first.
        final List<EmployeeQuote> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(EmployeeQuote object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(EmployeeQuote object, SCRATCHMutableJsonNode node) {
        // The target node is validated before the null-object check, so a null node fails even
        // when object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("alternateLocaleLabel", object.getAlternateLocaleLabel());
        node.setString("alternateLocaleQuote", object.getAlternateLocaleQuote());
        node.setString("id", object.getId());
        node.setString("image", object.getImage());
        node.setString("label", object.getLabel());
        node.setString("name", object.getName());
        node.setString("quote", object.getQuote());

        return node;
    }

    @SuppressWarnings("WeakerAccess")
    public static SCRATCHJsonArray fromList(List<EmployeeQuote> list) {
        if (list == null) {
            return null;
        }

        // Each element goes through the one-argument fromObject, which creates a new node for it,
        // so no node is shared between array entries.
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (EmployeeQuote node : list) {
            jsonArray.addNode(fromObject(node));
        }

        return jsonArray;
    }

    /**
    * List Mapper for bidirectional http mapping
    */
    @SuppressWarnings("WeakerAccess")
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<EmployeeQuote>> {

        @Override
        public List<EmployeeQuote> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return EmployeeQuoteMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<EmployeeQuote> object) {
            // Needs a non-null list, since fromList returns null for null input.
            return EmployeeQuoteMapper.fromList(object).toString();
        }

    }

}
