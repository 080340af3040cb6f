/*
 * Describes each Medication field as a property object holding its field name, the names of its
 * getter and setter, and its value class, and gathers all twenty into one fixed list. The
 * constructor hands that list to the SCRATCH base meta class together with a MedicationImpl and
 * the validate and applyDefaults flags. The base class therefore receives the full property set in
 * the list's order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MedicationMeta extends SCRATCHBaseModelMeta<MedicationImpl> {
    /**
     * Each property takes four arguments: the field name, which matches the JSON key used by
     * MedicationMapper, then the getter and setter names, then the value class. The getter and
     * setter names are plain strings, and the compiler does not check them against MedicationImpl.
     */
    public static final SCRATCHModelProperty<String> additionalInformation = new SCRATCHModelProperty<String>("additionalInformation", "getAdditionalInformation", "setAdditionalInformation", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleAdditionalInformation = new SCRATCHModelProperty<String>("alternateLocaleAdditionalInformation", "getAlternateLocaleAdditionalInformation", "setAlternateLocaleAdditionalInformation", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleDescription = new SCRATCHModelProperty<String>("alternateLocaleDescription", "getAlternateLocaleDescription", "setAlternateLocaleDescription", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleGeneralInformation = new SCRATCHModelProperty<String>("alternateLocaleGeneralInformation", "getAlternateLocaleGeneralInformation", "setAlternateLocaleGeneralInformation", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleInstructions = new SCRATCHModelProperty<String>("alternateLocaleInstructions", "getAlternateLocaleInstructions", "setAlternateLocaleInstructions", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleLegal = new SCRATCHModelProperty<String>("alternateLocaleLegal", "getAlternateLocaleLegal", "setAlternateLocaleLegal", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleName = new SCRATCHModelProperty<String>("alternateLocaleName", "getAlternateLocaleName", "setAlternateLocaleName", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleSideEffects = new SCRATCHModelProperty<String>("alternateLocaleSideEffects", "getAlternateLocaleSideEffects", "setAlternateLocaleSideEffects", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleSlug = new SCRATCHModelProperty<String>("alternateLocaleSlug", "getAlternateLocaleSlug", "setAlternateLocaleSlug", java.lang.String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleStorageInformation = new SCRATCHModelProperty<String>("alternateLocaleStorageInformation", "getAlternateLocaleStorageInformation", "setAlternateLocaleStorageInformation", java.lang.String.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<String>("description", "getDescription", "setDescription", java.lang.String.class);
    /**
     * din is typed SCRATCHModelProperty<List<String>> but passes the raw List.class, because Java
     * has no class literal for a parameterised type. The class argument therefore does not carry
     * the String element type.
     */
    public static final SCRATCHModelProperty<List<String>> din = new SCRATCHModelProperty<List<String>>("din", "getDin", "setDin", java.util.List.class);
    public static final SCRATCHModelProperty<String> generalInformation = new SCRATCHModelProperty<String>("generalInformation", "getGeneralInformation", "setGeneralInformation", java.lang.String.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "getId", "setId", java.lang.String.class);
    public static final SCRATCHModelProperty<String> instructions = new SCRATCHModelProperty<String>("instructions", "getInstructions", "setInstructions", java.lang.String.class);
    public static final SCRATCHModelProperty<String> legal = new SCRATCHModelProperty<String>("legal", "getLegal", "setLegal", java.lang.String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "getName", "setName", java.lang.String.class);
    public static final SCRATCHModelProperty<String> sideEffects = new SCRATCHModelProperty<String>("sideEffects", "getSideEffects", "setSideEffects", java.lang.String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", java.lang.String.class);
    public static final SCRATCHModelProperty<String> storageInformation = new SCRATCHModelProperty<String>("storageInformation", "getStorageInformation", "setStorageInformation", java.lang.String.class);

    /**
     * Holds the twenty properties in the same alphabetical order as the declarations above and the
     * mapper's keys. A property declared above but missing from this list is not passed to the
     * base class. Arrays.asList alone is fixed-size but still allows set, so the unmodifiableList
     * wrapper also blocks replacing elements in this shared static list. It must stay below the
     * constants, because static fields initialise in textual order and an earlier position would
     * fill it with nulls.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            MedicationMeta.additionalInformation,
            MedicationMeta.alternateLocaleAdditionalInformation,
            MedicationMeta.alternateLocaleDescription,
            MedicationMeta.alternateLocaleGeneralInformation,
            MedicationMeta.alternateLocaleInstructions,
            MedicationMeta.alternateLocaleLegal,
            MedicationMeta.alternateLocaleName,
            MedicationMeta.alternateLocaleSideEffects,
            MedicationMeta.alternateLocaleSlug,
            MedicationMeta.alternateLocaleStorageInformation,
            MedicationMeta.description,
            MedicationMeta.din,
            MedicationMeta.generalInformation,
            MedicationMeta.id,
            MedicationMeta.instructions,
            MedicationMeta.legal,
            MedicationMeta.name,
            MedicationMeta.sideEffects,
            MedicationMeta.slug,
            MedicationMeta.storageInformation
    ));

    /**
     * Passes the instance and both flags unchanged to the base constructor along with
     * propertyFields; this class adds no behaviour of its own.
     */
    public MedicationMeta(MedicationImpl objectInstance, boolean validate, boolean applyDefaults) {
        super(objectInstance, validate, applyDefaults, propertyFields);
    }
}
