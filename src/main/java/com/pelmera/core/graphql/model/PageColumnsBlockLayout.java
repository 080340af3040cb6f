package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Layout entry made of a column count and an identifying key.
 */
public interface PageColumnsBlockLayout extends Serializable {
    /**
     * Returns columnCount field
     * @return columnCount property value
     */
    @Nonnull
    Integer getColumnCount();

    /**
     * Returns key field
     * @return key property value
     */
    @Nonnull
    String getKey();
}
