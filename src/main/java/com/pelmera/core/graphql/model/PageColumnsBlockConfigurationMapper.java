/*
 * Converts PageColumnsBlockConfiguration values to and from SCRATCH JSON nodes. Reading goes
 * through the static toObject and toList, and writing goes through fromObject and fromList. The
 * overridden mapObject and objectToString, and the nested ListMapper, adapt those statics to the
 * bidirectional HTTP mapper base class, for a single root object and for a root array. Reading
 * builds a PageColumnsBlockConfigurationImpl, hands columns and layout to their own mappers and
 * resolves theme by its key. Writing fills the same three keys, "columns", "layout" and "theme". A
 * null input gives null at every level, not an empty node or list.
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

public class PageColumnsBlockConfigurationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageColumnsBlockConfiguration>
{
    @Override
    public PageColumnsBlockConfiguration mapObject(final SCRATCHJsonRootNode rootNode)
    {
        // The root is read as a single JSON object; ListMapper is the variant that reads a root
        // array.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final PageColumnsBlockConfiguration instance)
    {
        return fromObject(instance).toString();
    }

    /**
     * Builds a fresh PageColumnsBlockConfigurationImpl from one JSON object node. Columns and
     * layout are handed to their own mappers, so their null and shape rules apply to those
     * subtrees.
     */
    public static PageColumnsBlockConfiguration toObject(final SCRATCHJsonNode node)
    {
        if (node == null)
        {
            return null;
        }

        final PageColumnsBlockConfigurationImpl object = new PageColumnsBlockConfigurationImpl();
        object.setColumns(PageColumnsBlockColumnMapper.toList(node.getJsonArray("columns")));
        object.setLayout(PageColumnsBlockLayoutMapper.toObject(node.getJsonNode("layout")));
        // fromKey is given null as its fallback, so a theme string that matches no
        // PageColumnsBlockTheme key sets the theme to null.
        object.setTheme(SCRATCHKeyTypeMapper.fromKey(node.getString("theme"), PageColumnsBlockTheme.values(), null));
        // applyDefaults runs only after all three fields are set, so any default it applies sees
        // the parsed values. The object itself is returned rather than the call's result.
        object.applyDefaults();
        return object;
    }

    /**
     * A null array gives null, not an empty list. Each element goes through toObject in index
     * order, and the result is wrapped as unmodifiable, so callers cannot add or remove entries.
     */
    public static List<PageColumnsBlockConfiguration> toList(final SCRATCHJsonArray array)
    {
        if (array == null)
        {
            return null;
        }

        final List<PageColumnsBlockConfiguration> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++)
        {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final PageColumnsBlockConfiguration instance)
    {
        // Writes into a new mutable node from the configured JSON factory, so each call yields an
        // independent node.
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final PageColumnsBlockConfiguration instance, final SCRATCHMutableJsonNode node)
    {
        // The node is checked before the instance, so the check runs even when the instance is
        // null.
        Validate.notNull(node);
        if (instance == null)
        {
            return null;
        }

        // Fields are written into the caller's node, which is also what gets returned; keys the
        // caller set beforehand stay unless they share these names.
        node.setJsonArray("columns", PageColumnsBlockColumnMapper.fromList(instance.getColumns()));
        node.setJsonNode("layout", PageColumnsBlockLayoutMapper.fromObject(instance.getLayout()));
        node.setString("theme", instance.getTheme().getKey());

        return node;
    }

    /**
     * A null list gives null. Each element gets its own new node through the one-argument
     * fromObject, and elements are appended in list order.
     */
    public static SCRATCHJsonArray fromList(final List<PageColumnsBlockConfiguration> list)
    {
        if (list == null)
        {
            return null;
        }

        final SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final PageColumnsBlockConfiguration pageColumnsBlockConfiguration : list)
        {
            mutableJsonArray.addNode(fromObject(pageColumnsBlockConfiguration));
        }
        return mutableJsonArray;
    }

    /**
     * Same conversion for a JSON document whose root is an array of configurations.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageColumnsBlockConfiguration>>
    {
        @Override
        public List<PageColumnsBlockConfiguration> mapObject(final SCRATCHJsonRootNode rootNode)
        {
            return PageColumnsBlockConfigurationMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<PageColumnsBlockConfiguration> instance)
        {
            return PageColumnsBlockConfigurationMapper.fromList(instance).toString();
        }
    }
}
