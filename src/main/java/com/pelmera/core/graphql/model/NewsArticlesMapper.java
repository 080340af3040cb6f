/*
 * Maps NewsArticles to and from JSON objects with an entries array and a meta object. Articles are
 * delegated to NewsArticleMapper and pagination to PaginationMetaMapper, in both directions.
 * Parsing fills a NewsArticlesImpl and applies its defaults. The instance methods and the nested
 * ListMapper expose the static helpers through the mapper base class, for a root object or a root
 * array.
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

public class NewsArticlesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NewsArticles> {
    @Override
    public NewsArticles mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(NewsArticles object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static NewsArticles toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        final NewsArticlesImpl instance = new NewsArticlesImpl();

        // When getJsonArray yields null, NewsArticleMapper.toList returns null, so entries becomes
        // null.
        instance.setEntries(NewsArticleMapper.toList(node.getJsonArray("entries")));
        // A null meta node likewise leaves meta null.
        instance.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));

        // Defaults are applied once both nested fields are in place.
        instance.applyDefaults();
        return instance;
    }

    @Nullable
    public static List<NewsArticles> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<NewsArticles> list = new ArrayList<>();
        // One NewsArticles per array element, in array order.
        for (int index = 0; index < array.size(); index++) {
            list.add(toObject(array.getNode(index)));
        }
        // Callers receive an unmodifiable list.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable NewsArticles object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable NewsArticles object, @Nonnull SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node fails even when the object is
        // null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        // The entries array and meta node come freshly built from the nested mappers, under the
        // same keys toObject reads.
        node.setJsonArray("entries", NewsArticleMapper.fromList(object.getEntries()));
        node.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));

        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<NewsArticles> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each page is written into its own new node, in order.
        for (NewsArticles item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    /**
     * Covers payloads whose root is a JSON array of article pages.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NewsArticles>> {
        @Override
        public List<NewsArticles> mapObject(SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<NewsArticles> object) {
            return fromList(object).toString();
        }
    }
}
