/*
 * Lists the eight properties of LoyaltyProfileInterestsImpl for the SCRATCH model layer: seven
 * booleans and one integer. Each entry carries the property's getter name, setter name and value
 * class. Every constructor call passes this fixed list to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyProfileInterestsMeta extends SCRATCHBaseModelMeta<LoyaltyProfileInterestsImpl> {
    /**
     * Arguments are the property name, getter name, setter name and value class.
     */
    public static final SCRATCHModelProperty<Boolean> alreadyCompleted = new SCRATCHModelProperty<>("alreadyCompleted", "getAlreadyCompleted", "setAlreadyCompleted", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> baby = new SCRATCHModelProperty<>("baby", "getBaby", "setBaby", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> beauty = new SCRATCHModelProperty<>("beauty", "getBeauty", "setBeauty", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> health = new SCRATCHModelProperty<>("health", "getHealth", "setHealth", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> homeProducts = new SCRATCHModelProperty<>("homeProducts", "getHomeProducts", "setHomeProducts", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> photoServices = new SCRATCHModelProperty<>("photoServices", "getPhotoServices", "setPhotoServices", Boolean.class);
    /**
     * The only property typed Integer; all the others are Boolean.
     */
    public static final SCRATCHModelProperty<Integer> pointsForCompletion = new SCRATCHModelProperty<>("pointsForCompletion", "getPointsForCompletion", "setPointsForCompletion", Integer.class);
    public static final SCRATCHModelProperty<Boolean> travels = new SCRATCHModelProperty<>("travels", "getTravels", "setTravels", Boolean.class);
    /**
     * Read-only, shared by every instance, and ordered alphabetically by property name.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        alreadyCompleted,
        baby,
        beauty,
        health,
        homeProducts,
        photoServices,
        pointsForCompletion,
        travels
    ));

    /**
     * The flags go to the base class unchanged, together with the shared property list.
     */
    public LoyaltyProfileInterestsMeta(LoyaltyProfileInterestsImpl owner, boolean owned, boolean identifiable) {
        super(owner, owned, identifiable, propertyFields);
    }
}
