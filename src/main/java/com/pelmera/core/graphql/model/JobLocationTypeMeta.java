/*
 * Describes the four JobLocationTypeImpl properties by JSON name, getter name, setter name and
 * value class. It hands that list to the SCRATCH base meta class, together with an instance and
 * its readOnly and frozen flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JobLocationTypeMeta extends SCRATCHBaseModelMeta<JobLocationTypeImpl> {
    public static final SCRATCHModelProperty<String> alternateLocaleValue = new SCRATCHModelProperty<>("alternateLocaleValue", "getAlternateLocaleValue", "setAlternateLocaleValue", String.class);
    public static final SCRATCHModelProperty<Integer> jobCount = new SCRATCHModelProperty<>("jobCount", "getJobCount", "setJobCount", Integer.class);
    public static final SCRATCHModelProperty<JobLocationTypeSlug> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", JobLocationTypeSlug.class);
    public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<>("value", "getValue", "setValue", String.class);

    /**
     * Kept in the same order as the fields of JobLocationTypeImpl and the mapper. This single
     * unmodifiable list is shared by every meta instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        alternateLocaleValue, jobCount, slug, JobLocationTypeMeta.value
    ));

    public JobLocationTypeMeta(JobLocationTypeImpl instance, boolean readOnly, boolean frozen) {
        super(instance, readOnly, frozen, propertyFields);
    }
}
