/*
 * Converts PageColumnsBlockLayout values to and from JSON nodes. toObject and fromObject handle a
 * single object, and toList and fromList apply them element by element. The instance methods and
 * ListMapper adapt these static helpers to the bidirectional mapper base class. Reading builds a
 * fresh PageColumnsBlockLayoutImpl field by field, while writing fills a mutable node that either
 * comes from the configured JSON factory or is supplied by the caller.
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

public class PageColumnsBlockLayoutMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageColumnsBlockLayout> {
    
    @Override
    public PageColumnsBlockLayout mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(PageColumnsBlockLayout pageColumnsBlockLayout) {
        // Needs a non-null layout, because fromObject returns null for null input and toString is
        // then called on that result.
        return fromObject(pageColumnsBlockLayout).toString();
    }

    /**
     * Convert a JSON node to PageColumnsBlockLayout
     * @param objectNode JSON node to convert
     * @return PageColumnsBlockLayout object
     */
    public static PageColumnsBlockLayout toObject(SCRATCHJsonNode objectNode) {
        // A null node maps to null rather than to an empty layout.
        if (objectNode == null) {
            return null;
        }

        final PageColumnsBlockLayoutImpl object = new PageColumnsBlockLayoutImpl();


        // Read through the nullable getters, so the field takes whatever they return for an absent
        // key.
        object.setColumnCount(objectNode.getNullableInt("columnCount"));


        object.setKey(objectNode.getNullableString("key"));


        // This type has no defaults, so this call returns the same object unchanged.
        object.applyDefaults();

        return object;
    }

    /**
     * Convert a JSON array to a List of PageColumnsBlockLayout
     * @param arrayNode JSON array to convert
     * @return List of PageColumnsBlockLayout
     */
    public static List<PageColumnsBlockLayout> toList(SCRATCHJsonArray arrayNode) {
        if (arrayNode == null) {
            return null;
        }

        final List<PageColumnsBlockLayout> objects = new ArrayList<>();
        // Elements keep their array order, and callers cannot modify the returned list.
        for (int i = 0; i < arrayNode.size(); i++) {
            objects.add(toObject(arrayNode.getNode(i)));
        }
        return Collections.unmodifiableList(objects);
    }

    /**
     * Convert a PageColumnsBlockLayout to JSON
     * @param object PageColumnsBlockLayout
     * @return JSON node
     */
    public static SCRATCHJsonNode fromObject(PageColumnsBlockLayout object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PageColumnsBlockLayout object, SCRATCHMutableJsonNode objectNode) {
        // The target node is checked before the null-object test, so a null node is rejected even
        // when the object is null.
        Validate.notNull(objectNode);

        if (object == null) {
            return null;
        }


        // The keys written here must match those read in toObject for a round trip to restore an
        // equal layout.
        objectNode.setInt("columnCount", object.getColumnCount());


        objectNode.setString("key", object.getKey());

        return objectNode;
    }

    /**
     * Convert a List of PageColumnsBlockLayout to JSON
     * @param list List of PageColumnsBlockLayout
     * @return JSON array
     */
    public static SCRATCHJsonArray fromList(List<PageColumnsBlockLayout> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray arrayNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PageColumnsBlockLayout object : list) {
            arrayNode.addNode(fromObject(object));
        }

        return arrayNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageColumnsBlockLayout>> {
    
        @Override
        public List<PageColumnsBlockLayout> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<PageColumnsBlockLayout> list) {
            return fromList(list).toString();
        }
    }
}
