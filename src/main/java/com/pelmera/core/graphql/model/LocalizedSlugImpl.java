/*
 * Mutable LocalizedSlug holding a locale string and a slug string. Outside the package it is made
 * through the builder or the copy constructor, because the default constructor is package-private.
 * copyFrom takes both string references from the source. equals and hashCode use both fields with
 * nulls handled, and applyDefaults sets nothing, so unset values stay null.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

@SuppressWarnings({"NullableProblems", "UnusedDeclaration"})
public class LocalizedSlugImpl implements LocalizedSlug, SCRATCHMutableCopyable<LocalizedSlug> {
    // Both fields are null after the default constructor until a setter, copyFrom or the builder
    // assigns them.
    @Nonnull String locale;
    @Nonnull String slug;

    public LocalizedSlugImpl(@Nonnull LocalizedSlug object) {
        // copyFrom runs after this() and takes the locale and slug from the given object.
        this();
        copyFrom(object);
    }

    /** Default constructor. */
    /* package */ LocalizedSlugImpl() {}

    /**
     * Getter for the <code>locale</code> property.
     * @return the value of the property.
     */
    @Nonnull
    public String getLocale() {
        return locale;
    }

    /**
     * Getter for the <code>slug</code> property.
     * @return the value of the property.
     */
    @Nonnull
    public String getSlug() {
        return slug;
    }

    /**
     * Setter for the <code>locale</code> property.
     * @param locale the new value of the property.
     */
    public void setLocale(@Nonnull String locale) {
        this.locale = locale;
    }

    /**
     * Setter for the <code>slug</code> property.
     * @param slug the new value of the property.
     */
    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares runtime classes, so another LocalizedSlug implementation with equal strings is
        // not equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        LocalizedSlug target = (LocalizedSlug) o;
        if (getLocale() != null ? !getLocale().equals(target.getLocale()) : target.getLocale() != null) return false;
        if (getSlug() != null ? !getSlug().equals(target.getSlug()) : target.getSlug() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: a locale hashing to 2 and a slug hashing to 3 give 31 * (31 * 0 + 2) + 3 = 65.
        // Swapping them gives 31 * 3 + 2 = 95, so field order matters.
        result = 31 * result + (getLocale() != null ? getLocale().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LocalizedSlug{" +
            "locale=" + locale +
            ", slug=" + slug +
            '}';
    }

    @Nonnull
    public LocalizedSlugImpl newCopy() {
        // The copy holds the same String instances as this object.
        return new LocalizedSlugImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LocalizedSlug object) {
        this.locale = object.getLocale();
        this.slug = object.getSlug();
    }

    @Nonnull
    public static LocalizedSlugImpl.Builder builder() {
        return new LocalizedSlugImpl.Builder();
    }

    @Nonnull
    public static LocalizedSlugImpl.Builder builder(@Nonnull LocalizedSlug object) {
        return new Builder(object);
    }

    /**
     * Applies the default values to the unset properties.
     * @return this instance for method-call chain.
     */
    public LocalizedSlugImpl applyDefaults() {
        // Sets nothing, so build returns the values exactly as the setters left them.
        return this;
    }

    // Edits one instance in place, and build returns that same instance. Setters called after
    // build change the object already returned, so each new object needs a new builder.
    @SuppressWarnings("ConstantConditions")
    @SCRATCHBuilderCheck({"locale", "slug"})
    public static class Builder {
        private final LocalizedSlugImpl instance;

        public Builder() {
            instance = new LocalizedSlugImpl();
        }

        public Builder(@Nonnull LocalizedSlug object) {
            // Starts from a copy, so changes made through the builder leave the source object
            // unchanged.
            instance = new LocalizedSlugImpl(object);
        }

        @Nonnull
        public Builder locale(@Nonnull String locale) {
            instance.setLocale(locale);
            return this;
        }

        @Nonnull
        public Builder slug(@Nonnull String slug) {
            instance.setSlug(slug);
            return this;
        }

        @Nonnull
        public LocalizedSlugImpl build() {
            return instance.applyDefaults();
        }
    }
}
