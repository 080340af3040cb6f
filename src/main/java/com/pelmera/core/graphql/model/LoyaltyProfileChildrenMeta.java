/*
 * Describes the seven properties of LoyaltyProfileChildrenImpl to the SCRATCH model base class.
 * Each property pairs a key with the names of its getter and setter, given as strings, and with
 * its value type. propertyFields collects all seven in one fixed order. Every instance passes that
 * list to the base constructor along with two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyProfileChildrenMeta extends SCRATCHBaseModelMeta<LoyaltyProfileChildrenImpl> {
    /**
     * The getter and setter names are plain strings, so the compiler does not check them. If a
     * model method is renamed, this line must be changed to match.
     */
    public static final SCRATCHModelProperty<Boolean> alreadyCompleted = new SCRATCHModelProperty<Boolean>("alreadyCompleted", "getAlreadyCompleted", "setAlreadyCompleted", Boolean.class);
    public static final SCRATCHModelProperty<Integer> pointsForCompletion = new SCRATCHModelProperty<Integer>("pointsForCompletion", "getPointsForCompletion", "setPointsForCompletion", Integer.class);
    public static final SCRATCHModelProperty<Integer> yearOfBirth1 = new SCRATCHModelProperty<Integer>("yearOfBirth1", "getYearOfBirth1", "setYearOfBirth1", Integer.class);
    public static final SCRATCHModelProperty<Integer> yearOfBirth2 = new SCRATCHModelProperty<Integer>("yearOfBirth2", "getYearOfBirth2", "setYearOfBirth2", Integer.class);
    public static final SCRATCHModelProperty<Integer> yearOfBirth3 = new SCRATCHModelProperty<Integer>("yearOfBirth3", "getYearOfBirth3", "setYearOfBirth3", Integer.class);
    public static final SCRATCHModelProperty<Integer> yearOfBirth4 = new SCRATCHModelProperty<Integer>("yearOfBirth4", "getYearOfBirth4", "setYearOfBirth4", Integer.class);
    public static final SCRATCHModelProperty<Integer> yearOfBirth5 = new SCRATCHModelProperty<Integer>("yearOfBirth5", "getYearOfBirth5", "setYearOfBirth5", Integer.class);

    /**
     * This single unmodifiable list is shared by every instance. Its order matches the order of
     * the keys in the mapper.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        alreadyCompleted,
        pointsForCompletion,
        yearOfBirth1,
        yearOfBirth2,
        yearOfBirth3,
        yearOfBirth4,
        yearOfBirth5
    ));

    /**
     * Both flags are passed to the base unchanged, together with the shared property list.
     */
    public LoyaltyProfileChildrenMeta(LoyaltyProfileChildrenImpl model, boolean ignoreMissingMethod, boolean ignoreUnknownMethod) {
        super(model, ignoreMissingMethod, ignoreUnknownMethod, propertyFields);
    }
}
