/*
 * Describes the three HealthZoneMedicationSummariesImpl properties as SCRATCHModelProperty
 * descriptors and hands the shared, unmodifiable list of them to SCRATCHBaseModelMeta for a given
 * target.
 */
package com.pelmera.core.healthzone.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthZoneMedicationSummariesMeta extends SCRATCHBaseModelMeta<HealthZoneMedicationSummariesImpl> {
    /**
     * Raw List.class is used because no class literal exists for
     * List<HealthZoneMedicationSummary>.
     */
    public static final SCRATCHModelProperty<List<HealthZoneMedicationSummary>> medications = new SCRATCHModelProperty<>("medications", "medications", "setMedications", List.class);
    /**
     * The int page properties are declared with Integer.class and SCRATCHModelProperty<Integer>,
     * since a generic type argument cannot be the primitive int.
     */
    public static final SCRATCHModelProperty<Integer> currentPage = new SCRATCHModelProperty<>("currentPage", "currentPage", "setCurrentPage", Integer.class);
    public static final SCRATCHModelProperty<Integer> totalPage = new SCRATCHModelProperty<>("totalPage", "totalPage", "setTotalPage", Integer.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    medications,
                    currentPage,
                    totalPage
            )
    );

    public HealthZoneMedicationSummariesMeta(HealthZoneMedicationSummariesImpl target, boolean allowTypeMismatch, boolean readOnly) {
        super(target, allowTypeMismatch, readOnly, propertyFields);
    }
}
