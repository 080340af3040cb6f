/*
 * Describes the three String properties of JobWorkAvailabilityImpl for the SCRATCH model meta base
 * class. Each descriptor pairs a property name with its getter and setter names and its Java type.
 * propertyFields hands the descriptors to the base in a fixed order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({"TypeParameterExplicitlyExtendsObject", "ConstantConditions"})
public class JobWorkAvailabilityMeta extends SCRATCHBaseModelMeta<JobWorkAvailabilityImpl> {
    @Nonnull public static final SCRATCHModelProperty<String> alternateLocaleValue = new SCRATCHModelProperty<String>("alternateLocaleValue", "getAlternateLocaleValue", "setAlternateLocaleValue", java.lang.String.class);
    @Nonnull public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "getId", "setId", java.lang.String.class);
    @Nonnull public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<String>("value", "getValue", "setValue", java.lang.String.class);

    // Built once and unmodifiable, in the order alternateLocaleValue, id, value; every meta
    // instance shares this one list.
    @Nonnull public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleValue, id, value));

    // The model and the readOnly and trackChanges flags go unchanged to the base constructor.
    public JobWorkAvailabilityMeta(@Nonnull JobWorkAvailabilityImpl model, boolean readOnly, boolean trackChanges) {
        super(model, readOnly, trackChanges, propertyFields);
    }
}
