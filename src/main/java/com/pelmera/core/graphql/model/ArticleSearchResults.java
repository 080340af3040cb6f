/*
 * Read-only view of one page of article search hits plus its pagination data.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface ArticleSearchResults extends Serializable {
  @Nonnull
  List<ArticleSearchResult> getEntries();

  @Nonnull
  PaginationMeta getMeta();
}
