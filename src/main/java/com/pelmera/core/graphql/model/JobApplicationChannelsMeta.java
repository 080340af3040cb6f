/*
 * Describes the six JobApplicationChannels flags as SCRATCHModelProperty constants and hands their
 * list to the base model meta for each wrapped instance. Each constant ties a property name to the
 * getter and setter names on JobApplicationChannelsImpl and to Boolean.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings("rawtypes")
public class JobApplicationChannelsMeta extends SCRATCHBaseModelMeta<JobApplicationChannelsImpl> {

    public JobApplicationChannelsMeta(JobApplicationChannelsImpl object, boolean isMutableCopy, boolean isNewObject) {
        // propertyFields is static and built once when the class loads, so every meta instance
        // gets the same list.
        super(object, isMutableCopy, isNewObject, propertyFields);
    }

    /**
     * The second and third strings are the names of the Impl's getEmail and setEmail methods, so
     * renaming those methods means updating these strings too.
     */
    @Nonnull
    public static final SCRATCHModelProperty<Boolean> email = new SCRATCHModelProperty<Boolean>(
        "email",
        "getEmail",
        "setEmail",
        Boolean.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<Boolean> fax = new SCRATCHModelProperty<Boolean>(
        "fax",
        "getFax",
        "setFax",
        Boolean.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<Boolean> inPerson = new SCRATCHModelProperty<Boolean>(
        "inPerson",
        "getInPerson",
        "setInPerson",
        Boolean.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<Boolean> online = new SCRATCHModelProperty<Boolean>(
        "online",
        "getOnline",
        "setOnline",
        Boolean.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<Boolean> phone = new SCRATCHModelProperty<Boolean>(
        "phone",
        "getPhone",
        "setPhone",
        Boolean.class
    );
    @Nonnull
    public static final SCRATCHModelProperty<Boolean> postalMail = new SCRATCHModelProperty<Boolean>(
        "postalMail",
        "getPostalMail",
        "setPostalMail",
        Boolean.class
    );

    /**
     * This list must stay below the six constants: static fields initialize in text order, and
     * naming a constant declared further down would put null into the list.
     */
    @Nonnull
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            email,
            fax,
            inPerson,
            online,
            phone,
            postalMail
        )
    );
}
