/*
 * Describes the Pharmacy model's properties to the framework's model metadata. Each public
 * constant pairs a property name with its getter and setter names and a value class, and
 * propertyFields gathers all sixteen in one fixed order. The constructor hands that list, along
 * with the model instance and the morph and copy flags, to SCRATCHBaseModelMeta. That makes the
 * list the one place that decides which properties the base class is given.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PharmacyMeta extends SCRATCHBaseModelMeta<PharmacyImpl> {
    /**
     * For list-valued properties the class token is the raw List.class, so the token does not name
     * the element type (here PharmacyAccessibilityFeature). That type lives only in the generic
     * parameter, which is erased at run time.
     */
    public static final SCRATCHModelProperty<List<PharmacyAccessibilityFeature>> accessibilityFeatures = new SCRATCHModelProperty<List<PharmacyAccessibilityFeature>>("accessibilityFeatures", "getAccessibilityFeatures", "setAccessibilityFeatures", List.class);
    public static final SCRATCHModelProperty<PharmacyAddress> address = new SCRATCHModelProperty<PharmacyAddress>("address", "getAddress", "setAddress", PharmacyAddress.class);
    public static final SCRATCHModelProperty<PharmacyAffiliationKind> affiliationKind = new SCRATCHModelProperty<PharmacyAffiliationKind>("affiliationKind", "getAffiliationKind", "setAffiliationKind", PharmacyAffiliationKind.class);
    public static final SCRATCHModelProperty<String> branchExternalId = new SCRATCHModelProperty<String>("branchExternalId", "getBranchExternalId", "setBranchExternalId", String.class);
    public static final SCRATCHModelProperty<PharmacyBusinessHours> businessHours = new SCRATCHModelProperty<PharmacyBusinessHours>("businessHours", "getBusinessHours", "setBusinessHours", PharmacyBusinessHours.class);
    public static final SCRATCHModelProperty<PharmacyContact> contact = new SCRATCHModelProperty<PharmacyContact>("contact", "getContact", "setContact", PharmacyContact.class);
    public static final SCRATCHModelProperty<List<PharmacyEventSchedule>> eventSchedules = new SCRATCHModelProperty<List<PharmacyEventSchedule>>("eventSchedules", "getEventSchedules", "setEventSchedules", List.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "getId", "setId", String.class);
    public static final SCRATCHModelProperty<String> image = new SCRATCHModelProperty<String>("image", "getImage", "setImage", String.class);
    public static final SCRATCHModelProperty<Integer> jobCount = new SCRATCHModelProperty<Integer>("jobCount", "getJobCount", "setJobCount", Integer.class);
    public static final SCRATCHModelProperty<Double> latitude = new SCRATCHModelProperty<Double>("latitude", "getLatitude", "setLatitude", Double.class);
    public static final SCRATCHModelProperty<Double> longitude = new SCRATCHModelProperty<Double>("longitude", "getLongitude", "setLongitude", Double.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "getName", "setName", String.class);
    public static final SCRATCHModelProperty<List<PharmacyServiceMembership>> pharmacyServiceMemberships = new SCRATCHModelProperty<List<PharmacyServiceMembership>>("pharmacyServiceMemberships", "getPharmacyServiceMemberships", "setPharmacyServiceMemberships", List.class);
    public static final SCRATCHModelProperty<String> shortName = new SCRATCHModelProperty<String>("shortName", "getShortName", "setShortName", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", String.class);

    /**
     * Must stay below every property constant, because static initializers run in textual order.
     * Arrays.asList keeps the order written here, and the unmodifiable wrapper stops callers from
     * adding or removing properties. A new property therefore needs both its own constant and an
     * entry in this list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(accessibilityFeatures, address, affiliationKind, branchExternalId, businessHours, contact, eventSchedules, id, image, jobCount, latitude, longitude, name, pharmacyServiceMemberships, shortName, slug));



    /**
     * The raw List cast drops the wildcard on propertyFields so the list can be passed to the base
     * constructor. The annotation silences the unchecked and raw-type warnings that this cast
     * produces.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PharmacyMeta(final PharmacyImpl model, final boolean isBeingMorphed, final boolean isBeingCopied) {
        super(model, isBeingMorphed, isBeingCopied, (List) propertyFields);
    }
}
