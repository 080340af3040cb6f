/*
 * Serializable read-only contract for a location type: two string values, a typed slug and an
 * integer job count.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface JobLocationType extends Serializable {
  @Nonnull
  String getAlternateLocaleValue();

  @Nonnull
  Integer getJobCount();

  @Nonnull
  JobLocationTypeSlug getSlug();

  @Nonnull
  String getValue();
}
