/*
 * Describes PageColumnsBlockColumnImpl's one property, type, by its name, getter name, setter name
 * and class, for the SCRATCH model metadata base. The constructor passes the instance, its touched
 * and persisted flags and this property list to the base.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockColumnMeta extends SCRATCHBaseModelMeta<PageColumnsBlockColumnImpl> {

    public static final SCRATCHModelProperty<PageColumnsBlockColumnType> type = new SCRATCHModelProperty<PageColumnsBlockColumnType>("type", "getType", "setType", PageColumnsBlockColumnType.class);
    /**
     * Read-only list of all described properties; it contains only type.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(type));

    public PageColumnsBlockColumnMeta(PageColumnsBlockColumnImpl instance, boolean touched, boolean persistedStatus) {
        super(instance, touched, persistedStatus, propertyFields);
    }

}
