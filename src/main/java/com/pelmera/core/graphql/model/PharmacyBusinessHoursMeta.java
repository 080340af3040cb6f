/*
 * Describes the seven weekday properties of PharmacyBusinessHoursImpl to the model framework, each
 * with its accessor names and PharmacyBusinessHour as its value type. propertyFields lists them in
 * the same alphabetical day order used by the model's equals and hashCode, and passes them to the
 * base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyBusinessHoursMeta extends SCRATCHBaseModelMeta<PharmacyBusinessHoursImpl> {

    /**
     * The accessors are named as strings, so they must follow any rename of the model's methods.
     */
    public static final SCRATCHModelProperty<PharmacyBusinessHour> friday = new SCRATCHModelProperty<>("friday", "getFriday", "setFriday", PharmacyBusinessHour.class);
    public static final SCRATCHModelProperty<PharmacyBusinessHour> monday = new SCRATCHModelProperty<>("monday", "getMonday", "setMonday", PharmacyBusinessHour.class);
    public static final SCRATCHModelProperty<PharmacyBusinessHour> saturday = new SCRATCHModelProperty<>("saturday", "getSaturday", "setSaturday", PharmacyBusinessHour.class);
    public static final SCRATCHModelProperty<PharmacyBusinessHour> sunday = new SCRATCHModelProperty<>("sunday", "getSunday", "setSunday", PharmacyBusinessHour.class);
    public static final SCRATCHModelProperty<PharmacyBusinessHour> thursday = new SCRATCHModelProperty<>("thursday", "getThursday", "setThursday", PharmacyBusinessHour.class);
    public static final SCRATCHModelProperty<PharmacyBusinessHour> tuesday = new SCRATCHModelProperty<>("tuesday", "getTuesday", "setTuesday", PharmacyBusinessHour.class);
    public static final SCRATCHModelProperty<PharmacyBusinessHour> wednesday = new SCRATCHModelProperty<>("wednesday", "getWednesday", "setWednesday", PharmacyBusinessHour.class);

    /**
     * This single unmodifiable list is shared by every meta instance.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(friday, monday, saturday, sunday, thursday, tuesday, wednesday));

    /**
     * The immutable and frozen flags are passed to the base class unchanged.
     */
    public PharmacyBusinessHoursMeta(PharmacyBusinessHoursImpl rawObject, boolean immutable, boolean frozen) {
        super(rawObject, immutable, frozen, propertyFields);
    }
}
