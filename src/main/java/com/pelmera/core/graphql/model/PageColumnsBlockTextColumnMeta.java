/*
 * Describes the text column's two properties, its nullable configuration and its column type, for
 * the SCRATCH model-meta base class, and builds the meta object for one column instance.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockTextColumnMeta extends SCRATCHBaseModelMeta<PageColumnsBlockTextColumnImpl> {

    public static final SCRATCHModelProperty<PageColumnsBlockTextColumnConfiguration> textConfiguration = new SCRATCHModelProperty<PageColumnsBlockTextColumnConfiguration>("textConfiguration", "getTextConfiguration", "setTextConfiguration", PageColumnsBlockTextColumnConfiguration.class);
    public static final SCRATCHModelProperty<PageColumnsBlockColumnType> type = new SCRATCHModelProperty<PageColumnsBlockColumnType>("type", "getType", "setType", PageColumnsBlockColumnType.class);

    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(textConfiguration, type));

    public PageColumnsBlockTextColumnMeta(PageColumnsBlockTextColumnImpl model, boolean master, boolean freeze) {
        super(model, master, freeze, propertyFields);
    }
}
