/*
 * Read-only, serializable view of a loyalty card: its number, cash value, points and status, each
 * marked non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface LoyaltyCard extends Serializable {
    @Nonnull
    String getCardNumber();

    @Nonnull
    Double getCashValue();

    @Nonnull
    Integer getPoints();

    @Nonnull
    Integer getStatus();
}
