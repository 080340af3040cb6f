/*
 * Declares five nullable numbered Integer getters as a Serializable contract, implemented by
 * LoyaltyProfileChildrenInputImpl and converted by the mapper.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nullable;

public interface LoyaltyProfileChildrenInput extends Serializable {
    @Nullable Integer getYearOfBirth1();
    @Nullable Integer getYearOfBirth2();
    @Nullable Integer getYearOfBirth3();
    @Nullable Integer getYearOfBirth4();
    @Nullable Integer getYearOfBirth5();
}
