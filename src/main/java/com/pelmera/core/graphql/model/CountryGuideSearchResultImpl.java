/*
 * Mutable two-string value (name and slug) implementing CountryGuideSearchResult, with value
 * equality, copying and a fluent Builder. The Builder and the copy constructor rely on the
 * package-private empty constructor, which leaves both fields null until a setter or copyFrom
 * fills them. build passes the instance through applyDefaults. equals and hashCode read both
 * fields through the getters and treat null as a valid value.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

/**
 * Model implementation for {@link CountryGuideSearchResult}
 *
 */
public class CountryGuideSearchResultImpl implements CountryGuideSearchResult, SCRATCHMutableCopyable<CountryGuideSearchResult> {

    @Nonnull
    String name;

    @Nonnull
    String slug;

    /**
     * Chains to the empty constructor, then copyFrom takes both references from model; a null
     * model fails on its first getter call.
     */
    public CountryGuideSearchResultImpl(CountryGuideSearchResult model) {
        this();
        copyFrom(model);
    }

    CountryGuideSearchResultImpl() {
    }

    @Override
    @Nonnull
    public String getName() {
        return name;
    }

    @Override
    @Nonnull
    public String getSlug() {
        return slug;
    }

    public void setName(@Nonnull String name) {
        this.name = name;
    }

    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // CountryGuideSearchResultImpl.
        if (o == null || getClass() != o.getClass()) return false;

        CountryGuideSearchResult that = (CountryGuideSearchResult) o;
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
        return getSlug() != null ? getSlug().equals(that.getSlug()) : that.getSlug() == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With name "x" (hash 120) and slug "y" (hash 121): 31 × 0 + 120 = 120, then 31 × 120 +
        // 121 = 3841. A null field contributes 0.
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly; unset fields appear as "null".
        return "CountryGuideSearchResult{" +
                "name=" + name +
                ", slug=" + slug +
                '}';
    }

    @Override
    @Nonnull
    public CountryGuideSearchResultImpl newCopy(){
        // The copy shares the two immutable String references but has its own fields, so later
        // setter calls on either object do not reach the other.
        return new CountryGuideSearchResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull CountryGuideSearchResult model) {
        name = model.getName();
        slug = model.getSlug();
    }

    @Nonnull public static Builder builder() {
        return new Builder();
    }

    @Nonnull public static Builder builder(@Nonnull CountryGuideSearchResult model) {
        return new Builder(model);
    }

    /**
     * Returns this unchanged. build returns this result, so a subclass override would alter what
     * build hands back.
     */
    public CountryGuideSearchResultImpl applyDefaults() {
        // Do nothing yet. subclass may override.
        return this;
    }

    /**
     * The Builder owns one instance made at construction, and setters write into it. build returns
     * that same object each time, so setters called after build mutate the object already
     * returned.
     */
    @SCRATCHBuilderCheck({"name", "slug"})
    public static class Builder {

        private final CountryGuideSearchResultImpl instance;

        public Builder() {
            instance = new CountryGuideSearchResultImpl();
        }

        public Builder(@Nonnull CountryGuideSearchResult model) {
            instance = new CountryGuideSearchResultImpl(model);
        }

        public Builder name(@Nonnull String name) {
            instance.setName(name);
            return this;
        }

        public Builder slug(@Nonnull String slug) {
            instance.setSlug(slug);
            return this;
        }

        @Nonnull
        public CountryGuideSearchResultImpl build() {
            return instance.applyDefaults();
        }

    }
}
