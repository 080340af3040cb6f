/*
 * Describes the three JobQualityImpl properties for the base model meta class, each pairing a
 * field name with its getter and setter names and a String type. propertyFields fixes their order,
 * and the constructor hands that list, with the instance and both flags, to the superclass.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class JobQualityMeta extends SCRATCHBaseModelMeta<JobQualityImpl> {

    public static final SCRATCHModelProperty<String> alternateLocaleValue = new SCRATCHModelProperty<>("alternateLocaleValue", "getAlternateLocaleValue", "setAlternateLocaleValue", String.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);
    public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<>("value", "getValue", "setValue", String.class);

    /**
     * Wrapped as unmodifiable, so this shared static list cannot change.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleValue, id, value));

    public JobQualityMeta(@Nonnull final JobQualityImpl instance, final boolean nullable, final boolean mutableCopy) {
        super(instance, nullable, mutableCopy, propertyFields);
    }
}
