/*
 * Converts article search hits between JSON nodes and ArticleSearchResult objects in both
 * directions. Reading goes mapObject → toObject, or ListMapper → toList → toObject for each
 * element, and copies the excerpt, slug and title strings into a fresh ArticleSearchResultImpl.
 * Writing goes objectToString → fromObject, which sets the same three keys on a new mutable node
 * from the shared JSON factory. Other mappers reuse the static methods for nested fields, and
 * ListMapper handles a top-level JSON array.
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

public class ArticleSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ArticleSearchResult> {
  @Override
  public ArticleSearchResult mapObject(final SCRATCHJsonRootNode node) {
    return toObject(node.getObject());
  }

  @Override
  public String objectToString(final ArticleSearchResult object) {
    return fromObject(object).toString();
  }

  /**
   * A null node gives null rather than an empty result, so optional nested fields pass null
   * through to the caller.
   */
  public static ArticleSearchResult toObject(SCRATCHJsonNode objectNode) {
    if (objectNode == null) {
      return null;
    }

    final ArticleSearchResultImpl instance = new ArticleSearchResultImpl();
    instance.setExcerpt(objectNode.getNullableString("excerpt"));
    instance.setSlug(objectNode.getNullableString("slug"));
    instance.setTitle(objectNode.getNullableString("title"));
    // Defaults are applied only after all three fields are read, so they see the parsed values.
    instance.applyDefaults();
    return instance;
  }

  /**
   * Each array slot goes through toObject in index order, so a null slot becomes a null entry at
   * the same position. Callers cannot modify the returned list.
   */
  public static List<ArticleSearchResult> toList(SCRATCHJsonArray objectsNode) {
    if (objectsNode == null) {
      return null;
    }

    final List<ArticleSearchResult> objects = new ArrayList<ArticleSearchResult>();
    for (int i = 0; i < objectsNode.size(); i++) {
      objects.add(toObject(objectsNode.getNode(i)));
    }

    return Collections.unmodifiableList(objects);
  }

  public static SCRATCHJsonNode fromObject(final ArticleSearchResult object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * The target node is checked before the null-object test, so a null node is rejected even when
   * object is null. A null object returns null and leaves the node untouched.
   */
  public static SCRATCHJsonNode fromObject(final ArticleSearchResult object, SCRATCHMutableJsonNode objectNode) {
    Validate.notNull(objectNode);

    if (object == null) {
      return null;
    }

    objectNode.setString("excerpt", object.getExcerpt());
    objectNode.setString("slug", object.getSlug());
    objectNode.setString("title", object.getTitle());
    return objectNode;
  }

  /**
   * Each element becomes one node, appended in list order. A null list gives null, not an empty
   * array.
   */
  public static SCRATCHJsonArray fromList(final List<ArticleSearchResult> objects) {
    if (objects == null) {
      return null;
    }

    final SCRATCHMutableJsonArray objectsNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (ArticleSearchResult object : objects) {
      objectsNode.addNode(fromObject(object));
    }
    return objectsNode;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ArticleSearchResult>> {
    @Override
    public List<ArticleSearchResult> mapObject(final SCRATCHJsonRootNode node) {
      return ArticleSearchResultMapper.toList(node.getArray());
    }

    @Override
    public String objectToString(final List<ArticleSearchResult> objects) {
      return ArticleSearchResultMapper.fromList(objects).toString();
    }
  }
}
