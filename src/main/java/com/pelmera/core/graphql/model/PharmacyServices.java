/*
 * Read-only view of one page of pharmacy services: an entries list plus pagination metadata, both
 * declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface PharmacyServices extends Serializable {
  @Nonnull List<com.pelmera.core.graphql.model.PharmacyService> getEntries();

  @Nonnull com.pelmera.core.graphql.model.PaginationMeta getMeta();
}
