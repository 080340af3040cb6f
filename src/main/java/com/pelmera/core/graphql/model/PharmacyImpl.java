/*
 * Holds one pharmacy record as a mutable object behind the Pharmacy interface, with getters,
 * setters, value equality and copying. Instances come from three routes: the package-private empty
 * constructor, the copy constructor that runs copyFrom, or the nested Builder, which writes
 * through the setters into one held instance and returns that same instance from build. copyFrom
 * rebuilds the three lists and the address, business hours and contact objects as new Impl
 * objects, while strings, numbers and the affiliation kind are shared with the source. equals and
 * hashCode both read all sixteen values through the getters, so the two stay consistent with each
 * other.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyImpl implements Pharmacy, SCRATCHMutableCopyable<Pharmacy> {
    @Nonnull
    List<PharmacyAccessibilityFeature> accessibilityFeatures;

    @Nonnull
    PharmacyAddress address;

    @Nonnull
    PharmacyAffiliationKind affiliationKind;

    @Nonnull
    String branchExternalId;

    @Nonnull
    PharmacyBusinessHours businessHours;

    @Nonnull
    PharmacyContact contact;

    @Nonnull
    List<PharmacyEventSchedule> eventSchedules;

    @Nonnull
    String id;

    @Nullable
    String image;

    /**
     * Boxed rather than primitive, so equals goes through Integer.equals and Double.equals; for
     * the coordinates this means 0.0 and -0.0 count as different and NaN counts as equal to NaN.
     */
    @Nonnull
    Integer jobCount;

    @Nonnull
    Double latitude;

    @Nonnull
    Double longitude;

    @Nonnull
    String name;

    @Nonnull
    List<PharmacyServiceMembership> pharmacyServiceMemberships;

    @Nonnull
    String shortName;

    @Nonnull
    String slug;

    /**
     * Starts from the empty state and then fills every field through copyFrom, so the new object
     * shares no list or nested Impl object with the argument; the argument must not be null.
     */
    public PharmacyImpl(Pharmacy object) {
        this();
        copyFrom(object);
    }

    /**
     * Leaves all sixteen fields null; it is reached from Builder() and, through this(), from the
     * copy constructor.
     */
    PharmacyImpl() {
    }

    /**
     * List of accessibility features of the pharmacy.
     */
    @Nonnull
    @Override
    public List<PharmacyAccessibilityFeature> getAccessibilityFeatures() {
        // Returns the stored list reference itself, so a caller that changes the list changes this
        // object too.
        return accessibilityFeatures;
    }

    /**
     * The pharmacy address.
     */
    @Nonnull
    @Override
    public PharmacyAddress getAddress() {
        return address;
    }

    /**
     * Kind of affiliation of the pharmacy.
     */
    @Nonnull
    @Override
    public PharmacyAffiliationKind getAffiliationKind() {
        return affiliationKind;
    }

    /**
     * External ID to identify this pharmacy in external systems.
     */
    @Nonnull
    @Override
    public String getBranchExternalId() {
        return branchExternalId;
    }

    /**
     * The pharmacy business hours.
     */
    @Nonnull
    @Override
    public PharmacyBusinessHours getBusinessHours() {
        return businessHours;
    }

    /**
     * The pharmacy contact.
     */
    @Nonnull
    @Override
    public PharmacyContact getContact() {
        return contact;
    }

    /**
     * List of events scheduled at the pharmacy.
     */
    @Nonnull
    @Override
    public List<PharmacyEventSchedule> getEventSchedules() {
        return eventSchedules;
    }

    /**
     * Id of the pharmacy.
     */
    @Nonnull
    @Override
    public String getId() {
        return id;
    }

    /**
     * URL of the custom pharmacy image.
     */
    @Nullable
    @Override
    public String getImage() {
        return image;
    }

    /**
     * The number of jobs offers at this pharmacy.
     */
    @Nonnull
    @Override
    public Integer getJobCount() {
        return jobCount;
    }

    /**
     * The latitude coordinate for this pharmacy.
     */
    @Nonnull
    @Override
    public Double getLatitude() {
        return latitude;
    }

    /**
     * The longitude coordinate for this pharmacy.
     */
    @Nonnull
    @Override
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Name of the pharmacy.
     */
    @Nonnull
    @Override
    public String getName() {
        return name;
    }

    /**
     * List of services provided by this pharmacy.
     */
    @Nonnull
    @Override
    public List<PharmacyServiceMembership> getPharmacyServiceMemberships() {
        return pharmacyServiceMemberships;
    }

    /**
     * Short name of the pharmacy.
     */
    @Nonnull
    @Override
    public String getShortName() {
        return shortName;
    }

    /**
     * String that can be used to generate URLs.
     */
    @Nonnull
    @Override
    public String getSlug() {
        return slug;
    }

    /**
     * Setters store the reference they are given without copying it, so a list passed in here
     * stays shared with the caller.
     */
    public void setAccessibilityFeatures(@Nonnull List<PharmacyAccessibilityFeature> accessibilityFeatures) {
        this.accessibilityFeatures = accessibilityFeatures;
    }

    public void setAddress(@Nonnull PharmacyAddress address) {
        this.address = address;
    }

    public void setAffiliationKind(@Nonnull PharmacyAffiliationKind affiliationKind) {
        this.affiliationKind = affiliationKind;
    }

    public void setBranchExternalId(@Nonnull String branchExternalId) {
        this.branchExternalId = branchExternalId;
    }

    public void setBusinessHours(@Nonnull PharmacyBusinessHours businessHours) {
        this.businessHours = businessHours;
    }

    public void setContact(@Nonnull PharmacyContact contact) {
        this.contact = contact;
    }

    public void setEventSchedules(@Nonnull List<PharmacyEventSchedule> eventSchedules) {
        this.eventSchedules = eventSchedules;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setImage(@Nullable String image) {
        this.image = image;
    }

    public void setJobCount(@Nonnull Integer jobCount) {
        this.jobCount = jobCount;
    }

    public void setLatitude(@Nonnull Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(@Nonnull Double longitude) {
        this.longitude = longitude;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public void setPharmacyServiceMemberships(@Nonnull List<PharmacyServiceMembership> pharmacyServiceMemberships) {
        this.pharmacyServiceMemberships = pharmacyServiceMemberships;
    }

    public void setShortName(@Nonnull String shortName) {
        this.shortName = shortName;
    }

    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing runtime classes means a different Pharmacy implementation with identical
        // values is never equal to this one, even though the cast below is to the interface.
        if (o == null || getClass() != o.getClass())
            return false;

        Pharmacy pharmacy = (Pharmacy) o;
        // Each check treats two nulls as equal and a null against a non-null as different; lists
        // compare element by element in order, so the same entries in another order are unequal.
        if (getAccessibilityFeatures() != null ? !getAccessibilityFeatures().equals(pharmacy.getAccessibilityFeatures()) : pharmacy.getAccessibilityFeatures() != null)
            return false;
        if (getAddress() != null ? !getAddress().equals(pharmacy.getAddress()) : pharmacy.getAddress() != null)
            return false;
        if (getAffiliationKind() != null ? !getAffiliationKind().equals(pharmacy.getAffiliationKind()) : pharmacy.getAffiliationKind() != null)
            return false;
        if (getBranchExternalId() != null ? !getBranchExternalId().equals(pharmacy.getBranchExternalId()) : pharmacy.getBranchExternalId() != null)
            return false;
        if (getBusinessHours() != null ? !getBusinessHours().equals(pharmacy.getBusinessHours()) : pharmacy.getBusinessHours() != null)
            return false;
        if (getContact() != null ? !getContact().equals(pharmacy.getContact()) : pharmacy.getContact() != null)
            return false;
        if (getEventSchedules() != null ? !getEventSchedules().equals(pharmacy.getEventSchedules()) : pharmacy.getEventSchedules() != null)
            return false;
        if (getId() != null ? !getId().equals(pharmacy.getId()) : pharmacy.getId() != null)
            return false;
        if (getImage() != null ? !getImage().equals(pharmacy.getImage()) : pharmacy.getImage() != null)
            return false;
        if (getJobCount() != null ? !getJobCount().equals(pharmacy.getJobCount()) : pharmacy.getJobCount() != null)
            return false;
        if (getLatitude() != null ? !getLatitude().equals(pharmacy.getLatitude()) : pharmacy.getLatitude() != null)
            return false;
        if (getLongitude() != null ? !getLongitude().equals(pharmacy.getLongitude()) : pharmacy.getLongitude() != null)
            return false;
        if (getName() != null ? !getName().equals(pharmacy.getName()) : pharmacy.getName() != null)
            return false;
        if (getPharmacyServiceMemberships() != null ? !getPharmacyServiceMemberships().equals(pharmacy.getPharmacyServiceMemberships()) : pharmacy.getPharmacyServiceMemberships() != null)
            return false;
        if (getShortName() != null ? !getShortName().equals(pharmacy.getShortName()) : pharmacy.getShortName() != null)
            return false;
        if (getSlug() != null ? !getSlug().equals(pharmacy.getSlug()) : pharmacy.getSlug() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds each value in as result * 31 + hash, with 0 for a null value; with
        // only slug set the result is slug.hashCode(), and with only accessibilityFeatures set it
        // is that list's hash times 31 to the 15th power, with int overflow wrapping.
        int result = 0;
        result = 31 * result + (getAccessibilityFeatures() != null ? getAccessibilityFeatures().hashCode() : 0);
        result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
        result = 31 * result + (getAffiliationKind() != null ? getAffiliationKind().hashCode() : 0);
        result = 31 * result + (getBranchExternalId() != null ? getBranchExternalId().hashCode() : 0);
        result = 31 * result + (getBusinessHours() != null ? getBusinessHours().hashCode() : 0);
        result = 31 * result + (getContact() != null ? getContact().hashCode() : 0);
        result = 31 * result + (getEventSchedules() != null ? getEventSchedules().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getJobCount() != null ? getJobCount().hashCode() : 0);
        result = 31 * result + (getLatitude() != null ? getLatitude().hashCode() : 0);
        result = 31 * result + (getLongitude() != null ? getLongitude().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getPharmacyServiceMemberships() != null ? getPharmacyServiceMemberships().hashCode() : 0);
        result = 31 * result + (getShortName() != null ? getShortName().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters and prints a null field as the
        // text null.
        return "Pharmacy{" +
                "accessibilityFeatures=" + accessibilityFeatures +
                ", address=" + address +
                ", affiliationKind=" + affiliationKind +
                ", branchExternalId=" + branchExternalId +
                ", businessHours=" + businessHours +
                ", contact=" + contact +
                ", eventSchedules=" + eventSchedules +
                ", id=" + id +
                ", image=" + image +
                ", jobCount=" + jobCount +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", name=" + name +
                ", pharmacyServiceMemberships=" + pharmacyServiceMemberships +
                ", shortName=" + shortName +
                ", slug=" + slug +
                '}';
    }

    @Nonnull
    @Override
    public PharmacyImpl newCopy() {
        // Goes through the copy constructor, so the copy gets new lists and nested Impl objects
        // and can be changed without touching this one.
        return new PharmacyImpl(this);
    }

    /**
     * Keeps the order and size of the source: for example [a, null, b] becomes [new Impl from a,
     * null, new Impl from b]; a null source list gives null, and the result is always a fresh
     * ArrayList that can be modified.
     */
    private List<PharmacyAccessibilityFeature> deepCopyAccessibilityFeatureList(List<PharmacyAccessibilityFeature> source) {
        if (source == null) {
            return null;
        }
        final List<PharmacyAccessibilityFeature> target = new ArrayList<>();
        for (PharmacyAccessibilityFeature sourceEntry : source) {
            target.add(sourceEntry == null ? null : new PharmacyAccessibilityFeatureImpl(sourceEntry));
        }
        return target;
    }

    private List<PharmacyEventSchedule> deepCopyEventScheduleList(List<PharmacyEventSchedule> source) {
        if (source == null) {
            return null;
        }
        final List<PharmacyEventSchedule> target = new ArrayList<>();
        for (PharmacyEventSchedule sourceEntry : source) {
            target.add(sourceEntry == null ? null : new PharmacyEventScheduleImpl(sourceEntry));
        }
        return target;
    }

    private List<PharmacyServiceMembership> deepCopyServiceMembershipList(List<PharmacyServiceMembership> source) {
        if (source == null) {
            return null;
        }
        final List<PharmacyServiceMembership> target = new ArrayList<>();
        for (PharmacyServiceMembership sourceEntry : source) {
            target.add(sourceEntry == null ? null : new PharmacyServiceMembershipImpl(sourceEntry));
        }
        return target;
    }

    /**
     * Overwrites every one of the sixteen fields, so nothing from the previous state survives;
     * source is dereferenced on every line and must not be null.
     */
    @Override
    public void copyFrom(@Nonnull Pharmacy source) {
        accessibilityFeatures = deepCopyAccessibilityFeatureList(source.getAccessibilityFeatures());
        // The null check keeps a missing address as null instead of passing null into the
        // PharmacyAddressImpl copy constructor; business hours and contact below follow the same
        // rule.
        address = source.getAddress() == null ? null : new PharmacyAddressImpl(source.getAddress());
        // The affiliation kind and all the plain values from here down are assigned as is rather
        // than rebuilt; String, Integer and Double are immutable, so neither object can change
        // those values through the other.
        affiliationKind = source.getAffiliationKind();
        branchExternalId = source.getBranchExternalId();
        businessHours = source.getBusinessHours() == null ? null : new PharmacyBusinessHoursImpl(source.getBusinessHours());
        contact = source.getContact() != null ? new PharmacyContactImpl(source.getContact()) : null;
        eventSchedules = deepCopyEventScheduleList(source.getEventSchedules());
        id = source.getId();
        image = source.getImage();
        jobCount = source.getJobCount();
        latitude = source.getLatitude();
        longitude = source.getLongitude();
        name = source.getName();
        pharmacyServiceMemberships = deepCopyServiceMembershipList(source.getPharmacyServiceMemberships());
        shortName = source.getShortName();
        slug = source.getSlug();
    }

    /**
     * Starts a builder on an empty instance, so any value not given before build stays null.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull Pharmacy object) {
        return new Builder(object);
    }

    /**
     * Applies default values if needed.
     */
    @SuppressWarnings("WeakerAccess")
    public PharmacyImpl applyDefaults() {
        // No value is defaulted: the instance comes back unchanged, so a field never set stays
        // null after build.
        return this;
    }

    /**
     * The listed names are every field except image.
     */
    @SCRATCHBuilderCheck({"accessibilityFeatures", "address", "affiliationKind", "branchExternalId", "businessHours", "contact", "eventSchedules", "id", "jobCount", "latitude", "longitude", "name", "pharmacyServiceMemberships", "shortName", "slug"})
    @SuppressWarnings("WeakerAccess")
    public static class Builder {
        // The one object every builder call writes into and that build returns; it is never
        // replaced.
        private final PharmacyImpl instance;

        public Builder() {
            instance = new PharmacyImpl();
        }

        public Builder(@Nonnull Pharmacy object) {
            instance = new PharmacyImpl(object);
        }

        /**
         * List of accessibility features of the pharmacy.
         */
        public Builder accessibilityFeatures(@Nonnull List<PharmacyAccessibilityFeature> accessibilityFeatures) {
            // Each builder method hands its argument to the matching setter unchanged and returns
            // this so calls can be chained.
            instance.setAccessibilityFeatures(accessibilityFeatures);
            return this;
        }

        /**
         * The pharmacy address.
         */
        public Builder address(@Nonnull PharmacyAddress address) {
            instance.setAddress(address);
            return this;
        }

        /**
         * Kind of affiliation of the pharmacy.
         */
        public Builder affiliationKind(@Nonnull PharmacyAffiliationKind affiliationKind) {
            instance.setAffiliationKind(affiliationKind);
            return this;
        }

        /**
         * External ID to identify this pharmacy in external systems.
         */
        public Builder branchExternalId(@Nonnull String branchExternalId) {
            instance.setBranchExternalId(branchExternalId);
            return this;
        }

        /**
         * The pharmacy business hours.
         */
        public Builder businessHours(@Nonnull PharmacyBusinessHours businessHours) {
            instance.setBusinessHours(businessHours);
            return this;
        }

        /**
         * The pharmacy contact.
         */
        public Builder contact(@Nonnull PharmacyContact contact) {
            instance.setContact(contact);
            return this;
        }

        /**
         * List of events scheduled at the pharmacy.
         */
        public Builder eventSchedules(@Nonnull List<PharmacyEventSchedule> eventSchedules) {
            instance.setEventSchedules(eventSchedules);
            return this;
        }

        /**
         * Id of the pharmacy.
         */
        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        /**
         * URL of the custom pharmacy image.
         */
        public Builder image(@Nullable String image) {
            instance.setImage(image);
            return this;
        }

        /**
         * The number of jobs offers at this pharmacy.
         */
        public Builder jobCount(@Nonnull Integer jobCount) {
            instance.setJobCount(jobCount);
            return this;
        }

        /**
         * The latitude coordinate for this pharmacy.
         */
        public Builder latitude(@Nonnull Double latitude) {
            instance.setLatitude(latitude);
            return this;
        }

        /**
         * The longitude coordinate for this pharmacy.
         */
        public Builder longitude(@Nonnull Double longitude) {
            instance.setLongitude(longitude);
            return this;
        }

        /**
         * Name of the pharmacy.
         */
        public Builder name(@Nonnull String name) {
            instance.setName(name);
            return this;
        }

        /**
         * List of services provided by this pharmacy.
         */
        public Builder pharmacyServiceMemberships(@Nonnull List<PharmacyServiceMembership> pharmacyServiceMemberships) {
            instance.setPharmacyServiceMemberships(pharmacyServiceMemberships);
            return this;
        }

        /**
         * Short name of the pharmacy.
         */
        public Builder shortName(@Nonnull String shortName) {
            instance.setShortName(shortName);
            return this;
        }

        /**
         * String that can be used to generate URLs.
         */
        public Builder slug(@Nonnull String slug) {
            instance.setSlug(slug);
            return this;
        }

        @Nonnull
        public PharmacyImpl build() {
            // Returns the held instance itself rather than a copy, so calling build twice gives
            // the same object, and builder calls made after build keep changing the object already
            // returned.
            return instance.applyDefaults();
        }
    }
}
