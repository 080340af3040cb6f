/*
 * Mutable value object for a pharmacy service category that holds three strings: an
 * alternate-locale name, an id and a name. Instances come from three places: the nested Builder,
 * the copy constructor or newCopy, or the package's JSON mapper, which uses the package-private
 * constructor and the setters. Every copy path ends in copyFrom, which takes values from another
 * PharmacyServiceCategory. The Builder's build and the mapper's read both finish in applyDefaults.
 * equals, hashCode and toString read the same three fields in the same order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PharmacyServiceCategoryImpl implements PharmacyServiceCategory, SCRATCHMutableCopyable<PharmacyServiceCategory> {
    @Nonnull String alternateLocaleName;
    @Nonnull String id;
    @Nonnull String name;

    /**
     * Runs the empty constructor and then copyFrom, so the new instance shares the original's
     * string references. A null original fails inside copyFrom with a NullPointerException.
     */
    public PharmacyServiceCategoryImpl (PharmacyServiceCategory original) {
        this();
        copyFrom(original);
    }

    /**
     * Package-private, so only code in this package, such as the mapper and the Builder, can
     * create an instance whose fields are all still null.
     */
    PharmacyServiceCategoryImpl() {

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


    public void setAlternateLocaleName(@Nonnull String alternateLocaleName) {
        this.alternateLocaleName = alternateLocaleName;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison makes an object of any other PharmacyServiceCategory
        // implementation unequal even with identical values, although the cast below is only to
        // the interface.
        if (o == null || getClass() != o.getClass()) return false;

        PharmacyServiceCategory that = (PharmacyServiceCategory) o;

        // Each field check treats two nulls as equal and a null against a non-null value as
        // different.
        if (getAlternateLocaleName() != null ? !getAlternateLocaleName().equals(that.getAlternateLocaleName()) : that.getAlternateLocaleName() != null) return false;
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folding the fields in order gives 31*(31*a + b) + c = 961a + 31b + c for field hashes a,
        // b and c, in wrapping int arithmetic. All-null fields give 0.
        int result = 0;
        result = 31 * result + (getAlternateLocaleName() != null ? getAlternateLocaleName().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PharmacyServiceCategory{");
        sb.append("alternateLocaleName=").append(alternateLocaleName);
        sb.append(", id=").append(id);
        sb.append(", name=").append(name);
        sb.append("}");
        return sb.toString();
    }

    @Nonnull
    @Override
    public PharmacyServiceCategoryImpl newCopy() {
        return new PharmacyServiceCategoryImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PharmacyServiceCategory original) {
        // Overwrites every field, with null where the source returns null. Strings are immutable,
        // so sharing their references is enough for an independent copy.
        this.alternateLocaleName = original.getAlternateLocaleName();
        this.id = original.getId();
        this.name = original.getName();
    }


    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PharmacyServiceCategory original) {
        return new Builder(original);
    }

    /**
     * Wraps one instance created up front. Each setter method writes straight into it and returns
     * the builder for chaining.
     */
    @SCRATCHBuilderCheck({"alternateLocaleName", "id", "name"})
    public static class Builder {
        private final PharmacyServiceCategoryImpl instance;

        public Builder() {
            instance = new PharmacyServiceCategoryImpl();
        }

        public Builder(@Nonnull PharmacyServiceCategory original) {
            instance = new PharmacyServiceCategoryImpl(original);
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

        // Returns the builder's own instance rather than a copy. A setter call on the builder
        // after build therefore changes the object already returned, and a second build returns
        // the same object.
        @Nonnull
        public PharmacyServiceCategoryImpl build() {
            return instance.applyDefaults();
        }
    }
    /**
     * Returns this unchanged. Both build and the mapper's toObject end here, so a default filled
     * in here would apply to both paths.
     */
    public PharmacyServiceCategoryImpl applyDefaults() {
        return this;
    }

}
