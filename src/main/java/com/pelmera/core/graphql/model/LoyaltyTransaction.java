/*
 * Read-only view of one loyalty transaction. The id, date and type are declared non-null, while
 * the merchant name and the four point and total amounts may be null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LoyaltyTransaction extends Serializable {
    @Nonnull
    String getTransactionId();

    @Nonnull
    String getDate();

    @Nonnull
    LoyaltyTransactionType getTransactionType();

    @Nullable
    Integer getBasePointAmount();

    @Nullable
    String getMerchantName();

    @Nullable
    Integer getPointsAmount();

    @Nullable
    Integer getPromoPointAmount();

    @Nullable
    Integer getTotal();
}
