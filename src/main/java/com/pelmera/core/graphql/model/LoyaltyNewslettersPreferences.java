/*
 * Serializable read-only view of two required newsletter opt-in flags: health content, and offers
 * and promotions.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface LoyaltyNewslettersPreferences extends Serializable {
  @Nonnull Boolean getHealthContent();

  @Nonnull Boolean getOffersAndPromotions();
}
