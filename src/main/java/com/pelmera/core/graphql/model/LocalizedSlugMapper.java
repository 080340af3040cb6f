/*
 * Converts LocalizedSlug values to and from the SCRATCH JSON tree, one at a time or as lists. The
 * static toObject and toList read the "locale" and "slug" keys into new LocalizedSlugImpl
 * instances, and fromObject and fromList write the same two keys back. The instance methods
 * mapObject and objectToString connect these statics to the bidirectional mapper base class, and
 * the nested ListMapper does the same for a root that holds an array. Each static returns null
 * when given a null object, node, array or list.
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

public class LocalizedSlugMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LocalizedSlug> {

    @Override
    public LocalizedSlug mapObject(SCRATCHJsonRootNode node) {
        // The root is read as an object node; if that is null, toObject returns null rather than
        // an empty model.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(LocalizedSlug object) {
        // Serializes by filling a fresh mutable node through the one-argument fromObject and then
        // rendering that node as text.
        return fromObject(object).toString();
    }

    public static LocalizedSlug toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        LocalizedSlugImpl model = new LocalizedSlugImpl();
        model.setLocale(node.getNullableString("locale"));
        model.setSlug(node.getNullableString("slug"));
        // Defaults run only after both keys have been copied in, so they see the parsed values.
        model.applyDefaults();
        return model;
    }

    public static List<LocalizedSlug> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<LocalizedSlug> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // A null node at position i becomes a null entry, so the list keeps the array's length
            // and order.
            list.add(toObject(array.<SCRATCHJsonNode>getNode(i)));
        }
        // Callers get a read-only list and cannot add, remove or replace entries.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(LocalizedSlug object) {
        // Each call starts from a new empty node taken from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LocalizedSlug object, SCRATCHMutableJsonNode node) {
        // The target node is checked before the null-object test, so a null node is rejected even
        // when object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("locale", object.getLocale());
        node.setString("slug", object.getSlug());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<LocalizedSlug> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LocalizedSlug object : list) {
            // Elements are written in list order, and each one gets its own new node.
            array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Parses and renders a root that is a JSON array of slugs by delegating to toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LocalizedSlug>> {

        @Override
        public List<LocalizedSlug> mapObject(SCRATCHJsonRootNode node) {
            return LocalizedSlugMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<LocalizedSlug> object) {
            return LocalizedSlugMapper.fromList(object).toString();
        }
    }
}
