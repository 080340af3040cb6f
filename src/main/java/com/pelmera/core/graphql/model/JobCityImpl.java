/*
 * Mutable JobCity implementation with getters, setters, field-wise equality, copying and a
 * builder. copyFrom goes one level deeper than a list copy: it wraps each Pharmacy in a new
 * PharmacyImpl, so the copy shares neither its list nor any pharmacy object with the source. The
 * copy constructor, newCopy and Builder(initialValue) all go through copyFrom. The Builder fills a
 * single instance and returns it from build after applyDefaults.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class JobCityImpl implements JobCity, SCRATCHMutableCopyable<JobCity> {
    @Nonnull
    String alternateLocaleName;

    @Nonnull
    String id;

    @Nonnull
    String name;

    /**
     * JobCity extends Serializable, so serializing this object fails at runtime if the stored list
     * or any of its Pharmacy elements cannot be serialized.
     */
    @Nonnull
    List<Pharmacy> pharmacies;

    public JobCityImpl(JobCity that) {
        this();
        this.copyFrom(that);
    }

    JobCityImpl() {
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
    public List<Pharmacy> getPharmacies() {
        return pharmacies;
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

    /**
     * Stores the caller's list itself without copying; only copyFrom copies the pharmacies.
     */
    public void setPharmacies(@Nonnull List<Pharmacy> pharmacies) {
        this.pharmacies = pharmacies;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means this object never equals another JobCity implementation or a
        // subclass instance, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        JobCity that = (JobCity) o;

        if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(that.getAlternateLocaleName()) : that.getAlternateLocaleName() != null) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        // Pharmacies match only when List.equals holds, so both lists need the same pharmacies in
        // the same order, each compared with its own equals.
        if (getPharmacies() != null ? !getPharmacies().equals(that.getPharmacies()) : that.getPharmacies() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the four fields that equals compares, in the same 31-based fold. For example, with
        // only id "1" set (hash 49): the result is 0, then 49, then 1519, then 47089, and a null
        // pharmacy list adds 0.
        int result = 0;
        result = 31 * result + (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getPharmacies() != null ? getPharmacies().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JobCity{" +
               "alternateLocaleName=" + alternateLocaleName +
               ", id=" + id +
               ", name=" + name +
               ", pharmacies=" + pharmacies +
               "}";
    }

    @Override
    @Nonnull
    public JobCityImpl newCopy() {
        return new JobCityImpl(this);
    }

    /**
     * Returns null for null and keeps null elements as null. Every other element becomes a new
     * PharmacyImpl, so the copy holds PharmacyImpl objects even when the source held another
     * implementation.
     */
    private List<Pharmacy> deepCopyPharmacyList(List<Pharmacy> list) {
        if (list == null) {
            return null;
        }
        List<Pharmacy> listCopy = new ArrayList<>();
        for (Pharmacy value : list) {
            listCopy.add(value == null ? null : new PharmacyImpl(value));
        }
        return listCopy;
    }

    @Override
    public void copyFrom(@Nonnull JobCity that) {
        this.alternateLocaleName = that.getAlternateLocaleName();
        this.id = that.getId();
        this.name = that.getName();
        this.pharmacies = deepCopyPharmacyList(that.getPharmacies());

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull JobCity initialValue) {
        return new Builder(initialValue);
    }

    /**
     * Returns this unchanged. Both Builder.build and JobCityMapper.toObject call it, so defaults
     * added here would apply on both paths.
     */
    public JobCityImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
                                 "alternateLocaleName",
                                 "id",
                                 "name",
                                 "pharmacies"
                         })
    public static class Builder {
        // Setters and build all act on this one object. build returns it each time, so later
        // builder calls change objects that were already built.
        private final JobCityImpl instance;

        public Builder() {
            this.instance = new JobCityImpl();
        }

        public Builder(@Nonnull JobCity initialValue) {
            // Starts from a copy of initialValue, including copies of its pharmacies, so building
            // never changes initialValue.
            this.instance = new JobCityImpl(initialValue);
        }

        public Builder alternateLocaleName(@Nonnull String value) {
            instance.setAlternateLocaleName(value);
            return this;
        }

        public Builder id(@Nonnull String value) {
            instance.setId(value);
            return this;
        }

        public Builder name(@Nonnull String value) {
            instance.setName(value);
            return this;
        }

        public Builder pharmacies(@Nonnull List<Pharmacy> value) {
            instance.setPharmacies(value);
            return this;
        }

        @Nonnull
        public JobCityImpl build() {
            return instance.applyDefaults();
        }
    }
}
