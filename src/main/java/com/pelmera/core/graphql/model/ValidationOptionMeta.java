/*
 * Describes ValidationOptionImpl's two String properties, key and value, by property name and
 * accessor names, and hands that list with a target object to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ValidationOptionMeta extends SCRATCHBaseModelMeta<ValidationOptionImpl> {

    public static final SCRATCHModelProperty<String> key = 
        new SCRATCHModelProperty<String>("key", "getKey", "setKey", String.class);
    public static final SCRATCHModelProperty<String> value = 
        new SCRATCHModelProperty<String>("value", "getValue", "setValue", String.class);

    /**
     * Fixed, unmodifiable order: key first, then value.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        key, 
        value
        ));

    public ValidationOptionMeta(final ValidationOptionImpl target, boolean includeNull, boolean allowDuplication) {
        // includeNull and allowDuplication go straight to the base class unchanged.
        super(target, includeNull, allowDuplication, propertyFields);
    }
}
