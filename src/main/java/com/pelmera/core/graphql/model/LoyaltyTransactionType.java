/*
 * Lists the kinds of loyalty transaction; each constant carries a string key identical to its own
 * name.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum LoyaltyTransactionType implements SCRATCHKeyType {
    CARD_TRANSFER_ACCUMULATION("CARD_TRANSFER_ACCUMULATION"),
    CARD_TRANSFER_SUBSTRACTION("CARD_TRANSFER_SUBSTRACTION"),
    EMAIL_CONSENT_GIVEN("EMAIL_CONSENT_GIVEN"),
    HEALTHY_LIFE_CHALLENGE("HEALTHY_LIFE_CHALLENGE"),
    OES_DONATION("OES_DONATION"),
    PHARMACY_ACCUMULATION("PHARMACY_ACCUMULATION"),
    PHARMACY_REDEMPTION("PHARMACY_REDEMPTION"),
    POINTS_PURCHASE("POINTS_PURCHASE"),
    PROFILE_CHILDREN_COMPLETED("PROFILE_CHILDREN_COMPLETED"),
    PROFILE_COMPLETED("PROFILE_COMPLETED"),
    PROFILE_HEALTHY_INTEREST_COMPLETED("PROFILE_HEALTHY_INTEREST_COMPLETED"),
    PROFILE_INTEREST_COMPLETED("PROFILE_INTEREST_COMPLETED"),
    PROMO_GIVE_AWAY_POINTS("PROMO_GIVE_AWAY_POINTS"),
    UNKOWN("UNKOWN");

    /**
     * The key is the JSON value: getKey is used when serializing and SCRATCHKeyTypeMapper.fromKey
     * matches it when parsing, so changing a key changes the wire format.
     */
    private final String key;

    LoyaltyTransactionType(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
