/*
 * Read-only, serializable view of a card-creation outcome: an optional card number and an optional
 * Boolean result.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface LoyaltyCardCreationResult extends Serializable {
    @Nullable
    String getCardNumber();

    @Nullable
    Boolean getResult();
}
