/*
 * Serializable read-only contract for three non-null strings: alternate-locale value, id and
 * value.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface JobWorkAvailability extends Serializable {
  @Nonnull
  String getAlternateLocaleValue();

  @Nonnull
  String getId();

  @Nonnull
  String getValue();
}
