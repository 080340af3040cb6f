/*
 * Converts news articles between JSON nodes and model objects. mapObject takes the root object
 * node through toObject, and objectToString serialises through fromObject, with ListMapper doing
 * the same for a JSON array through toList and fromList. Every property is read and written under
 * a key equal to its property name, as a string. Each null input (node, array, object or list) is
 * returned as null rather than rejected, except for the target node of fromObject.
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

public class NewsArticleMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NewsArticle> {

    @Override
    public NewsArticle mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(NewsArticle object) {
        // The object must be non-null: fromObject returns null for null input, and calling
        // toString on that result would throw.
        return NewsArticleMapper.fromObject(object).toString();
    }

    /**
     * Builds a fresh NewsArticleImpl per node, reading each of the eleven keys with
     * getNullableString. Any null read is stored as is, even for properties the interface marks
     * non-null.
     */
    public static NewsArticle toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final NewsArticleImpl instance = new NewsArticleImpl();

        instance.setAlternateLocaleBody(jsonNode.getNullableString("alternateLocaleBody"));
        instance.setAlternateLocaleExcerpt(jsonNode.getNullableString("alternateLocaleExcerpt"));
        instance.setAlternateLocaleSlug(jsonNode.getNullableString("alternateLocaleSlug"));
        instance.setAlternateLocaleTitle(jsonNode.getNullableString("alternateLocaleTitle"));
        instance.setBody(jsonNode.getNullableString("body"));
        instance.setExcerpt(jsonNode.getNullableString("excerpt"));
        instance.setId(jsonNode.getNullableString("id"));
        instance.setPublishedAt(jsonNode.getNullableString("publishedAt"));
        instance.setSlug(jsonNode.getNullableString("slug"));
        instance.setThumbnail(jsonNode.getNullableString("thumbnail"));
        instance.setTitle(jsonNode.getNullableString("title"));

        return instance.applyDefaults();
    }

    /**
     * Converts elements in array order and wraps the result as unmodifiable, so callers cannot add
     * or remove entries. An empty array gives an empty list.
     */
    public static List<NewsArticle> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        final List<NewsArticle> list = new ArrayList<NewsArticle>();

        for (int i = 0; i < jsonArray.size(); i++) {
            final NewsArticle object = NewsArticleMapper.toObject(jsonArray.getNode(i));
            list.add(object);
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(NewsArticle object) {
        // Allocates a new mutable node from the configured JSON factory on every call, so results
        // never share a node.
        return NewsArticleMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(NewsArticle object, SCRATCHMutableJsonNode jsonNode) {
        // The node check runs before the object null check, so a null node is caught even when
        // object is null. A null object then returns null and leaves the node untouched.
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }

        jsonNode.setString("alternateLocaleBody", object.getAlternateLocaleBody());
        jsonNode.setString("alternateLocaleExcerpt", object.getAlternateLocaleExcerpt());
        jsonNode.setString("alternateLocaleSlug", object.getAlternateLocaleSlug());
        jsonNode.setString("alternateLocaleTitle", object.getAlternateLocaleTitle());
        jsonNode.setString("body", object.getBody());
        jsonNode.setString("excerpt", object.getExcerpt());
        jsonNode.setString("id", object.getId());
        // publishedAt and thumbnail may hand null to setString.
        jsonNode.setString("publishedAt", object.getPublishedAt());
        jsonNode.setString("slug", object.getSlug());
        jsonNode.setString("thumbnail", object.getThumbnail());
        jsonNode.setString("title", object.getTitle());
        return jsonNode;
    }

    /**
     * Each element gets its own node through the one-argument fromObject, and order is kept. An
     * empty list gives an empty array.
     */
    public static SCRATCHJsonArray fromList(List<NewsArticle> list) {
        if (list == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (NewsArticle newsArticle : list) {
            jsonArray.addNode(NewsArticleMapper.fromObject(newsArticle));
        }

        return jsonArray;
    }


    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NewsArticle>> {

        @Override
        public List<NewsArticle> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return NewsArticleMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<NewsArticle> object) {
            // A null list makes fromList return null, so the list passed in must be non-null.
            return NewsArticleMapper.fromList(object).toString();
        }
    }
}
