/*
 * Converts pages of article search results between JSON and ArticleSearchResults objects. Reading
 * goes mapObject → toObject, which reads the "entries" array through
 * ArticleSearchResultMapper.toList and the "meta" object through PaginationMetaMapper.toObject
 * into a fresh ArticleSearchResultsImpl. Writing mirrors this, using
 * ArticleSearchResultMapper.fromList and PaginationMetaMapper.fromObject on a new mutable node.
 * ListMapper applies the same conversions element by element to a top-level JSON array.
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

public class ArticleSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ArticleSearchResults> {
  @Override
  public ArticleSearchResults mapObject(final SCRATCHJsonRootNode node) {
    return toObject(node.getObject());
  }

  @Override
  public String objectToString(final ArticleSearchResults object) {
    return fromObject(object).toString();
  }

  public static ArticleSearchResults toObject(SCRATCHJsonNode objectNode) {
    if (objectNode == null) {
      return null;
    }

    final ArticleSearchResultsImpl instance = new ArticleSearchResultsImpl();
    // The entries list produced here is unmodifiable and may hold null slots. It is stored as is,
    // without the deep copy that copyFrom performs.
    instance.setEntries(ArticleSearchResultMapper.toList(objectNode.getJsonArray("entries")));
    instance.setMeta(PaginationMetaMapper.toObject(objectNode.getJsonNode("meta")));
    instance.applyDefaults();
    return instance;
  }

  /**
   * A null array gives null. Otherwise slots are converted in index order into an unmodifiable
   * list, and a null slot yields a null element.
   */
  public static List<ArticleSearchResults> toList(SCRATCHJsonArray objectsNode) {
    if (objectsNode == null) {
      return null;
    }

    final List<ArticleSearchResults> objects = new ArrayList<ArticleSearchResults>();
    for (int i = 0; i < objectsNode.size(); i++) {
      objects.add(toObject(objectsNode.getNode(i)));
    }

    return Collections.unmodifiableList(objects);
  }

  public static SCRATCHJsonNode fromObject(final ArticleSearchResults object) {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }

  /**
   * The node is checked before the null-object test. A null object returns null, and the given
   * node gets no keys.
   */
  public static SCRATCHJsonNode fromObject(final ArticleSearchResults object, SCRATCHMutableJsonNode objectNode) {
    Validate.notNull(objectNode);

    if (object == null) {
      return null;
    }

    // The entries array is built on its own new array by ArticleSearchResultMapper.fromList, and
    // null is passed here when the entries list is null.
    objectNode.setJsonArray("entries", ArticleSearchResultMapper.fromList(object.getEntries()));
    objectNode.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));
    return objectNode;
  }

  public static SCRATCHJsonArray fromList(final List<ArticleSearchResults> objects) {
    if (objects == null) {
      return null;
    }

    final SCRATCHMutableJsonArray objectsNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (ArticleSearchResults object : objects) {
      objectsNode.addNode(fromObject(object));
    }
    return objectsNode;
  }

  public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ArticleSearchResults>> {
    @Override
    public List<ArticleSearchResults> mapObject(final SCRATCHJsonRootNode node) {
      return ArticleSearchResultsMapper.toList(node.getArray());
    }

    @Override
    public String objectToString(final List<ArticleSearchResults> objects) {
      return ArticleSearchResultsMapper.fromList(objects).toString();
    }
  }
}
