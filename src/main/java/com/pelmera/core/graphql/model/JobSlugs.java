/*
 * Serializable read-only contract for three TranslatedSlug lists, headquarters, pharmacy and
 * warehouse, each declared non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface JobSlugs extends Serializable {
  @Nonnull
  List<TranslatedSlug> getHeadquartersJobSlugs();

  @Nonnull
  List<TranslatedSlug> getPharmacyJobSlugs();

  @Nonnull
  List<TranslatedSlug> getWarehouseJobSlugs();
}
