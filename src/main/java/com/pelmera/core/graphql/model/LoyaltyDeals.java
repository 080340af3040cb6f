/*
 * Serializable read-only view of deal groups, exposed as one non-null entries list.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface LoyaltyDeals extends Serializable
{
    @Nonnull
    List<LoyaltyDealGroup> getEntries();
}
