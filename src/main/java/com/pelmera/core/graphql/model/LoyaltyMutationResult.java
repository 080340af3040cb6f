/*
 * Serializable read-only view of one nullable Boolean result.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface LoyaltyMutationResult extends Serializable {
  @Nullable Boolean getResult();
}
