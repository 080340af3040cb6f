/*
 * Describes the four string properties of PharmacyBusinessHourImpl to the model framework. Each
 * descriptor ties a property name to the text names of its getter and setter and to its value
 * type. propertyFields gathers them in a fixed order for the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyBusinessHourMeta extends SCRATCHBaseModelMeta<PharmacyBusinessHourImpl> {

    /**
     * The getter and setter are named only by strings, so renaming an accessor on the model means
     * updating these strings too.
     */
    public static final SCRATCHModelProperty<String> closing = new SCRATCHModelProperty<>("closing", "getClosing", "setClosing", String.class);
    public static final SCRATCHModelProperty<String> endingDinner = new SCRATCHModelProperty<>("endingDinner", "getEndingDinner", "setEndingDinner", String.class);
    public static final SCRATCHModelProperty<String> opening = new SCRATCHModelProperty<>("opening", "getOpening", "setOpening", String.class);
    public static final SCRATCHModelProperty<String> startingDinner = new SCRATCHModelProperty<>("startingDinner", "getStartingDinner", "setStartingDinner", String.class);

    /**
     * The order is fixed and the list cannot be modified; every instance of this meta shares the
     * same list.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(closing, endingDinner, opening, startingDinner));

    /**
     * Both flags are passed unchanged to the base class together with the shared property list.
     */
    public PharmacyBusinessHourMeta(PharmacyBusinessHourImpl rawObject, boolean immutable, boolean frozen) {
        super(rawObject, immutable, frozen, propertyFields);
    }
}
