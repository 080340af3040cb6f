/*
 * Describes MedicationsResponseImpl's only property, medications of type Medications, by name and
 * accessor names, and gives it with a target object to the base meta class.
 */
package com.pelmera.core.graphql.query;

import com.pelmera.core.graphql.model.Medications;
import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MedicationsResponseMeta extends SCRATCHBaseModelMeta<MedicationsResponseImpl> {

    public static final SCRATCHModelProperty<Medications> medications = 
        new SCRATCHModelProperty<Medications>("medications", "getMedications", "setMedications", Medications.class);

    /**
     * Unmodifiable list containing just the medications property.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        medications
        ));

    public MedicationsResponseMeta(final MedicationsResponseImpl target, boolean includeNull, boolean allowDuplication) {
        // includeNull and allowDuplication reach the base class unchanged, along with
        // propertyFields.
        super(target, includeNull, allowDuplication, propertyFields);
    }
}
