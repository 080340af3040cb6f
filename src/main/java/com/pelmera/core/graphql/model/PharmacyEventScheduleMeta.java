/*
 * Declares the seven PharmacyEventSchedule properties and passes them, with the
 * change-subscription and notification flags, to SCRATCHBaseModelMeta for a given
 * PharmacyEventScheduleImpl. Each property pairs a key with getter and setter names given as
 * strings, plus a value type; closed is the only Boolean property.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyEventScheduleMeta extends SCRATCHBaseModelMeta<PharmacyEventScheduleImpl> {

    /**
     * The key and accessor names are plain strings that the compiler does not check against
     * PharmacyEventScheduleImpl, so they must be kept in step with its getters and setters by
     * hand.
     */
    public static final SCRATCHModelProperty<Boolean> closed = new SCRATCHModelProperty<>("closed", "getClosed", "setClosed", Boolean.class);
    public static final SCRATCHModelProperty<String> closing = new SCRATCHModelProperty<>("closing", "getClosing", "setClosing", String.class);
    public static final SCRATCHModelProperty<String> date = new SCRATCHModelProperty<>("date", "getDate", "setDate", String.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<>("description", "getDescription", "setDescription", String.class);
    public static final SCRATCHModelProperty<String> endingDinner = new SCRATCHModelProperty<>("endingDinner", "getEndingDinner", "setEndingDinner", String.class);
    public static final SCRATCHModelProperty<String> opening = new SCRATCHModelProperty<>("opening", "getOpening", "setOpening", String.class);
    public static final SCRATCHModelProperty<String> startingDinner = new SCRATCHModelProperty<>("startingDinner", "getStartingDinner", "setStartingDinner", String.class);

    /**
     * Built once and shared by all instances; it keeps the interface's getter order, and this
     * order is what the base constructor receives.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        closed,
        closing,
        date,
        description,
        endingDinner,
        opening,
        startingDinner
    ));


    public PharmacyEventScheduleMeta(PharmacyEventScheduleImpl pObject, boolean pSubscribeChanges, boolean pNotifyChanges) {
        super(pObject, pSubscribeChanges, pNotifyChanges, propertyFields);
    }

}
