/*
 * Describes MedicationResponseImpl's single Medication-typed property by name and accessor names,
 * and hands it with a target object to the base meta class.
 */
package com.pelmera.core.graphql.query;

import com.pelmera.core.graphql.model.Medication;
import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MedicationResponseMeta extends SCRATCHBaseModelMeta<MedicationResponseImpl> {

    public static final SCRATCHModelProperty<Medication> medication = 
        new SCRATCHModelProperty<Medication>("medication", "getMedication", "setMedication", Medication.class);

    /**
     * Unmodifiable list holding only the medication property.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        medication
        ));

    public MedicationResponseMeta(final MedicationResponseImpl target, boolean includeNull, boolean allowDuplication) {
        // includeNull and allowDuplication are passed through to the base class unchanged.
        super(target, includeNull, allowDuplication, propertyFields);
    }
}
