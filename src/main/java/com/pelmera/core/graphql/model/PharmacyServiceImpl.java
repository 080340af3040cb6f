/*
 * Mutable value object for a pharmacy service. It holds an alternate-locale name, an id, a name, a
 * nested PharmacyServiceCategory and a nullable schedule external id. It follows the category
 * object's pattern: a nested Builder, plus a copy constructor and newCopy that go through
 * copyFrom. equals, hashCode and toString cover all five fields in declaration order. Copies
 * rebuild the nested category as a PharmacyServiceCategoryImpl but share the strings. The mapper
 * fills instances through the package-private constructor and the setters, then calls
 * applyDefaults.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PharmacyServiceImpl implements PharmacyService, SCRATCHMutableCopyable<PharmacyService> {
    @Nonnull String alternateLocaleName;
    @Nonnull String id;
    @Nonnull String name;
    /**
     * After copyFrom this holds a category built for this object alone. A setter or Builder call
     * stores the caller's reference as is.
     */
    @Nonnull PharmacyServiceCategory pharmacyServiceCategory;
    @Nullable String scheduleServiceExternalId;

    /**
     * Copy constructor: copyFrom takes the values, so a null original throws NullPointerException
     * there.
     */
    public PharmacyServiceImpl (PharmacyService original) {
        this();
        copyFrom(original);
    }

    /**
     * Package-private, so only this package and the Builder create an instance with all fields
     * still null.
     */
    PharmacyServiceImpl() {

    }

    @Override
    @Nonnull
    public String getAlternateLocaleName() {
        return alternateLocaleName;
    }

    @Override
    @Nonnull
    public String getId() {
        return id;
    }

    @Override
    @Nonnull
    public String getName() {
        return name;
    }

    @Override
    @Nonnull
    public PharmacyServiceCategory getPharmacyServiceCategory() {
        return pharmacyServiceCategory;
    }

    @Override
    @Nullable
    public String getScheduleServiceExternalId() {
        return scheduleServiceExternalId;
    }


    public void setAlternateLocaleName(@Nonnull String alternateLocaleName) {
        this.alternateLocaleName = alternateLocaleName;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public void setPharmacyServiceCategory(@Nonnull PharmacyServiceCategory pharmacyServiceCategory) {
        this.pharmacyServiceCategory = pharmacyServiceCategory;
    }

    public void setScheduleServiceExternalId(@Nullable String scheduleServiceExternalId) {
        this.scheduleServiceExternalId = scheduleServiceExternalId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a PharmacyService of another implementation is
        // never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        PharmacyService that = (PharmacyService) o;

        if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(that.getAlternateLocaleName()) : that.getAlternateLocaleName() != null) return false;
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
        // Delegates to the category's equals, and PharmacyServiceCategoryImpl's equals also
        // demands the same class. A copy's category is rebuilt as a PharmacyServiceCategoryImpl,
        // so the copy is unequal to an original that holds another category implementation.
        if (getPharmacyServiceCategory() != null ? !getPharmacyServiceCategory().equals(that.getPharmacyServiceCategory()) : that.getPharmacyServiceCategory() != null) return false;
        if (getScheduleServiceExternalId() != null ? !getScheduleServiceExternalId().equals(that.getScheduleServiceExternalId()) : that.getScheduleServiceExternalId() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The same 31-based fold over five fields. With hashes a to e the result is 923521a +
        // 29791b + 961c + 31d + e in wrapping int arithmetic, and the category's own hashCode
        // feeds in as d.
        int result = 0;
        result = 31 * result + (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getPharmacyServiceCategory() != null ? getPharmacyServiceCategory().hashCode() : 0);
        result = 31 * result + (getScheduleServiceExternalId() != null ? getScheduleServiceExternalId().hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PharmacyService{");
        sb.append("alternateLocaleName=").append(alternateLocaleName);
        sb.append(", id=").append(id);
        sb.append(", name=").append(name);
        // Appends the category's own toString, so the nested fields are printed inline.
        sb.append(", pharmacyServiceCategory=").append(pharmacyServiceCategory);
        sb.append(", scheduleServiceExternalId=").append(scheduleServiceExternalId);
        sb.append("}");
        return sb.toString();
    }

    @Nonnull
    @Override
    public PharmacyServiceImpl newCopy() {
        return new PharmacyServiceImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PharmacyService original) {
        this.alternateLocaleName = original.getAlternateLocaleName();
        this.id = original.getId();
        this.name = original.getName();
        // Copies the nested category into a new PharmacyServiceCategoryImpl, so later setter
        // changes to either side's category do not reach the other. A null category stays null.
        this.pharmacyServiceCategory = original.getPharmacyServiceCategory() == null ? null : new PharmacyServiceCategoryImpl(original.getPharmacyServiceCategory());
        this.scheduleServiceExternalId = original.getScheduleServiceExternalId();
    }


    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PharmacyService original) {
        return new Builder(original);
    }

    /**
     * One instance is created up front and fluent setter methods write into it. Builder(original)
     * starts from a deep copy, so edits leave the original untouched.
     */
    @SCRATCHBuilderCheck({"alternateLocaleName", "id", "name", "pharmacyServiceCategory"})
    public static class Builder {
        private final PharmacyServiceImpl instance;

        public Builder() {
            instance = new PharmacyServiceImpl();
        }

        public Builder(@Nonnull PharmacyService original) {
            instance = new PharmacyServiceImpl(original);
        }

        public Builder alternateLocaleName(@Nonnull String alternateLocaleName) {
            instance.setAlternateLocaleName(alternateLocaleName);
            return this;
        }

        public Builder id(@Nonnull String id) {
            instance.setId(id);
            return this;
        }

        public Builder name(@Nonnull String name) {
            instance.setName(name);
            return this;
        }

        public Builder pharmacyServiceCategory(@Nonnull PharmacyServiceCategory pharmacyServiceCategory) {
            instance.setPharmacyServiceCategory(pharmacyServiceCategory);
            return this;
        }

        public Builder scheduleServiceExternalId(@Nullable String scheduleServiceExternalId) {
            instance.setScheduleServiceExternalId(scheduleServiceExternalId);
            return this;
        }

        // Hands back the builder's own instance, not a copy, so further builder calls keep
        // changing it.
        @Nonnull
        public PharmacyServiceImpl build() {
            return instance.applyDefaults();
        }
    }
    /**
     * Returns this unchanged. It is the last step of both build and
     * PharmacyServiceMapper.toObject.
     */
    public PharmacyServiceImpl applyDefaults() {
        return this;
    }

}
