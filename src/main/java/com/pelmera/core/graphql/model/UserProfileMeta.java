/*
 * Describes the 24 properties of UserProfileImpl as model property objects. Each one pairs a key
 * with its getter and setter names and its value type. The fixed list propertyFields collects them
 * in the same order the mapper reads and writes them. Every UserProfileMeta instance hands that
 * one shared list to SCRATCHBaseModelMeta, together with the wrapped object and its two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserProfileMeta extends SCRATCHBaseModelMeta<UserProfileImpl> {

    /**
     * The getter and setter strings match the method names that UserProfileMapper calls on the
     * profile, for example getAddress and setAddress for the key address.
     */
    public final static SCRATCHModelProperty<String> address = new SCRATCHModelProperty<>("address", "getAddress", "setAddress", String.class);
    public final static SCRATCHModelProperty<String> apartment = new SCRATCHModelProperty<>("apartment", "getApartment", "setApartment", String.class);
    public final static SCRATCHModelProperty<String> birthDate = new SCRATCHModelProperty<>("birthDate", "getBirthDate", "setBirthDate", String.class);
    /**
     * Boolean and Integer properties use the boxed class, matching the nullable values the mapper
     * reads with getNullableBoolean and getNullableInt.
     */
    public final static SCRATCHModelProperty<Boolean> canObtainPointsForCompletion = new SCRATCHModelProperty<>("canObtainPointsForCompletion", "getCanObtainPointsForCompletion", "setCanObtainPointsForCompletion", Boolean.class);
    public final static SCRATCHModelProperty<Boolean> canObtainPointsForEmailConsent = new SCRATCHModelProperty<>("canObtainPointsForEmailConsent", "getCanObtainPointsForEmailConsent", "setCanObtainPointsForEmailConsent", Boolean.class);
    public final static SCRATCHModelProperty<Boolean> canRedeem = new SCRATCHModelProperty<>("canRedeem", "getCanRedeem", "setCanRedeem", Boolean.class);
    public final static SCRATCHModelProperty<String> city = new SCRATCHModelProperty<>("city", "getCity", "setCity", String.class);
    public final static SCRATCHModelProperty<String> email = new SCRATCHModelProperty<>("email", "getEmail", "setEmail", String.class);
    /**
     * Enum-typed properties carry the enum class itself, not String, even though the JSON holds
     * them as key strings; the mapper does that key conversion.
     */
    public final static SCRATCHModelProperty<UserProfileEmailConsent> emailConsent = new SCRATCHModelProperty<>("emailConsent", "getEmailConsent", "setEmailConsent", UserProfileEmailConsent.class);
    public final static SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<>("firstName", "getFirstName", "setFirstName", String.class);
    public final static SCRATCHModelProperty<UserProfileGender> gender = new SCRATCHModelProperty<>("gender", "getGender", "setGender", UserProfileGender.class);
    public final static SCRATCHModelProperty<String> highResolutionResource = new SCRATCHModelProperty<>("highResolutionResource", "getHighResolutionResource", "setHighResolutionResource", String.class);
    public final static SCRATCHModelProperty<Boolean> isCompleted = new SCRATCHModelProperty<>("isCompleted", "getIsCompleted", "setIsCompleted", Boolean.class);
    public final static SCRATCHModelProperty<UserProfileLanguage> language = new SCRATCHModelProperty<>("language", "getLanguage", "setLanguage", UserProfileLanguage.class);
    public final static SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<>("lastName", "getLastName", "setLastName", String.class);
    public final static SCRATCHModelProperty<String> mobilePhone = new SCRATCHModelProperty<>("mobilePhone", "getMobilePhone", "setMobilePhone", String.class);
    public final static SCRATCHModelProperty<String> phoneNumber = new SCRATCHModelProperty<>("phoneNumber", "getPhoneNumber", "setPhoneNumber", String.class);
    public final static SCRATCHModelProperty<Integer> pointsForEmailConsent = new SCRATCHModelProperty<>("pointsForEmailConsent", "getPointsForEmailConsent", "setPointsForEmailConsent", Integer.class);
    public final static SCRATCHModelProperty<Integer> pointsForProfileCompletion = new SCRATCHModelProperty<>("pointsForProfileCompletion", "getPointsForProfileCompletion", "setPointsForProfileCompletion", Integer.class);
    public final static SCRATCHModelProperty<String> pointsForProfileCompletionExpirationDate = new SCRATCHModelProperty<>("pointsForProfileCompletionExpirationDate", "getPointsForProfileCompletionExpirationDate", "setPointsForProfileCompletionExpirationDate", String.class);
    public final static SCRATCHModelProperty<String> postalCode = new SCRATCHModelProperty<>("postalCode", "getPostalCode", "setPostalCode", String.class);
    public final static SCRATCHModelProperty<String> preferredPharmacy = new SCRATCHModelProperty<>("preferredPharmacy", "getPreferredPharmacy", "setPreferredPharmacy", String.class);
    public final static SCRATCHModelProperty<UserProfileProvinceCode> provinceCode = new SCRATCHModelProperty<>("provinceCode", "getProvinceCode", "setProvinceCode", UserProfileProvinceCode.class);
    public final static SCRATCHModelProperty<String> thumbnail = new SCRATCHModelProperty<>("thumbnail", "getThumbnail", "setThumbnail", String.class);

    /**
     * The wildcard type lets properties of different value types sit in one list. Arrays.asList
     * keeps declaration order, which is also the field order in the mapper. Wrapping it as
     * unmodifiable keeps this shared list from being changed through any instance or caller.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(address,
            apartment,
            birthDate,
            canObtainPointsForCompletion,
            canObtainPointsForEmailConsent,
            canRedeem,
            city,
            email,
            emailConsent,
            firstName,
            gender,
            highResolutionResource,
            isCompleted,
            language,
            lastName,
            mobilePhone,
            phoneNumber,
            pointsForEmailConsent,
            pointsForProfileCompletion,
            pointsForProfileCompletionExpirationDate,
            postalCode,
            preferredPharmacy,
            provinceCode,
            thumbnail)
    );

    /**
     * Both flags are passed straight to the base class together with propertyFields; this class
     * adds no behaviour of its own.
     */
    public UserProfileMeta(UserProfileImpl object, boolean flatten, boolean useCopyOnWrite) {
        super(object, flatten, useCopyOnWrite, propertyFields);
    }
}
