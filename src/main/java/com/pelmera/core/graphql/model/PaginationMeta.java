package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Paging data for a list query: current page, item total and page total.
 */
public interface PaginationMeta extends Serializable {
  /**
   * The current query page
   * 
   * @return currentPage
   */
  @Nonnull
  Integer getCurrentPage();

  /**
   * The total number of items
   * 
   * @return totalEntries
   */
  @Nonnull
  Integer getTotalEntries();

  /**
   * The total number of the pages
   * 
   * @return totalPages
   */
  @Nonnull
  Integer getTotalPages();
}
