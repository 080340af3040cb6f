/*
 * Converts PageColumnsBlock values to and from JSON, with the same static toObject, toList,
 * fromObject and fromList helpers and ListMapper wrapper as the other mappers. The nested
 * columnsConfiguration object is delegated to PageColumnsBlockConfigurationMapper in both
 * directions. The type enum travels as its key string. A block therefore round-trips only as
 * faithfully as those two conversions do.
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

public class PageColumnsBlockMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageColumnsBlock> {
    
    @Override
    public PageColumnsBlock mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(PageColumnsBlock pageColumnsBlock) {
        // fromObject returns null for a null block, so this method needs a non-null argument.
        return fromObject(pageColumnsBlock).toString();
    }

    /**
     * Convert a JSON node to PageColumnsBlock
     * @param objectNode JSON node to convert
     * @return PageColumnsBlock object
     */
    public static PageColumnsBlock toObject(SCRATCHJsonNode objectNode) {
        // A null node maps to null instead of an empty block.
        if (objectNode == null) {
            return null;
        }

        final PageColumnsBlockImpl object = new PageColumnsBlockImpl();

        // The nested node is handed to PageColumnsBlockConfigurationMapper, which builds the
        // configuration object.
        object.setColumnsConfiguration(PageColumnsBlockConfigurationMapper.toObject(objectNode.getJsonNode("columnsConfiguration")));

        // The type string is looked up among all PageBlockType constants; this is the counterpart
        // of fromObject writing getKey(). Null is passed as the last argument to fromKey.
        object.setType(SCRATCHKeyTypeMapper.fromKey(objectNode.getString("type"), PageBlockType.values(), null));

        object.applyDefaults();

        return object;
    }

    /**
     * Convert a JSON array to a List of PageColumnsBlock
     * @param arrayNode JSON array to convert
     * @return List of PageColumnsBlock
     */
    public static List<PageColumnsBlock> toList(SCRATCHJsonArray arrayNode) {
        if (arrayNode == null) {
            return null;
        }

        final List<PageColumnsBlock> objects = new ArrayList<>();
        for (int i = 0; i < arrayNode.size(); i++) {
            // Each element is converted on its own in index order, and the returned list is
            // read-only.
            objects.add(toObject(arrayNode.getNode(i)));
        }
        return Collections.unmodifiableList(objects);
    }

    /**
     * Convert a PageColumnsBlock to JSON
     * @param object PageColumnsBlock
     * @return JSON node
     */
    public static SCRATCHJsonNode fromObject(PageColumnsBlock object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PageColumnsBlock object, SCRATCHMutableJsonNode objectNode) {
        // The supplied node must not be null even when the block itself is null, because this
        // check runs first.
        Validate.notNull(objectNode);

        if (object == null) {
            return null;
        }

        // The nested configuration is serialized by its own mapper and stored under the same key
        // that toObject reads.
        objectNode.setJsonNode("columnsConfiguration", PageColumnsBlockConfigurationMapper.fromObject(object.getColumnsConfiguration()));

        // A null type is written as a null string instead of calling getKey on it.
        objectNode.setString("type", object.getType() != null ? object.getType().getKey() : null);

        return objectNode;
    }

    /**
     * Convert a List of PageColumnsBlock to JSON
     * @param list List of PageColumnsBlock
     * @return JSON array
     */
    public static SCRATCHJsonArray fromList(List<PageColumnsBlock> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray arrayNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PageColumnsBlock object : list) {
            arrayNode.addNode(fromObject(object));
        }

        return arrayNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageColumnsBlock>> {
    
        @Override
        public List<PageColumnsBlock> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<PageColumnsBlock> list) {
            return fromList(list).toString();
        }
    }
}
