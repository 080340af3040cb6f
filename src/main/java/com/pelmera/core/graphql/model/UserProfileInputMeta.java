/*
 * Describes UserProfileInputImpl's fourteen properties for the SCRATCH model layer. Each static
 * SCRATCHModelProperty pairs a property name with the getter and setter method names and the value
 * class. propertyFields gathers them in field order for the SCRATCHBaseModelMeta constructor. An
 * instance wraps one UserProfileInputImpl, together with two flags that are passed through
 * unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserProfileInputMeta extends SCRATCHBaseModelMeta<UserProfileInputImpl> {
    /**
     * Method names are plain strings, so renaming a getter or setter in UserProfileInputImpl needs
     * the matching string changed here as well; the compiler won't catch a mismatch.
     */
    public static final SCRATCHModelProperty<String> address = new SCRATCHModelProperty<String>("address", "getAddress", "setAddress", String.class);
    public static final SCRATCHModelProperty<String> apartment = new SCRATCHModelProperty<String>("apartment", "getApartment", "setApartment", String.class);
    public static final SCRATCHModelProperty<String> birthDate = new SCRATCHModelProperty<String>("birthDate", "getBirthDate", "setBirthDate", String.class);
    public static final SCRATCHModelProperty<String> city = new SCRATCHModelProperty<String>("city", "getCity", "setCity", String.class);
    public static final SCRATCHModelProperty<String> email = new SCRATCHModelProperty<String>("email", "getEmail", "setEmail", String.class);
    public static final SCRATCHModelProperty<UserProfileEmailConsent> emailConsent = new SCRATCHModelProperty<UserProfileEmailConsent>("emailConsent", "getEmailConsent", "setEmailConsent", UserProfileEmailConsent.class);
    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "getFirstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<UserProfileGender> gender = new SCRATCHModelProperty<UserProfileGender>("gender", "getGender", "setGender", UserProfileGender.class);
    public static final SCRATCHModelProperty<UserProfileLanguage> language = new SCRATCHModelProperty<UserProfileLanguage>("language", "getLanguage", "setLanguage", UserProfileLanguage.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "getLastName", "setLastName", String.class);
    public static final SCRATCHModelProperty<String> mobilePhone = new SCRATCHModelProperty<String>("mobilePhone", "getMobilePhone", "setMobilePhone", String.class);
    public static final SCRATCHModelProperty<String> phoneNumber = new SCRATCHModelProperty<String>("phoneNumber", "getPhoneNumber", "setPhoneNumber", String.class);
    public static final SCRATCHModelProperty<String> postalCode = new SCRATCHModelProperty<String>("postalCode", "getPostalCode", "setPostalCode", String.class);
    public static final SCRATCHModelProperty<UserProfileProvinceCode> provinceCode = new SCRATCHModelProperty<UserProfileProvinceCode>("provinceCode", "getProvinceCode", "setProvinceCode", UserProfileProvinceCode.class);

    /**
     * Static fields initialize in text order, so this list must stay below the property
     * declarations; moved above them, it would capture fourteen nulls. It is unmodifiable, so no
     * caller can alter the shared list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            address, apartment, birthDate, city, email, emailConsent, firstName, gender, language, lastName, mobilePhone, phoneNumber, postalCode, provinceCode
    ));

    /**
     * instance, allowModifications and forceNull go straight to the base class with the shared
     * propertyFields list; this class adds no state of its own.
     */
    public UserProfileInputMeta(UserProfileInputImpl instance, boolean allowModifications, boolean forceNull) {
        super(instance, allowModifications, forceNull, propertyFields);
    }
}
