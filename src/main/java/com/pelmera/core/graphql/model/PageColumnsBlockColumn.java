/*
 * Serializable contract for one column of a columns block, exposing its column type as non-null.
 */
package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

public interface PageColumnsBlockColumn extends Serializable {

    @Nonnull
    PageColumnsBlockColumnType getType();
}
