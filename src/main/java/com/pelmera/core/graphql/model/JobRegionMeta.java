/*
 * Lists the four JobRegionImpl properties for the base model meta class, each as a field name,
 * getter and setter names and a type. propertyFields fixes their order and is passed, with the
 * instance and the two flags, to the superclass.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class JobRegionMeta extends SCRATCHBaseModelMeta<JobRegionImpl> {

    public static final SCRATCHModelProperty<String> alternateLocaleName = new SCRATCHModelProperty<>("alternateLocaleName", "getAlternateLocaleName", "setAlternateLocaleName", String.class);
    /**
     * Declared with raw List.class, so the JobCity element type exists only in the generic field
     * type, not in the class passed in.
     */
    public static final SCRATCHModelProperty<List<JobCity>> cities = new SCRATCHModelProperty<>("cities", "getCities", "setCities", List.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{alternateLocaleName, cities, id, name}));

    public JobRegionMeta(@Nonnull final JobRegionImpl instance, final boolean nullable, final boolean mutableCopy) {
        super(instance, nullable, mutableCopy, propertyFields);
    }
}
