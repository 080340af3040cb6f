/*
 * Read-only view of one business-hour entry: opening and closing are non-null, and the two dinner
 * strings may be null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface PharmacyBusinessHour extends Serializable {

  @Nonnull
  String getClosing();
  @Nullable
  String getEndingDinner();
  @Nonnull
  String getOpening();
  @Nullable
  String getStartingDinner();

}
