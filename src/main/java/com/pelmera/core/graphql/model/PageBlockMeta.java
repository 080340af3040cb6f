/*
 * Describes PageBlockImpl's single type property for the SCRATCH model metadata base, giving the
 * property's name, getter and setter names and class. The constructor passes the instance, its
 * touched and persisted flags and this property list to the base.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageBlockMeta extends SCRATCHBaseModelMeta<PageBlockImpl> {

    public static final SCRATCHModelProperty<PageBlockType> type = new SCRATCHModelProperty<PageBlockType>("type", "getType", "setType", PageBlockType.class);
    /**
     * Read-only list of all described properties, which here is type alone.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(type));

    public PageBlockMeta(PageBlockImpl instance, boolean touched, boolean persistedStatus) {
        super(instance, touched, persistedStatus, propertyFields);
    }

}
