/*
 * Describes the three category properties for the library's model metadata. Each constant pairs a
 * property name with its getter name, setter name and type. propertyFields fixes their order and
 * is passed, with the dirty and strict flags, to the SCRATCHBaseModelMeta constructor for a given
 * PharmacyServiceCategoryImpl.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyServiceCategoryMeta extends SCRATCHBaseModelMeta<PharmacyServiceCategoryImpl> {
    public static final SCRATCHModelProperty<String> alternateLocaleName = new SCRATCHModelProperty<String>("alternateLocaleName", "getAlternateLocaleName", "setAlternateLocaleName", String.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "getId", "setId", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "getName", "setName", String.class);


    /**
     * Read-only list whose order matches the Impl's field order.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            alternateLocaleName,
            id,
            name
    ));

    public PharmacyServiceCategoryMeta(PharmacyServiceCategoryImpl object, boolean dirty, boolean strict) {
        super(object, dirty, strict, propertyFields);
    }
}
