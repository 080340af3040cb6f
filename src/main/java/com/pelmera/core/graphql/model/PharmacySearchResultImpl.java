/*
 * Mutable implementation of PharmacySearchResult with three string fields, filled through setters,
 * the copy constructor or the nested Builder. The Builder sets fields on one hidden instance and
 * returns it from build. copyFrom is the single copy path, used by both the copy constructor and
 * newCopy. equals, hashCode and toString read the same three fields, so a new field has to be
 * added to all of them, to copyFrom and to the Builder.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PharmacySearchResultImpl implements PharmacySearchResult, SCRATCHMutableCopyable<PharmacySearchResult> {
    @SuppressWarnings("all")
    @Nonnull
    String address;
    @SuppressWarnings("all")
    @Nonnull
    String name;
    @SuppressWarnings("all")
    @Nonnull
    String slug;

    public PharmacySearchResultImpl(final PharmacySearchResult original) {
        this();
        copyFrom(original);
    }

    /**
     * Package-private, so code outside this package gets an empty instance only through builder().
     */
    PharmacySearchResultImpl() {
    }

    @SuppressWarnings("all")
    @Nonnull
    @Override
    public String getAddress() {
        return this.address;
    }

    @SuppressWarnings("all")
    @Nonnull
    @Override
    public String getName() {
        return this.name;
    }

    @SuppressWarnings("all")
    @Nonnull
    @Override
    public String getSlug() {
        return this.slug;
    }

    @SuppressWarnings("all")
    public void setAddress(@Nonnull final String address) {
        this.address = address;
    }

    @SuppressWarnings("all")
    public void setName(@Nonnull final String name) {
        this.name = name;
    }

    @SuppressWarnings("all")
    public void setSlug(@Nonnull final String slug) {
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass() rather than instanceof means another PharmacySearchResult
        // implementation holding the same three values is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        PharmacySearchResult that = (PharmacySearchResult) o;

        if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) return false;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;

        return true;
    }

    /**
     * Combines the fields in the same order as equals, starting from 0. With only slug set to "a"
     * (hash 97) the result is ((0*31+0)*31+0)*31+97, which is 97.
     */
    @Override
    public int hashCode() {
        int ret = 0;
        ret = 31 * ret + (getAddress() != null ? getAddress().hashCode() : 0);
        ret = 31 * ret + (getName() != null ? getName().hashCode() : 0);
        ret = 31 * ret + (getSlug() != null ? getSlug().hashCode() : 0);
        return ret;
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        return "PharmacySearchResult{" +
                "address=" + this.address +
                ", " + "name=" + this.name +
                ", " + "slug=" + this.slug +
                "}";
    }

    @Nonnull
    @Override
    public PharmacySearchResultImpl newCopy() {
        return new PharmacySearchResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final PharmacySearchResult source) {
        address = source.getAddress();
        name = source.getName();
        slug = source.getSlug();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final PharmacySearchResult original) {
        return new Builder(original);
    }

    /**
     * Returns this unchanged. Builder.build and the mapper both call it, so defaults placed here
     * would apply to every built and mapped instance.
     */
    public PharmacySearchResultImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"address", "name", "slug"})
    public static class Builder {
        private final PharmacySearchResultImpl instance;

        public Builder() {
            instance = new PharmacySearchResultImpl();
        }

        public Builder(@Nonnull final PharmacySearchResult original) {
            instance = new PharmacySearchResultImpl(original);
        }

        public PharmacySearchResultImpl.Builder address(@Nonnull final String address) {
            instance.setAddress(address);
            return this;
        }

        public PharmacySearchResultImpl.Builder name(@Nonnull final String name) {
            instance.setName(name);
            return this;
        }

        public PharmacySearchResultImpl.Builder slug(@Nonnull final String slug) {
            instance.setSlug(slug);
            return this;
        }

        @Nonnull
        public PharmacySearchResultImpl build() {
            return instance.applyDefaults();
        }
    }
}
