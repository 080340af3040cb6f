/*
 * Describes the 26 boolean properties of LoyaltyProfileHealthyInterestsInputImpl as
 * SCRATCHModelProperty descriptors. Each descriptor names the property, its getter method, its
 * setter method and the Boolean type. The descriptors are gathered in propertyFields, and each
 * meta instance passes that shared list to SCRATCHBaseModelMeta, together with the wrapped object
 * and its readOnly and cleanTracking flags. The property names are the same strings the input
 * mapper uses as JSON keys, so the descriptor list and the mapper's keys line up one for one.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta for one Impl object. All descriptor fields are static, so every instance shares them and
 * only the constructor arguments differ.
 */
public class LoyaltyProfileHealthyInterestsInputMeta extends SCRATCHBaseModelMeta<LoyaltyProfileHealthyInterestsInputImpl> {
    /**
     * The getter and setter are named by strings, not method references, so renaming an accessor
     * on the Impl still compiles but leaves the descriptor pointing at the old name. All 26
     * descriptors follow this pattern: the property name is the accessor suffix with a lowercase
     * first letter, for example brainHealth with getBrainHealth and setBrainHealth.
     */
    public static final SCRATCHModelProperty<Boolean> adhd = new SCRATCHModelProperty<>("adhd", "getAdhd", "setAdhd", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> alimentation = new SCRATCHModelProperty<>("alimentation", "getAlimentation", "setAlimentation", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> anxiety = new SCRATCHModelProperty<>("anxiety", "getAnxiety", "setAnxiety", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> arthritis = new SCRATCHModelProperty<>("arthritis", "getArthritis", "setArthritis", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> brainHealth = new SCRATCHModelProperty<>("brainHealth", "getBrainHealth", "setBrainHealth", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> cancer = new SCRATCHModelProperty<>("cancer", "getCancer", "setCancer", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> cholesterol = new SCRATCHModelProperty<>("cholesterol", "getCholesterol", "setCholesterol", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> chronicPain = new SCRATCHModelProperty<>("chronicPain", "getChronicPain", "setChronicPain", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> dentalHealth = new SCRATCHModelProperty<>("dentalHealth", "getDentalHealth", "setDentalHealth", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> depression = new SCRATCHModelProperty<>("depression", "getDepression", "setDepression", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> diabete = new SCRATCHModelProperty<>("diabete", "getDiabete", "setDiabete", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> digestiveHealth = new SCRATCHModelProperty<>("digestiveHealth", "getDigestiveHealth", "setDigestiveHealth", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> eyeHealth = new SCRATCHModelProperty<>("eyeHealth", "getEyeHealth", "setEyeHealth", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> foodAllergies = new SCRATCHModelProperty<>("foodAllergies", "getFoodAllergies", "setFoodAllergies", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> healthyWeight = new SCRATCHModelProperty<>("healthyWeight", "getHealthyWeight", "setHealthyWeight", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> hearingHealth = new SCRATCHModelProperty<>("hearingHealth", "getHearingHealth", "setHearingHealth", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> heartDisease = new SCRATCHModelProperty<>("heartDisease", "getHeartDisease", "setHeartDisease", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> hypertension = new SCRATCHModelProperty<>("hypertension", "getHypertension", "setHypertension", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> lungDisease = new SCRATCHModelProperty<>("lungDisease", "getLungDisease", "setLungDisease", Boolean.class);
    /**
     * none is an ordinary property here, with its key, getter and setter spelled the same way the
     * mapper spells them.
     */
    public static final SCRATCHModelProperty<Boolean> none = new SCRATCHModelProperty<>("none", "getNone", "setNone", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> osteoarthritis = new SCRATCHModelProperty<>("osteoarthritis", "getOsteoarthritis", "setOsteoarthritis", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> osteoporosis = new SCRATCHModelProperty<>("osteoporosis", "getOsteoporosis", "setOsteoporosis", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> pregnancyFeeding = new SCRATCHModelProperty<>("pregnancyFeeding", "getPregnancyFeeding", "setPregnancyFeeding", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> quitSmoking = new SCRATCHModelProperty<>("quitSmoking", "getQuitSmoking", "setQuitSmoking", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> seasonalAllergies = new SCRATCHModelProperty<>("seasonalAllergies", "getSeasonalAllergies", "setSeasonalAllergies", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> skinHealth = new SCRATCHModelProperty<>("skinHealth", "getSkinHealth", "setSkinHealth", Boolean.class);

    /**
     * Declared after the 26 descriptors because static initializers run in textual order; placed
     * above them, Arrays.asList would capture nulls. The list is unmodifiable and follows the
     * field and mapper key order. It is the one property set handed to the base class, so a
     * descriptor declared above but left out of this list is not passed to the base class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
                    adhd,
                    alimentation,
                    anxiety,
                    arthritis,
                    brainHealth,
                    cancer,
                    cholesterol,
                    chronicPain,
                    dentalHealth,
                    depression,
                    diabete,
                    digestiveHealth,
                    eyeHealth,
                    foodAllergies,
                    healthyWeight,
                    hearingHealth,
                    heartDisease,
                    hypertension,
                    lungDisease,
                    none,
                    osteoarthritis,
                    osteoporosis,
                    pregnancyFeeding,
                    quitSmoking,
                    seasonalAllergies,
                    skinHealth
    ));

    /**
     * Passes the shared propertyFields list unchanged with each instance, so every meta of this
     * type covers the same 26 properties. The readOnly and cleanTracking flags go straight to
     * SCRATCHBaseModelMeta without being read here.
     */
    public LoyaltyProfileHealthyInterestsInputMeta(final LoyaltyProfileHealthyInterestsInputImpl object, final boolean readOnly, final boolean cleanTracking) {
        super(object, readOnly, cleanTracking, propertyFields);
    }
}
