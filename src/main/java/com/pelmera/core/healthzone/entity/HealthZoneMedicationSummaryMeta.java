/*
 * Declares name and slug as SCRATCHModelProperty descriptors whose second and third strings match
 * the HealthZoneMedicationSummaryImpl accessor and setter names, and passes them as one shared
 * unmodifiable list to SCRATCHBaseModelMeta for each target.
 */
package com.pelmera.core.healthzone.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthZoneMedicationSummaryMeta extends SCRATCHBaseModelMeta<HealthZoneMedicationSummaryImpl> {
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "name", "setName", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "slug", "setSlug", String.class);
    /**
     * The order follows the field order of HealthZoneMedicationSummaryImpl, and the list cannot be
     * changed after class initialisation.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    name,
                    slug
            )
    );

    public HealthZoneMedicationSummaryMeta(HealthZoneMedicationSummaryImpl target, boolean allowTypeMismatch, boolean readOnly) {
        super(target, allowTypeMismatch, readOnly, propertyFields);
    }
}
