/*
 * Converts NewsArticleSearchResult values to and from JSON objects that use the keys excerpt, slug
 * and title. The static toObject and toList methods read nodes into NewsArticleSearchResultImpl
 * instances. The static fromObject and fromList methods write values into new mutable nodes from
 * the configured JSON factory. The instance methods and the nested ListMapper adapt these helpers
 * to the bidirectional mapper base class, for a single root object and for a root array. A null
 * input gives null at each level.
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

public class NewsArticleSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NewsArticleSearchResult> {
    @Override
    public NewsArticleSearchResult mapObject(SCRATCHJsonRootNode node) {
        // The root's object node goes straight to toObject, so a null object node gives a null
        // result instead of an exception.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(NewsArticleSearchResult object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static NewsArticleSearchResult toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final NewsArticleSearchResultImpl instance = new NewsArticleSearchResultImpl();

        // Each field is read with getNullableString, so a key absent from the JSON leaves that
        // property null rather than failing the parse.
        instance.setExcerpt(node.getNullableString("excerpt"));
        instance.setSlug(node.getNullableString("slug"));
        instance.setTitle(node.getNullableString("title"));

        // Defaults are applied only after all three fields have been set from the JSON.
        instance.applyDefaults();
        return instance;
    }

    @Nullable
    public static List<NewsArticleSearchResult> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<NewsArticleSearchResult> list = new ArrayList<>();
        // Reads by index, and each element maps to exactly one list slot, so a 3-node array gives
        // a 3-item list in the same order; a null node becomes a null item.
        for (int index = 0; index < array.size(); index++) {
            list.add(toObject(array.getNode(index)));
        }
        // The returned list is unmodifiable, so callers who need to edit it must copy it first.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable NewsArticleSearchResult object) {
        // Convenience overload that writes into a fresh mutable node from the global JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable NewsArticleSearchResult object, @Nonnull SCRATCHMutableJsonNode node) {
        // The target node is checked before the object's null test, so a null node fails even when
        // the object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        // These keys match the ones toObject reads, so a value written here and read back keeps
        // all three fields.
        node.setString("excerpt", object.getExcerpt());
        node.setString("slug", object.getSlug());
        node.setString("title", object.getTitle());

        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<NewsArticleSearchResult> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each item is written into its own new node, and a null item adds whatever fromObject
        // returns for null.
        for (NewsArticleSearchResult item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    /**
     * Serves responses whose root is a JSON array of search results, using the static toList and
     * fromList helpers.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NewsArticleSearchResult>> {
        @Override
        public List<NewsArticleSearchResult> mapObject(SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<NewsArticleSearchResult> object) {
            return fromList(object).toString();
        }
    }
}
