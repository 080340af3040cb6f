/*
 * Serializable read-only view of a children profile section: a required completion flag, required
 * points for completion, and five optional birth years numbered 1 to 5.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LoyaltyProfileChildren extends Serializable {
  @Nonnull Boolean getAlreadyCompleted();

  @Nonnull Integer getPointsForCompletion();

  @Nullable Integer getYearOfBirth1();

  @Nullable Integer getYearOfBirth2();

  @Nullable Integer getYearOfBirth3();

  @Nullable Integer getYearOfBirth4();

  @Nullable Integer getYearOfBirth5();
}
