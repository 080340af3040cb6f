/*
 * Declares property descriptors for the image column model, each pairing a property name with its
 * getter and setter method names and its value class, and passes their fixed list to the base meta
 * class together with the wrapped instance and the trackDiff and synchronizeAccess flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockImageColumnMeta extends SCRATCHBaseModelMeta<PageColumnsBlockImageColumnImpl> {
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<PageColumnsBlockImageColumnConfiguration> imageConfiguration = new SCRATCHModelProperty("imageConfiguration", "getImageConfiguration", "setImageConfiguration", PageColumnsBlockImageColumnConfiguration.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<PageColumnsBlockColumnType> type = new SCRATCHModelProperty("type", "getType", "setType", PageColumnsBlockColumnType.class);
    /**
     * The order is imageConfiguration then type, and the list cannot be changed after the class
     * loads.
     */
    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(imageConfiguration, type));

    public PageColumnsBlockImageColumnMeta(PageColumnsBlockImageColumnImpl pageColumnsBlockImageColumnImpl, boolean trackDiff, boolean synchronizeAccess) {
        super(pageColumnsBlockImageColumnImpl, trackDiff, synchronizeAccess, propertyFields);
    }
}
