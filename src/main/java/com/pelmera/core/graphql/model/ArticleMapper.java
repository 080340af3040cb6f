/*
 * Converts articles between JSON nodes and ArticleImpl instances in both directions, and does the
 * same for lists. Reading goes mapObject → toObject, which fills a fresh ArticleImpl field by
 * field and hands the topics array to TopicMapper. Writing goes objectToString → fromObject, which
 * writes the same thirteen keys into a mutable node. ListMapper follows the same two routes for a
 * root JSON array, and every static method returns null when given null.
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
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Maps articles to and from JSON
 */
public class ArticleMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Article> {
  @Override
  public Article mapObject(@Nonnull SCRATCHJsonRootNode rootNode) {
    // The root is read as a single object; ListMapper reads it as an array instead.
    return toObject(rootNode.getObject());
  }

  @Override
  public String objectToString(@Nonnull Article object) {
    return fromObject(object).toString();
  }

  @Nullable
  public static Article toObject(@Nullable SCRATCHJsonNode node) {
    if (node == null) {
      return null;
    }

    // The no-argument constructor leaves every field unset, so each key below must be copied
    // explicitly; a field added to Article but not copied here stays null.
    ArticleImpl instance = new ArticleImpl();
    instance.setAlternateLocaleBody(node.getNullableString("alternateLocaleBody"));
    instance.setAlternateLocaleExcerpt(node.getNullableString("alternateLocaleExcerpt"));
    instance.setAlternateLocaleSlug(node.getNullableString("alternateLocaleSlug"));
    instance.setAlternateLocaleTitle(node.getNullableString("alternateLocaleTitle"));
    instance.setBody(node.getNullableString("body"));
    instance.setExcerpt(node.getNullableString("excerpt"));
    instance.setId(node.getNullableString("id"));
    instance.setImage(node.getNullableString("image"));
    instance.setLegacyOrphanLocales(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("legacyOrphanLocales")));
    instance.setPublishedAt(node.getNullableString("publishedAt"));
    instance.setSlug(node.getNullableString("slug"));
    instance.setTitle(node.getNullableString("title"));
    instance.setTopics(TopicMapper.toList(node.getJsonArray("topics")));

    // applyDefaults returns this same instance, so its result does not need to be kept.
    instance.applyDefaults();
    return instance;
  }

  @Nullable
  public static List<Article> toList(@Nullable SCRATCHJsonArray array) {
    if (array == null) {
      return null;
    }

    // Elements keep the array's order, index 0 first, and the result is wrapped as unmodifiable so
    // callers cannot add or remove articles.
    List<Article> list = new ArrayList<Article>();
    for (int i = 0; i < array.size(); i++) {
      list.add(ArticleMapper.toObject(array.getNode(i)));
    }

    return Collections.unmodifiableList(list);
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(@Nullable Article object) {
    // Each call builds a new, empty mutable node from the configured JSON factory, so separate
    // results never share a node.
    return ArticleMapper.fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  @Nullable
  public static SCRATCHJsonNode fromObject(@Nullable Article object, @Nonnull SCRATCHMutableJsonNode node) {
    // The node is validated before the null-article check, so it is checked even when the article
    // is null.
    Validate.notNull(node);
    if (object == null) {
      return null;
    }

    // These keys mirror the keys toObject reads, one per field; when a field is added or renamed,
    // both methods must change together.
    node.setString("alternateLocaleBody", object.getAlternateLocaleBody());
    node.setString("alternateLocaleExcerpt", object.getAlternateLocaleExcerpt());
    node.setString("alternateLocaleSlug", object.getAlternateLocaleSlug());
    node.setString("alternateLocaleTitle", object.getAlternateLocaleTitle());
    node.setString("body", object.getBody());
    node.setString("excerpt", object.getExcerpt());
    node.setString("id", object.getId());
    node.setString("image", object.getImage());
    node.setJsonArray("legacyOrphanLocales", SCRATCHJsonMapperImpl.stringListToJsonArray(object.getLegacyOrphanLocales()));
    node.setString("publishedAt", object.getPublishedAt());
    node.setString("slug", object.getSlug());
    node.setString("title", object.getTitle());
    node.setJsonArray("topics", TopicMapper.fromList(object.getTopics()));

    return node;
  }

  @Nullable
  public static SCRATCHJsonArray fromList(@Nullable List<Article> list) {
    if (list == null) {
      return null;
    }

    SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

    // Each article gets its own newly created node, appended in list order.
    for (Article object : list) {
      array.addNode(ArticleMapper.fromObject(object));
    }

    return array;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Article>> {
    @Override
    public List<Article> mapObject(@Nonnull SCRATCHJsonRootNode rootNode) {
      return ArticleMapper.toList(rootNode.getArray());
    }

    @Override
    public String objectToString(@Nonnull List<Article> object) {
      return ArticleMapper.fromList(object).toString();
    }
  }
}
