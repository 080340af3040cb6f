package com.pelmera.core.graphql.model;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Column holding text. It narrows getType to a non-null PageColumnsBlockColumnType.
 */
public interface PageColumnsBlockTextColumn extends Serializable, PageColumnsBlockColumn {
    /**
     * Returns textConfiguration field
     * @return textConfiguration property value
     */
    @Nullable
    PageColumnsBlockTextColumnConfiguration getTextConfiguration();

    /**
     * Returns type field
     * @return type property value
     */
    @Override
    @Nonnull
    PageColumnsBlockColumnType getType();
}
