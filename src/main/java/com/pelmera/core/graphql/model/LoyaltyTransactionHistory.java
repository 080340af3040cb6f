/*
 * Read-only view of a loyalty transaction history: a non-null list of entries.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

public interface LoyaltyTransactionHistory extends Serializable {
    @Nonnull
    List<LoyaltyTransaction> getEntries();
}
