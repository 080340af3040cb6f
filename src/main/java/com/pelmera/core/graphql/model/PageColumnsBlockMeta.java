/*
 * Describes the two properties of a columns block, the nested columnsConfiguration and the
 * PageBlockType type, by name, getter, setter and value class. It gives that unmodifiable list to
 * the base meta class with the described instance and its trackDiff and synchronizeAccess flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockMeta extends SCRATCHBaseModelMeta<PageColumnsBlockImpl> {
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<PageColumnsBlockConfiguration> columnsConfiguration = new SCRATCHModelProperty("columnsConfiguration", "getColumnsConfiguration", "setColumnsConfiguration", PageColumnsBlockConfiguration.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<PageBlockType> type = new SCRATCHModelProperty("type", "getType", "setType", PageBlockType.class);
    /**
     * The list order is columnsConfiguration then type.
     */
    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(columnsConfiguration, type));

    public PageColumnsBlockMeta(PageColumnsBlockImpl pageColumnsBlockImpl, boolean trackDiff, boolean synchronizeAccess) {
        super(pageColumnsBlockImpl, trackDiff, synchronizeAccess, propertyFields);
    }
}
