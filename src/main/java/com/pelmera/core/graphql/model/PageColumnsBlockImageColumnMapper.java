/*
 * Converts PageColumnsBlockImageColumn values to and from SCRATCH JSON nodes under the keys
 * "imageConfiguration" and "type". The static toObject and toList read, handing the nested
 * configuration to PageColumnsBlockImageColumnConfigurationMapper and resolving the type by its
 * key. The static fromObject and fromList write, and the overridden instance methods plus the
 * nested ListMapper for root arrays adapt these statics to the bidirectional HTTP mapper base
 * class. A null input gives null at every level.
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

public class PageColumnsBlockImageColumnMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageColumnsBlockImageColumn>
{
    @Override
    public PageColumnsBlockImageColumn mapObject(final SCRATCHJsonRootNode rootNode)
    {
        // The root is read as a single JSON object; ListMapper handles a root array.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final PageColumnsBlockImageColumn instance)
    {
        return fromObject(instance).toString();
    }

    public static PageColumnsBlockImageColumn toObject(final SCRATCHJsonNode node)
    {
        if (node == null)
        {
            return null;
        }

        final PageColumnsBlockImageColumnImpl object = new PageColumnsBlockImageColumnImpl();
        // When getJsonNode gives null for this key, the nested mapper returns null and the column
        // has no image configuration.
        object.setImageConfiguration(PageColumnsBlockImageColumnConfigurationMapper.toObject(node.getJsonNode("imageConfiguration")));
        // An unknown or missing type key gives null.
        object.setType(SCRATCHKeyTypeMapper.fromKey(node.getString("type"), PageColumnsBlockColumnType.values(), null));
        return object.applyDefaults();
    }

    /**
     * A null array gives null. Elements are converted in index order into an unmodifiable list.
     */
    public static List<PageColumnsBlockImageColumn> toList(final SCRATCHJsonArray array)
    {
        if (array == null)
        {
            return null;
        }

        final List<PageColumnsBlockImageColumn> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++)
        {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final PageColumnsBlockImageColumn instance)
    {
        // Writes into a new node from the configured JSON factory, so each call returns an
        // independent node.
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final PageColumnsBlockImageColumn instance, final SCRATCHMutableJsonNode node)
    {
        // The node is checked before the instance, so the check runs even when the instance is
        // null.
        Validate.notNull(node);
        if (instance == null)
        {
            return null;
        }

        // A null configuration makes the nested fromObject return null, and that null is what gets
        // stored under "imageConfiguration".
        node.setJsonNode("imageConfiguration", PageColumnsBlockImageColumnConfigurationMapper.fromObject(instance.getImageConfiguration()));
        // A null type is written as a null string instead of calling getKey on it.
        node.setString("type", instance.getType() != null ? instance.getType().getKey() : null);

        return node;
    }

    /**
     * A null list gives null. Each element is written into its own new node and appended in list
     * order.
     */
    public static SCRATCHJsonArray fromList(final List<PageColumnsBlockImageColumn> list)
    {
        if (list == null)
        {
            return null;
        }

        final SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final PageColumnsBlockImageColumn pageColumnsBlockImageColumn : list)
        {
            mutableJsonArray.addNode(fromObject(pageColumnsBlockImageColumn));
        }
        return mutableJsonArray;
    }

    /**
     * Same conversion for a JSON document whose root is an array of image columns.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageColumnsBlockImageColumn>>
    {
        @Override
        public List<PageColumnsBlockImageColumn> mapObject(final SCRATCHJsonRootNode rootNode)
        {
            return PageColumnsBlockImageColumnMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<PageColumnsBlockImageColumn> instance)
        {
            return PageColumnsBlockImageColumnMapper.fromList(instance).toString();
        }
    }
}
