/*
 * Converts PageColumnsBlockImageColumnConfiguration values to and from SCRATCH JSON nodes under
 * the keys "alternateLocaleImage", "background" and "image". The static toObject and toList read,
 * building a PageColumnsBlockImageColumnConfigurationImpl for each object node. The static
 * fromObject and fromList write the same keys back. The overridden instance methods, and the
 * nested ListMapper for root arrays, plug these statics into the bidirectional HTTP mapper base
 * class. A null input gives null rather than an empty node or list.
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

public class PageColumnsBlockImageColumnConfigurationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageColumnsBlockImageColumnConfiguration>
{
    @Override
    public PageColumnsBlockImageColumnConfiguration mapObject(final SCRATCHJsonRootNode rootNode)
    {
        // The root is read as a single JSON object; ListMapper handles a root array.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(final PageColumnsBlockImageColumnConfiguration instance)
    {
        return fromObject(instance).toString();
    }

    /**
     * A null node gives null. Otherwise every field is read with a nullable getter, so absent keys
     * leave the matching fields null.
     */
    public static PageColumnsBlockImageColumnConfiguration toObject(final SCRATCHJsonNode node)
    {
        if (node == null)
        {
            return null;
        }

        final PageColumnsBlockImageColumnConfigurationImpl object = new PageColumnsBlockImageColumnConfigurationImpl();
        object.setAlternateLocaleImage(node.getNullableString("alternateLocaleImage"));
        // A missing background key leaves background null, because applyDefaults on this type
        // fills nothing in.
        object.setBackground(node.getNullableBoolean("background"));
        object.setImage(node.getNullableString("image"));
        return object.applyDefaults();
    }

    /**
     * A null array gives null, not an empty list. Elements are converted in index order and
     * returned in an unmodifiable list.
     */
    public static List<PageColumnsBlockImageColumnConfiguration> toList(final SCRATCHJsonArray array)
    {
        if (array == null)
        {
            return null;
        }

        final List<PageColumnsBlockImageColumnConfiguration> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++)
        {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final PageColumnsBlockImageColumnConfiguration instance)
    {
        // Writes into a new node from the configured JSON factory, so each call returns an
        // independent node.
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final PageColumnsBlockImageColumnConfiguration instance, final SCRATCHMutableJsonNode node)
    {
        // The node is checked before the instance, so the check runs even when the instance is
        // null.
        Validate.notNull(node);
        if (instance == null)
        {
            return null;
        }

        // Values are passed as they are, nulls included; how a null ends up in the node is left to
        // the JSON library.
        node.setString("alternateLocaleImage", instance.getAlternateLocaleImage());
        node.setBoolean("background", instance.getBackground());
        node.setString("image", instance.getImage());

        return node;
    }

    /**
     * A null list gives null. Each element is written into its own new node and appended in list
     * order.
     */
    public static SCRATCHJsonArray fromList(final List<PageColumnsBlockImageColumnConfiguration> list)
    {
        if (list == null)
        {
            return null;
        }

        final SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final PageColumnsBlockImageColumnConfiguration pageColumnsBlockImageColumnConfiguration : list)
        {
            mutableJsonArray.addNode(fromObject(pageColumnsBlockImageColumnConfiguration));
        }
        return mutableJsonArray;
    }

    /**
     * Same conversion for a JSON document whose root is an array of image column configurations.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageColumnsBlockImageColumnConfiguration>>
    {
        @Override
        public List<PageColumnsBlockImageColumnConfiguration> mapObject(final SCRATCHJsonRootNode rootNode)
        {
            return PageColumnsBlockImageColumnConfigurationMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(final List<PageColumnsBlockImageColumnConfiguration> instance)
        {
            return PageColumnsBlockImageColumnConfigurationMapper.fromList(instance).toString();
        }
    }
}
