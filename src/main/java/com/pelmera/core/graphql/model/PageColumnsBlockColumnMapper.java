/*
 * Converts columns-block columns between JSON nodes and model objects in both directions, carrying
 * only the type field as its enum key string. mapObject and objectToString adapt the static
 * toObject and fromObject helpers to the HTTP mapper base class. The nested ListMapper does the
 * same for root JSON arrays through toList and fromList. The static helpers return null when given
 * null input.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockColumnMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageColumnsBlockColumn> {

    @Override
    public PageColumnsBlockColumn mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(PageColumnsBlockColumn pageColumnsBlockColumn) {
        return fromObject(pageColumnsBlockColumn).toString();
    }

    public static PageColumnsBlockColumn toObject(SCRATCHJsonNode node) {

        if (node == null) {
            return null;
        }

        PageColumnsBlockColumnImpl instance = new PageColumnsBlockColumnImpl();
        // The string is matched against the keys of the PageColumnsBlockColumnType constants, with
        // null passed as the fallback argument to fromKey.
        instance.setType(SCRATCHKeyTypeMapper.fromKey(node.getString("type"), PageColumnsBlockColumnType.values(), null));
        return instance.applyDefaults();
    }

    public static List<PageColumnsBlockColumn> toList(SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }

        // Each element is mapped by toObject, so a null element becomes a null entry, and the
        // order of the JSON array is kept.
        List<PageColumnsBlockColumn> list = new ArrayList<PageColumnsBlockColumn>();
        for (int i = 0; i < node.size(); i++) {
            list.add(toObject(node.getNode(i)));
        }

        // The result is read-only; PageColumnsBlockConfigurationImpl.copyFrom turns such a list
        // into its own mutable copy.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(PageColumnsBlockColumn object) {
        // Writes into a fresh mutable node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PageColumnsBlockColumn object, SCRATCHMutableJsonNode node) {
        // The target node is validated before the null-object check, so it is checked even when
        // object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // A null type is still written, as a null string value; otherwise the key is written, for
        // example TEXT becomes "TEXT".
        node.setString("type", object.getType() != null ? object.getType().getKey() : null);
        return node;
    }

    public static SCRATCHJsonArray fromList(List<PageColumnsBlockColumn> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PageColumnsBlockColumn object : list) {
            // A null element makes fromObject return null, and that null is added to the array
            // unchanged.
            json.addNode(fromObject(object));
        }

        return json;
    }

    /**
     * Maps a root JSON array to a list of columns and back by delegating to the outer class's
     * toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageColumnsBlockColumn>> {
        @Override
        public List<PageColumnsBlockColumn> mapObject(SCRATCHJsonRootNode rootNode) {
            return PageColumnsBlockColumnMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<PageColumnsBlockColumn> list) {
            return PageColumnsBlockColumnMapper.fromList(list).toString();
        }
    }
    
}
