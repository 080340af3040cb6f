/*
 * Converts banner configurations between the library's JSON nodes and PageBannerBlockConfiguration
 * objects, both for single objects and for arrays. The instance methods mapObject and
 * objectToString, and those of the nested ListMapper, delegate to the static toObject, toList,
 * fromObject and fromList. Each property is stored under a JSON key spelled the same as the
 * property. The theme travels as its key string and is resolved back against the theme values when
 * reading.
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

public class PageBannerBlockConfigurationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PageBannerBlockConfiguration> {

    @Override
    public PageBannerBlockConfiguration mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(PageBannerBlockConfiguration object) {
        // Needs a non-null object, because fromObject returns null for a null object and toString
        // is then called on that result.
        return fromObject(object).toString();
    }

    /**
     * A null node maps to null rather than to an empty configuration, so an absent JSON object
     * stays absent in the model.
     */
    public static PageBannerBlockConfiguration toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        PageBannerBlockConfigurationImpl object = new PageBannerBlockConfigurationImpl();
        object.setAlternateLocaleBody(node.getNullableString("alternateLocaleBody"));
        object.setAlternateLocaleImage(node.getNullableString("alternateLocaleImage"));
        object.setAlternateLocaleSubtitle(node.getNullableString("alternateLocaleSubtitle"));
        object.setAlternateLocaleTitle(node.getNullableString("alternateLocaleTitle"));
        object.setBody(node.getNullableString("body"));
        object.setImage(node.getNullableString("image"));
        object.setSubtitle(node.getNullableString("subtitle"));
        // Unlike the other properties, the theme is read with getString and resolved through
        // SCRATCHKeyTypeMapper against every PageBannerBlockTheme value, with null passed as the
        // fallback argument.
        object.setTheme(SCRATCHKeyTypeMapper.fromKey(node.getString("theme"), PageBannerBlockTheme.values(), null));
        object.setTitle(node.getNullableString("title"));

        // applyDefaults returns this same object, so ignoring its result loses nothing.
        object.applyDefaults();
        return object;
    }

    /**
     * A null array gives null. Otherwise the elements are mapped in order, a null element node
     * becomes a null entry, and the returned list rejects modification.
     */
    public static List<PageBannerBlockConfiguration> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<PageBannerBlockConfiguration> list = new ArrayList<PageBannerBlockConfiguration>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(PageBannerBlockConfiguration object) {
        // Writes into a fresh mutable node from the configured JSON factory, so each call gets its
        // own node.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PageBannerBlockConfiguration object, SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node is rejected even when the object
        // is null. A null object returns null rather than the node it was given.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setString("alternateLocaleBody", object.getAlternateLocaleBody());
        node.setString("alternateLocaleImage", object.getAlternateLocaleImage());
        node.setString("alternateLocaleSubtitle", object.getAlternateLocaleSubtitle());
        node.setString("alternateLocaleTitle", object.getAlternateLocaleTitle());
        node.setString("body", object.getBody());
        node.setString("image", object.getImage());
        node.setString("subtitle", object.getSubtitle());
        // Writes the theme's key, the inverse of the lookup in toObject. A null theme is written
        // as a null string.
        node.setString("theme", object.getTheme() != null ? object.getTheme().getKey() : null);
        node.setString("title", object.getTitle());

        return node;
    }

    /**
     * A null list gives null, and each item is converted through fromObject on its own fresh node,
     * keeping the list's order.
     */
    public static SCRATCHJsonArray fromList(List<PageBannerBlockConfiguration> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PageBannerBlockConfiguration item : list) {
            array.addNode(fromObject(item));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PageBannerBlockConfiguration>> {
        @Override
        public List<PageBannerBlockConfiguration> mapObject(SCRATCHJsonRootNode node) {
            return PageBannerBlockConfigurationMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<PageBannerBlockConfiguration> list) {
            return PageBannerBlockConfigurationMapper.fromList(list).toString();
        }
    }
}
