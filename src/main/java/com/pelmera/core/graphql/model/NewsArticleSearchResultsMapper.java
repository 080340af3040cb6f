/*
 * Converts NewsArticleSearchResults to and from JSON objects that hold an entries array and a meta
 * object. Reading builds a NewsArticleSearchResultsImpl, passing entries to
 * NewsArticleSearchResultMapper.toList and meta to PaginationMetaMapper.toObject. Writing uses the
 * matching fromList and fromObject of those mappers. The instance methods and the nested
 * ListMapper connect these static helpers to the mapper base class, for a single root object and
 * for a root array.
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

public class NewsArticleSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NewsArticleSearchResults> {
    @Override
    public NewsArticleSearchResults mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(NewsArticleSearchResults object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static NewsArticleSearchResults toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final NewsArticleSearchResultsImpl instance = new NewsArticleSearchResultsImpl();

        // If getJsonArray yields null, toList returns null and entries is set to null, despite its
        // non-null annotation.
        instance.setEntries(NewsArticleSearchResultMapper.toList(node.getJsonArray("entries")));
        // Likewise, a null meta node makes PaginationMetaMapper.toObject return null, and meta is
        // stored as null.
        instance.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));

        // Runs only after both nested fields have been parsed.
        instance.applyDefaults();
        return instance;
    }

    @Nullable
    public static List<NewsArticleSearchResults> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<NewsArticleSearchResults> list = new ArrayList<>();
        // Each array element becomes one result object in the same position; a null node becomes a
        // null item.
        for (int index = 0; index < array.size(); index++) {
            list.add(toObject(array.getNode(index)));
        }
        // Wrapped as unmodifiable, so the parsed list cannot be changed in place.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable NewsArticleSearchResults object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable NewsArticleSearchResults object, @Nonnull SCRATCHMutableJsonNode node) {
        // The target node is validated before the null check on the object, so a null node fails
        // in either case.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        // The nested mappers create their own fresh array and node; a null entries list passes
        // null to setJsonArray.
        node.setJsonArray("entries", NewsArticleSearchResultMapper.fromList(object.getEntries()));
        node.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<NewsArticleSearchResults> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Every item is serialized into its own new node and added in list order.
        for (NewsArticleSearchResults item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    /**
     * Handles payloads whose root is an array of search-result pages.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NewsArticleSearchResults>> {
        @Override
        public List<NewsArticleSearchResults> mapObject(SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<NewsArticleSearchResults> object) {
            return fromList(object).toString();
        }
    }
}
