/*
 * Read-only view of a titled group of deals. The deal list is marked non-null, while the id and
 * title may be null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface LoyaltyDealGroup extends Serializable {
    @Nonnull
    List<LoyaltyDeal> getDeals();

    @Nullable
    String getGroupId();

    @Nullable
    String getTitle();
}
