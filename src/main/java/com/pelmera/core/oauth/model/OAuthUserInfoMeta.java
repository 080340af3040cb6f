/*
 * Describes the nine properties of OAuthUserInfoImpl to the base model-meta class, each by
 * property name, getter name, setter name and value type, and wraps one model instance with the
 * given delta and seal flags.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.Date.LocalDate;
import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OAuthUserInfoMeta extends SCRATCHBaseModelMeta<OAuthUserInfoImpl> {

    /**
     * The getter and setter names are plain strings. Renaming a method on OAuthUserInfoImpl
     * therefore leaves them unchanged and out of step, and they must be edited by hand to match.
     */
    public final static SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "firstName", "setFirstName", String.class);
    public final static SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "lastName", "setLastName", String.class);
    public final static SCRATCHModelProperty<OAuthAddress> address = new SCRATCHModelProperty<OAuthAddress>("address", "address", "setAddress", OAuthAddress.class);
    public final static SCRATCHModelProperty<String> homePhone = new SCRATCHModelProperty<String>("homePhone", "homePhone", "setHomePhone", String.class);
    public final static SCRATCHModelProperty<String> mobilePhone = new SCRATCHModelProperty<String>("mobilePhone", "mobilePhone", "setMobilePhone", String.class);
    public final static SCRATCHModelProperty<LocalDate> birthday = new SCRATCHModelProperty<LocalDate>("birthday", "birthday", "setBirthday", LocalDate.class);
    public final static SCRATCHModelProperty<Integer> language = new SCRATCHModelProperty<Integer>("language", "language", "setLanguage", Integer.class);
    public final static SCRATCHModelProperty<Integer> gender = new SCRATCHModelProperty<Integer>("gender", "gender", "setGender", Integer.class);
    public final static SCRATCHModelProperty<String> email = new SCRATCHModelProperty<String>("email", "email", "setEmail", String.class);

    /**
     * Lists the descriptors in the same order as the fields of OAuthUserInfoImpl. The list is
     * unmodifiable and is the one the constructor hands to the base class.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{
            firstName,
            lastName,
            address,
            homePhone,
            mobilePhone,
            birthday,
            language,
            gender,
            email,
    }));

    /**
     * Passes the model, both flags and the shared propertyFields list to the base class unchanged.
     */
    public OAuthUserInfoMeta(OAuthUserInfoImpl model, boolean generateDelta, boolean sealModel) {
        super(model, generateDelta, sealModel, propertyFields);
    }
}
