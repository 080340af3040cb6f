/*
 * Describes the three string properties of an article search result for the model framework,
 * pairing each JSON key with its getter and setter names and a value type. Every meta instance
 * passes the shared propertyFields list, ordered excerpt, slug, title, to the base class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArticleSearchResultMeta extends SCRATCHBaseModelMeta<ArticleSearchResultImpl> {
  public static final SCRATCHModelProperty<String> excerpt = new SCRATCHModelProperty<String>("excerpt", "getExcerpt", "setExcerpt", String.class);
  public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", String.class);
  public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<String>("title", "getTitle", "setTitle", String.class);

  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(excerpt, slug, title));

  public ArticleSearchResultMeta(ArticleSearchResultImpl instance, boolean generateFields, boolean generateMethods) {
    super(instance, generateFields, generateMethods, propertyFields);
  }
}
