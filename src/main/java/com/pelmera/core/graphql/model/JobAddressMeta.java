/*
 * Describes the five JobAddress properties as SCRATCHModelProperty constants and passes their list
 * to the base model meta for each wrapped JobAddressImpl. Each constant pairs a property name with
 * the getter name, the setter name and the value type.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("rawtypes")
public class JobAddressMeta extends SCRATCHBaseModelMeta<JobAddressImpl> {

    public JobAddressMeta(JobAddressImpl object, boolean isMutableCopy, boolean isNewObject) {
        // propertyFields is static, so it is already built before any instance is constructed.
        super(object, isMutableCopy, isNewObject, propertyFields);
    }

    /**
     * The second and third strings are the names of the Impl's getter and setter, so renaming
     * those methods means updating these strings too.
     */
    @Nonnull
    public static final SCRATCHModelProperty<String> civicNumber = new SCRATCHModelProperty<String>(
        "civicNumber",
        "getCivicNumber",
        "setCivicNumber",
        String.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<Double> latitude = new SCRATCHModelProperty<Double>(
        "latitude",
        "getLatitude",
        "setLatitude",
        Double.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<Double> longitude = new SCRATCHModelProperty<Double>(
        "longitude",
        "getLongitude",
        "setLongitude",
        Double.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<String> postalCode = new SCRATCHModelProperty<String>(
        "postalCode",
        "getPostalCode",
        "setPostalCode",
        String.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<String> street = new SCRATCHModelProperty<String>(
        "street",
        "getStreet",
        "setStreet",
        String.class
    );

    /**
     * This list must stay below the five constants: static fields initialize in text order, and
     * naming a constant declared further down would put null into the list.
     */
    @Nonnull
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            civicNumber,
            latitude,
            longitude,
            postalCode,
            street
        )
    );
}
