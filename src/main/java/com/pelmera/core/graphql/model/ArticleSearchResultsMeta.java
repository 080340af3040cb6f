/*
 * Describes the entries and meta properties of article search results for the model framework,
 * each with its JSON key, getter, setter and type, listed in that order in propertyFields.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArticleSearchResultsMeta extends SCRATCHBaseModelMeta<ArticleSearchResultsImpl> {
  /**
   * The double cast is needed because Java has no class literal for a generic type. The element
   * type is erased at runtime.
   */
  public static final SCRATCHModelProperty<List<ArticleSearchResult>> entries = new SCRATCHModelProperty<List<ArticleSearchResult>>("entries", "getEntries", "setEntries", (Class<List<ArticleSearchResult>>) (Class) List.class);
  public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);

  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(entries, meta));

  public ArticleSearchResultsMeta(ArticleSearchResultsImpl instance, boolean generateFields, boolean generateMethods) {
    super(instance, generateFields, generateMethods, propertyFields);
  }
}
