/*
 * Maps LegacyPath to and from JSON objects using the string keys articleLocale, articleSlug and
 * path. toObject fills a new LegacyPathImpl, and fromObject writes the three getters onto a
 * mutable node. The list helpers apply these to each element in order. The instance methods and
 * ListMapper connect the static helpers to the HTTP mapper base for single objects and arrays.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("ConstantConditions")
public class LegacyPathMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LegacyPath> {
    /**
     * Reads the root as a JSON object and maps it through toObject.
     */
    public LegacyPath mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(LegacyPath object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static LegacyPath toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) return null;

        // Fields are read by key in a fixed order. LegacyPathImpl.applyDefaults returns the object
        // unchanged, so callers see the values as read, including nulls.
        final LegacyPathImpl target = new LegacyPathImpl();
        target.setArticleLocale(node.getNullableString("articleLocale"));
        target.setArticleSlug(node.getNullableString("articleSlug"));
        target.setPath(node.getNullableString("path"));

        target.applyDefaults();
        return target;
    }

    @Nullable
    public static List<LegacyPath> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) return null;
        // Keeps the array's order. A null slot becomes a null element, and the list can't be
        // modified.
        final List<LegacyPath> list = new ArrayList<LegacyPath>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable LegacyPath object) {
        // Uses a new mutable node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable LegacyPath object, @Nonnull SCRATCHMutableJsonNode node) {
        // Validates the node first, so a null node fails even when the object is null. A null
        // object then returns null, and the node is not written.
        Validate.notNull(node);
        if (object == null) return null;

        // Each getter's value, null included, is passed to setString under its key.
        node.setString("articleLocale", object.getArticleLocale());
        node.setString("articleSlug", object.getArticleSlug());
        node.setString("path", object.getPath());
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<LegacyPath> list) {
        if (list == null) return null;
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each element becomes its own node; a null element sends null to addNode.
        for (LegacyPath object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LegacyPath>> {
        public List<LegacyPath> mapObject(SCRATCHJsonRootNode rootNode) {
            return LegacyPathMapper.toList(rootNode.getArray());
        }

        /**
         * Needs a non-null list: fromList returns null for a null list, and toString is then
         * called on that result.
         */
        public String objectToString(List<LegacyPath> object) {
            return LegacyPathMapper.fromList(object).toString();
        }
    }
}
