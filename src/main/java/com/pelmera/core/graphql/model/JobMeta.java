/*
 * Declares one SCRATCHModelProperty per Job field, each pairing the JSON name with the getter and
 * setter names and the value's class. All 27 are collected in propertyFields for the SCRATCH base
 * meta class. The constructor passes a JobImpl, its readOnly and frozen flags and that shared list
 * to the base class. These names must stay in step with JobImpl's accessors and with the keys
 * JobMapper reads and writes, because each is written out as a literal string here.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JobMeta extends SCRATCHBaseModelMeta<JobImpl> {
    /**
     * Each property names its getter and setter as strings. Renaming a JobImpl accessor without
     * updating the matching string here leaves the property naming a method that no longer exists.
     */
    public static final SCRATCHModelProperty<JobAddress> address = new SCRATCHModelProperty<>("address", "getAddress", "setAddress", JobAddress.class);
    public static final SCRATCHModelProperty<String> alternateLocaleDescription = new SCRATCHModelProperty<>("alternateLocaleDescription", "getAlternateLocaleDescription", "setAlternateLocaleDescription", String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleSlug = new SCRATCHModelProperty<>("alternateLocaleSlug", "getAlternateLocaleSlug", "setAlternateLocaleSlug", String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleTitle = new SCRATCHModelProperty<>("alternateLocaleTitle", "getAlternateLocaleTitle", "setAlternateLocaleTitle", String.class);
    public static final SCRATCHModelProperty<JobApplicationChannels> applicationChannels = new SCRATCHModelProperty<>("applicationChannels", "getApplicationChannels", "setApplicationChannels", JobApplicationChannels.class);
    public static final SCRATCHModelProperty<String> applicationEndedAt = new SCRATCHModelProperty<>("applicationEndedAt", "getApplicationEndedAt", "setApplicationEndedAt", String.class);
    public static final SCRATCHModelProperty<JobCity> city = new SCRATCHModelProperty<>("city", "getCity", "setCity", JobCity.class);
    /**
     * List-valued properties pass the raw List.class, since Java class literals carry no type
     * argument. The element type appears only in the declared generic type.
     */
    public static final SCRATCHModelProperty<List<JobCondition>> conditions = new SCRATCHModelProperty<>("conditions", "getConditions", "setConditions", List.class);
    public static final SCRATCHModelProperty<JobContact> contact = new SCRATCHModelProperty<>("contact", "getContact", "setContact", JobContact.class);
    public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<>("description", "getDescription", "setDescription", String.class);
    public static final SCRATCHModelProperty<String> endedAt = new SCRATCHModelProperty<>("endedAt", "getEndedAt", "setEndedAt", String.class);
    /**
     * Double.class matches the double that JobMapper reads and writes for this key.
     */
    public static final SCRATCHModelProperty<Double> hoursPerWeek = new SCRATCHModelProperty<>("hoursPerWeek", "getHoursPerWeek", "setHoursPerWeek", Double.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);
    /**
     * Holds the whole nested JobLocationType, whose own properties are described by
     * JobLocationTypeMeta.
     */
    public static final SCRATCHModelProperty<JobLocationType> locationType = new SCRATCHModelProperty<>("locationType", "getLocationType", "setLocationType", JobLocationType.class);
    public static final SCRATCHModelProperty<Integer> openPositionCount = new SCRATCHModelProperty<>("openPositionCount", "getOpenPositionCount", "setOpenPositionCount", Integer.class);
    public static final SCRATCHModelProperty<Pharmacy> pharmacy = new SCRATCHModelProperty<>("pharmacy", "getPharmacy", "setPharmacy", Pharmacy.class);
    public static final SCRATCHModelProperty<String> pharmacyFullName = new SCRATCHModelProperty<>("pharmacyFullName", "getPharmacyFullName", "setPharmacyFullName", String.class);
    public static final SCRATCHModelProperty<List<JobPosition>> positions = new SCRATCHModelProperty<>("positions", "getPositions", "setPositions", List.class);
    public static final SCRATCHModelProperty<JobProvince> province = new SCRATCHModelProperty<>("province", "getProvince", "setProvince", JobProvince.class);
    public static final SCRATCHModelProperty<List<JobQuality>> qualities = new SCRATCHModelProperty<>("qualities", "getQualities", "setQualities", List.class);
    public static final SCRATCHModelProperty<JobRegion> region = new SCRATCHModelProperty<>("region", "getRegion", "setRegion", JobRegion.class);
    public static final SCRATCHModelProperty<List<JobRequirement>> requirements = new SCRATCHModelProperty<>("requirements", "getRequirements", "setRequirements", List.class);
    public static final SCRATCHModelProperty<List<JobResponsability>> responsibilities = new SCRATCHModelProperty<>("responsibilities", "getResponsibilities", "setResponsibilities", List.class);
    /**
     * A plain String, distinct from the JobLocationTypeSlug enum used inside locationType.
     */
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", String.class);
    public static final SCRATCHModelProperty<String> startedAt = new SCRATCHModelProperty<>("startedAt", "getStartedAt", "setStartedAt", String.class);
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "getTitle", "setTitle", String.class);
    public static final SCRATCHModelProperty<List<JobWorkAvailability>> workAvailabilities = new SCRATCHModelProperty<>("workAvailabilities", "getWorkAvailabilities", "setWorkAvailabilities", List.class);

    /**
     * Uses the same alphabetical order as JobMapper's reads and writes. Every meta instance
     * receives this one unmodifiable list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        address, alternateLocaleDescription, alternateLocaleSlug, alternateLocaleTitle, applicationChannels, applicationEndedAt, city, conditions, contact, description, endedAt, hoursPerWeek, id, locationType, openPositionCount, pharmacy, pharmacyFullName, positions, province, qualities, region, requirements, responsibilities, slug, startedAt, title, workAvailabilities
    ));

    /**
     * readOnly and frozen are passed to the base class unchanged.
     */
    public JobMeta(JobImpl instance, boolean readOnly, boolean frozen) {
        super(instance, readOnly, frozen, propertyFields);
    }
}
