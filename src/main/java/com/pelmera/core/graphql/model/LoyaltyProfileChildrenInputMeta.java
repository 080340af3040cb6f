/*
 * Describes the five slots of LoyaltyProfileChildrenInputImpl as typed property descriptors, each
 * pairing a property name with getter and setter method names and the Integer type. It hands their
 * ordered list to SCRATCHBaseModelMeta, together with the object and the validate and trackChanges
 * flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyProfileChildrenInputMeta extends SCRATCHBaseModelMeta<LoyaltyProfileChildrenInputImpl> {
    /**
     * The getter and setter strings match the method names on LoyaltyProfileChildrenInputImpl;
     * renaming a method there leaves these strings naming the old method.
     */
    public final static SCRATCHModelProperty<Integer> yearOfBirth1 = new SCRATCHModelProperty<>("yearOfBirth1", "getYearOfBirth1", "setYearOfBirth1", Integer.class);
    public final static SCRATCHModelProperty<Integer> yearOfBirth2 = new SCRATCHModelProperty<>("yearOfBirth2", "getYearOfBirth2", "setYearOfBirth2", Integer.class);
    public final static SCRATCHModelProperty<Integer> yearOfBirth3 = new SCRATCHModelProperty<>("yearOfBirth3", "getYearOfBirth3", "setYearOfBirth3", Integer.class);
    public final static SCRATCHModelProperty<Integer> yearOfBirth4 = new SCRATCHModelProperty<>("yearOfBirth4", "getYearOfBirth4", "setYearOfBirth4", Integer.class);
    public final static SCRATCHModelProperty<Integer> yearOfBirth5 = new SCRATCHModelProperty<>("yearOfBirth5", "getYearOfBirth5", "setYearOfBirth5", Integer.class);

    /**
     * Fixed slot order 1 to 5, and unmodifiable, so no caller can add or remove descriptors from
     * this list that every instance shares.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            yearOfBirth1,
            yearOfBirth2,
            yearOfBirth3,
            yearOfBirth4,
            yearOfBirth5));

    public LoyaltyProfileChildrenInputMeta(LoyaltyProfileChildrenInputImpl object, boolean validate, boolean trackChanges) {
        super(object, validate, trackChanges, propertyFields);
    }
}
