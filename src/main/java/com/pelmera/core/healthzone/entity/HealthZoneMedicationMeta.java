/*
 * Declares the nine HealthZoneMedicationImpl properties as static SCRATCHModelProperty descriptors
 * and binds them, as one shared unmodifiable list, to a target instance through the
 * SCRATCHBaseModelMeta constructor. The second and third strings of each descriptor match the
 * accessor and setter names in HealthZoneMedicationImpl, so they must be kept in step whenever
 * those methods are renamed.
 */
package com.pelmera.core.healthzone.entity;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthZoneMedicationMeta extends SCRATCHBaseModelMeta<HealthZoneMedicationImpl> {
    public static final SCRATCHModelProperty<String> additionalInformation = new SCRATCHModelProperty<>("additionalInformation", "additionalInformation", "setAdditionalInformation", String.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<>("description", "description", "setDescription", String.class);
    /**
     * Passes the raw List.class because Java has no class literal for List<String>; the element
     * type is not recorded in this descriptor.
     */
    public static final SCRATCHModelProperty<List<String>> dins = new SCRATCHModelProperty<>("dins", "dins", "setDins", List.class);
    public static final SCRATCHModelProperty<String> generalInformation = new SCRATCHModelProperty<>("generalInformation", "generalInformation", "setGeneralInformation", String.class);
    public static final SCRATCHModelProperty<String> instructions = new SCRATCHModelProperty<>("instructions", "instructions", "setInstructions", String.class);
    public static final SCRATCHModelProperty<String> legal = new SCRATCHModelProperty<>("legal", "legal", "setLegal", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "name", "setName", String.class);
    public static final SCRATCHModelProperty<String> sideEffects = new SCRATCHModelProperty<>("sideEffects", "sideEffects", "setSideEffects", String.class);
    public static final SCRATCHModelProperty<String> storageInformation = new SCRATCHModelProperty<>("storageInformation", "storageInformation", "setStorageInformation", String.class);
    /**
     * Listed in the same alphabetical order as the fields of HealthZoneMedicationImpl; wrapping
     * the fixed-size Arrays.asList in unmodifiableList keeps the shared descriptor list from being
     * changed at run time.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    additionalInformation,
                    description,
                    dins,
                    generalInformation,
                    instructions,
                    legal,
                    name,
                    sideEffects,
                    storageInformation
            )
    );

    /**
     * Forwards target and both flags to the base class together with the static propertyFields, so
     * every meta instance shares one descriptor list.
     */
    public HealthZoneMedicationMeta(HealthZoneMedicationImpl target, boolean allowTypeMismatch, boolean readOnly) {
        super(target, allowTypeMismatch, readOnly, propertyFields);
    }
}
