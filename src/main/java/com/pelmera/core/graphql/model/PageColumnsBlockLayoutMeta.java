/*
 * Lists the two layout properties, columnCount as Integer and key as String, each with the names
 * of its getter and setter. That fixed list goes to the base meta class along with the instance
 * and the trackDiff and synchronizeAccess flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockLayoutMeta extends SCRATCHBaseModelMeta<PageColumnsBlockLayoutImpl> {
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<Integer> columnCount = new SCRATCHModelProperty("columnCount", "getColumnCount", "setColumnCount", Integer.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<String> key = new SCRATCHModelProperty("key", "getKey", "setKey", String.class);
    /**
     * The order is columnCount then key, and the list is unmodifiable.
     */
    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(columnCount, key));

    public PageColumnsBlockLayoutMeta(PageColumnsBlockLayoutImpl pageColumnsBlockLayoutImpl, boolean trackDiff, boolean synchronizeAccess) {
        super(pageColumnsBlockLayoutImpl, trackDiff, synchronizeAccess, propertyFields);
    }
}
