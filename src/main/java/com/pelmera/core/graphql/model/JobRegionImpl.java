/*
 * Mutable implementation of JobRegion with a builder and copy support. Instances start empty
 * through the package-private constructor and get their fields from the setters or Builder.
 * copyFrom replaces every field, deep-copying the city list with JobCityImpl while sharing the
 * strings. equals and hashCode both cover all four fields, so they stay consistent with each
 * other.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

@SuppressWarnings({ "UnnecessaryLocalVariable", "Java8ReplaceMapGet", "Guava" })
public class JobRegionImpl implements JobRegion, SCRATCHMutableCopyable<JobRegion> {
    @Nonnull
    String alternateLocaleName;
    @Nonnull
    List<JobCity> cities;
    @Nonnull
    String id;
    @Nonnull
    String name;

    // Package-private, so outside the package new instances come only from Builder or the copy
    // constructor.
    JobRegionImpl() {
    }

    // Runs copyFrom, so the new object gets its own city list and its own city copies.
    public JobRegionImpl(final JobRegion instance) {
        this();
        copyFrom(instance);
    }

    @Override
    @Nonnull
    public String getAlternateLocaleName() {
        return this.alternateLocaleName;
    }

    @Override
    @Nonnull
    public List<JobCity> getCities() {
        // Returns the stored list itself, so changes made through it show in this object.
        return this.cities;
    }

    @Override
    @Nonnull
    public String getId() {
        return this.id;
    }

    @Override
    @Nonnull
    public String getName() {
        return this.name;
    }

    public void setAlternateLocaleName(@Nonnull final String alternateLocaleName) {
        this.alternateLocaleName = alternateLocaleName;
    }

    public void setCities(@Nonnull final List<JobCity> cities) {
        // Stores the given reference without copying; unlike copyFrom, later changes to the
        // caller's list show here.
        this.cities = cities;
    }

    public void setId(@Nonnull final String id) {
        this.id = id;
    }

    public void setName(@Nonnull final String name) {
        this.name = name;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass or another JobRegion implementation is
        // never equal, even with the same fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        JobRegion that = (JobRegion) o;

        if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(that.getAlternateLocaleName()) : that.getAlternateLocaleName() != null) {
            return false;
        }
        if (getCities() != null ? !getCities().equals(that.getCities()) : that.getCities() != null) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds a null-safe hash, with earlier results multiplied by 31. Example:
        // alternateLocaleName "a" (hash 97) with the rest null gives 97, then 3007, then 93217,
        // then 2889727.
        int result = (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
        result = 31 * result + (getCities() != null ? getCities().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JobRegion{" +
                "alternateLocaleName=" + alternateLocaleName +
                ", cities=" + cities +
                ", id=" + id +
                ", name=" + name +
                '}';
    }

    @Override
    @Nonnull
    public JobRegionImpl newCopy() {
        return new JobRegionImpl(this);
    }

    // A null list stays null and null elements stay null; other cities become new JobCityImpl
    // copies in a new, modifiable ArrayList, so the copy shares no list with the source.
    private List<JobCity> deepCopyCities(final List<JobCity> objects) {
        if (objects == null) {
            return null;
        }

        final List<JobCity> copy = new ArrayList<>();
        for (final JobCity object : objects) {
            copy.add((object == null) ? null : new JobCityImpl(object));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull final JobRegion instance) {
        this.alternateLocaleName = instance.getAlternateLocaleName();
        this.cities = deepCopyCities(instance.getCities());
        this.id = instance.getId();
        this.name = instance.getName();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final JobRegion instance) {
        return new Builder(instance);
    }

    // Sets no values; build returns the instance as it is.
    public JobRegionImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"alternateLocaleName", "cities", "id", "name"})
    public static class Builder {
        // The single object that every setter call changes and that build returns.
        private final JobRegionImpl instance;

        public Builder() {
            this.instance = new JobRegionImpl();
        }

        public Builder(@Nonnull final JobRegion instance) {
            // Copies the source first, so builder calls never change the instance passed in.
            this.instance = new JobRegionImpl(instance);
        }

        public Builder alternateLocaleName(@Nonnull final String alternateLocaleName) {
            instance.setAlternateLocaleName(alternateLocaleName);
            return this;
        }

        public Builder cities(@Nonnull final List<JobCity> cities) {
            instance.setCities(cities);
            return this;
        }

        public Builder id(@Nonnull final String id) {
            instance.setId(id);
            return this;
        }

        public Builder name(@Nonnull final String name) {
            instance.setName(name);
            return this;
        }

        @Nonnull
        public JobRegionImpl build() {
            // Returns the same instance on every call, so setting fields after build also changes
            // objects already built.
            return instance.applyDefaults();
        }
    }
}
