/*
 * Declares the properties of a loyalty-profile healthy-interests model as static descriptors and
 * hands them to the SCRATCHBaseModelMeta base class. Each descriptor pairs a property name with
 * getter and setter names, given as strings, and a value class. The descriptors are gathered into
 * one fixed, read-only list in declaration order. Every instance of this class passes that same
 * shared list, together with its target object and two change-tracking flags, to the base
 * constructor.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyProfileHealthyInterestsMeta extends SCRATCHBaseModelMeta<LoyaltyProfileHealthyInterestsImpl> {

    /**
     * Getter and setter names are plain strings, so the compiler never checks them against the
     * target class. Renaming an accessor there without changing the matching string here leaves
     * the two out of step. The class passed last must match the descriptor's type argument, or the
     * generic type and the runtime class disagree.
     */
    public static final SCRATCHModelProperty<Boolean> adhd = new SCRATCHModelProperty<>("adhd", "getAdhd", "setAdhd", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> alimentation = new SCRATCHModelProperty<>("alimentation", "getAlimentation", "setAlimentation", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> alreadyCompleted = new SCRATCHModelProperty<>("alreadyCompleted", "getAlreadyCompleted", "setAlreadyCompleted", Boolean.class);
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
    public static final SCRATCHModelProperty<Boolean> none = new SCRATCHModelProperty<>("none", "getNone", "setNone", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> osteoarthritis = new SCRATCHModelProperty<>("osteoarthritis", "getOsteoarthritis", "setOsteoarthritis", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> osteoporosis = new SCRATCHModelProperty<>("osteoporosis", "getOsteoporosis", "setOsteoporosis", Boolean.class);
    /**
     * This is the only descriptor typed Integer; each of the other 27 carries Boolean.
     */
    public static final SCRATCHModelProperty<Integer> pointsForCompletion = new SCRATCHModelProperty<>("pointsForCompletion", "getPointsForCompletion", "setPointsForCompletion", Integer.class);
    public static final SCRATCHModelProperty<Boolean> pregnancyFeeding = new SCRATCHModelProperty<>("pregnancyFeeding", "getPregnancyFeeding", "setPregnancyFeeding", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> quitSmoking = new SCRATCHModelProperty<>("quitSmoking", "getQuitSmoking", "setQuitSmoking", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> seasonalAllergies = new SCRATCHModelProperty<>("seasonalAllergies", "getSeasonalAllergies", "setSeasonalAllergies", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> skinHealth = new SCRATCHModelProperty<>("skinHealth", "getSkinHealth", "setSkinHealth", Boolean.class);

    /**
     * Reads the static propertyFields list, which is already filled before any constructor runs
     * because static initialization of the class completes first. All instances therefore share
     * one descriptor list rather than building their own.
     */
    public LoyaltyProfileHealthyInterestsMeta(LoyaltyProfileHealthyInterestsImpl target, boolean isChanged, boolean propagateIsChangedToChild) {
        super(target, isChanged, propagateIsChangedToChild, propertyFields);
    }

    /**
     * Static fields initialize in textual order, so this list sees all 28 descriptors above as
     * already built; a descriptor declared below this line would enter the list as null.
     * Arrays.asList keeps the given order, and Collections.unmodifiableList makes add, remove and
     * set throw UnsupportedOperationException. A new property must therefore be added both as a
     * field above and as an entry here, or the base class never receives it.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        adhd,
        alimentation,
        alreadyCompleted,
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
        pointsForCompletion,
        pregnancyFeeding,
        quitSmoking,
        seasonalAllergies,
        skinHealth
    ));

}
