/*
 * Declares the two PharmacyContact properties, each pairing a key with getter and setter names
 * given as strings. It passes them to SCRATCHBaseModelMeta together with the change-subscription
 * and notification flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyContactMeta extends SCRATCHBaseModelMeta<PharmacyContactImpl> {

    public static final SCRATCHModelProperty<String> faxNumber = new SCRATCHModelProperty<>("faxNumber", "getFaxNumber", "setFaxNumber", String.class);
    public static final SCRATCHModelProperty<String> phoneNumber = new SCRATCHModelProperty<>("phoneNumber", "getPhoneNumber", "setPhoneNumber", String.class);

    /**
     * Built once and shared by every instance; this order is the order the base constructor
     * receives.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        faxNumber,
        phoneNumber
    ));


    public PharmacyContactMeta(PharmacyContactImpl pObject, boolean pSubscribeChanges, boolean pNotifyChanges) {
        super(pObject, pSubscribeChanges, pNotifyChanges, propertyFields);
    }

}
