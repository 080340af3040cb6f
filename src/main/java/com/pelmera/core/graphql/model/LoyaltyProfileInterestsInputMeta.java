/*
 * Describes the six boolean properties of LoyaltyProfileInterestsInputImpl for the SCRATCH model
 * layer. Each property name is paired with its getter name, setter name and value type, and the
 * fixed list of them is handed to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyProfileInterestsInputMeta extends SCRATCHBaseModelMeta<LoyaltyProfileInterestsInputImpl> {
    /**
     * Arguments are the property name, getter name, setter name and value class, in that order.
     */
    public static final SCRATCHModelProperty<Boolean> baby = new SCRATCHModelProperty<>("baby", "getBaby", "setBaby", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> beauty = new SCRATCHModelProperty<>("beauty", "getBeauty", "setBeauty", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> health = new SCRATCHModelProperty<>("health", "getHealth", "setHealth", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> homeProducts = new SCRATCHModelProperty<>("homeProducts", "getHomeProducts", "setHomeProducts", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> photoServices = new SCRATCHModelProperty<>("photoServices", "getPhotoServices", "setPhotoServices", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> travels = new SCRATCHModelProperty<>("travels", "getTravels", "setTravels", Boolean.class);
    /**
     * Read-only list in alphabetical order, shared by every meta instance and passed to the base
     * class.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        baby,
        beauty,
        health,
        homeProducts,
        photoServices,
        travels
    ));

    /**
     * The owned and identifiable flags are passed through unchanged.
     */
    public LoyaltyProfileInterestsInputMeta(LoyaltyProfileInterestsInputImpl owner, boolean owned, boolean identifiable) {
        super(owner, owned, identifiable, propertyFields);
    }
}
