/*
 * Describes the seven properties of OrderFileTransferInputImpl to the SCRATCH model meta base
 * class. Each SCRATCHModelProperty pairs a property name with a value class and with getter and
 * setter names given as strings. Those strings must match the Impl's method names, so renaming a
 * getter or setter there needs the same change here. propertyFields gathers all seven properties
 * in declaration order into an unmodifiable list, which every constructor call passes to the base
 * class along with the instance and its two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"Guava", "rawtypes"})
public class OrderFileTransferInputMeta extends SCRATCHBaseModelMeta<OrderFileTransferInputImpl> {
    public final static SCRATCHModelProperty<String> birthday = new SCRATCHModelProperty<String>("birthday", "getBirthday", "setBirthday", String.class);
    public final static SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "getFirstName", "setFirstName", String.class);
    // gender is the one Integer property, and its class must match the Integer type of the Impl's
    // getter and setter.
    public final static SCRATCHModelProperty<Integer> gender = new SCRATCHModelProperty<Integer>("gender", "getGender", "setGender", Integer.class);
    public final static SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "getLastName", "setLastName", String.class);
    public final static SCRATCHModelProperty<String> phoneExtension = new SCRATCHModelProperty<String>("phoneExtension", "getPhoneExtension", "setPhoneExtension", String.class);
    public final static SCRATCHModelProperty<String> phoneNumber = new SCRATCHModelProperty<String>("phoneNumber", "getPhoneNumber", "setPhoneNumber", String.class);
    public final static SCRATCHModelProperty<String> toPharmacyId = new SCRATCHModelProperty<String>("toPharmacyId", "getToPharmacyId", "setToPharmacyId", String.class);

    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            birthday,
            firstName,
            gender,
            lastName,
            phoneExtension,
            phoneNumber,
            toPharmacyId
    ));

    public OrderFileTransferInputMeta(final OrderFileTransferInputImpl immutable, final boolean readOnly, final boolean partialValidation) {
        super(immutable, readOnly, partialValidation, propertyFields);
    }
}
