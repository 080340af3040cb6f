/*
 * Converts page blocks between JSON nodes and model objects in both directions, writing and
 * reading the type field as its enum key string. mapObject and objectToString adapt the static
 * toObject and fromObject helpers to the HTTP mapper base class, and the nested ListMapper does
 * the same for JSON arrays through toList and fromList. The static helpers return null when given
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

public class PageBlockMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageBlock> {

    @Override
    public PageBlock mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(PageBlock pageBlock) {
        return fromObject(pageBlock).toString();
    }

    public static PageBlock toObject(SCRATCHJsonNode node) {

        if (node == null) {
            return null;
        }

        PageBlockImpl instance = new PageBlockImpl();
        // The string is matched against the keys of the PageBlockType constants, with null given
        // as the fallback argument to fromKey.
        instance.setType(SCRATCHKeyTypeMapper.fromKey(node.getString("type"), PageBlockType.values(), null));
        return instance.applyDefaults();
    }

    public static List<PageBlock> toList(SCRATCHJsonArray node) {
        if (node == null) {
            return null;
        }

        // Each element goes through toObject, so a null element becomes a null entry; the list is
        // then wrapped read-only, and callers must copy it before changing it.
        List<PageBlock> list = new ArrayList<PageBlock>();
        for (int i = 0; i < node.size(); i++) {
            list.add(toObject(node.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(PageBlock object) {
        // Writes into a fresh mutable node taken from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PageBlock object, SCRATCHMutableJsonNode node) {
        // The target node is validated before the null-object check, so it is checked even when
        // object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // A null type is written as a null string value, and the key is still set; otherwise the
        // enum's key is written, for example BANNER becomes "BANNER".
        node.setString("type", object.getType() != null ? object.getType().getKey() : null);
        return node;
    }

    public static SCRATCHJsonArray fromList(List<PageBlock> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PageBlock object : list) {
            // A null list element makes fromObject return null, and that null is added to the
            // array as-is.
            json.addNode(fromObject(object));
        }

        return json;
    }

    /**
     * Maps a root JSON array to a list of blocks and back through the outer class's toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageBlock>> {
        @Override
        public List<PageBlock> mapObject(SCRATCHJsonRootNode rootNode) {
            return PageBlockMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<PageBlock> list) {
            return PageBlockMapper.fromList(list).toString();
        }
    }
    
}
