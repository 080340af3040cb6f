/*
 * Read-only view of a single loyalty deal. It has thirteen nullable text values, with the dates,
 * price and purchase limit kept as strings, and a nullable Integer language. LoyaltyDealGroup
 * holds these deals in its list.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface LoyaltyDeal extends Serializable {
    @Nullable
    String getDealId();

    @Nullable
    String getTitle();

    @Nullable
    String getColor();

    @Nullable
    String getPrice();

    @Nullable
    String getShortDescription();

    @Nullable
    String getAdditionnalInformation();

    @Nullable
    String getRegularImageUrl();

    @Nullable
    String getHighResolutionImageUrl();

    @Nullable
    String getThumbnailUrl();

    @Nullable
    String getStartedAt();

    @Nullable
    String getEndedAt();

    @Nullable
    String getSpecialOfferText();

    @Nullable
    String getMaximumPurchaseLimit();

    @Nullable
    Integer getLanguage();
}
