/*
 * Read-only, serializable view of an input that pairs a card number with a phone number, both
 * marked non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface LoyaltyCardAssociationInput extends Serializable {
    @Nonnull
    String getCardNumber();

    @Nonnull
    String getPhoneNumber();
}
