package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Mutable LegacyPath holder; all fields are nullable strings, so a copy only shares immutable
 * values.
 */
@SuppressWarnings({"NullableProblems", "UnusedDeclaration"})
public class LegacyPathImpl implements LegacyPath, SCRATCHMutableCopyable<LegacyPath> {
    @Nullable String articleLocale;
    @Nullable String articleSlug;
    @Nullable String path;

    // Builds a copy field by field; strings are immutable, so sharing them is enough.
    public LegacyPathImpl(@Nonnull LegacyPath object) {
        this();
        copyFrom(object);
    }

    /** Default constructor. */
    public LegacyPathImpl() {}

    /**
     * Getter for the <code>articleLocale</code> property.
     * @return the value of the property.
     */
    @Nullable
    public String getArticleLocale() {
        return articleLocale;
    }

    /**
     * Getter for the <code>articleSlug</code> property.
     * @return the value of the property.
     */
    @Nullable
    public String getArticleSlug() {
        return articleSlug;
    }

    /**
     * Getter for the <code>path</code> property.
     * @return the value of the property.
     */
    @Nullable
    public String getPath() {
        return path;
    }

    /**
     * Setter for the <code>articleLocale</code> property.
     * @param articleLocale the new value of the property.
     */
    public void setArticleLocale(@Nullable String articleLocale) {
        this.articleLocale = articleLocale;
    }

    /**
     * Setter for the <code>articleSlug</code> property.
     * @param articleSlug the new value of the property.
     */
    public void setArticleSlug(@Nullable String articleSlug) {
        this.articleSlug = articleSlug;
    }

    /**
     * Setter for the <code>path</code> property.
     * @param path the new value of the property.
     */
    public void setPath(@Nullable String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares the exact class, so it never equals a different LegacyPath implementation.
        if (o == null || getClass() != o.getClass()) return false;
        LegacyPath target = (LegacyPath) o;
        // Null-safe per field: two null values count as equal.
        if (getArticleLocale() != null ? !getArticleLocale().equals(target.getArticleLocale()) : target.getArticleLocale() != null) return false;
        if (getArticleSlug() != null ? !getArticleSlug().equals(target.getArticleSlug()) : target.getArticleSlug() != null) return false;
        if (getPath() != null ? !getPath().equals(target.getPath()) : target.getPath() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: all three fields null gives 31*(31*0+0)+0 and so on, which is 0.
        int result = 0;
        // Fields are folded in the order articleLocale, articleSlug, path; equal objects get equal
        // hashes.
        result = 31 * result + (getArticleLocale() != null ? getArticleLocale().hashCode() : 0);
        result = 31 * result + (getArticleSlug() != null ? getArticleSlug().hashCode() : 0);
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LegacyPath{" +
            "articleLocale=" + articleLocale +
            ", articleSlug=" + articleSlug +
            ", path=" + path +
            '}';
    }

    @Nonnull
    public LegacyPathImpl newCopy() {
        return new LegacyPathImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull LegacyPath object) {
        // A shallow copy is enough here because every field is an immutable String.
        this.articleLocale = object.getArticleLocale();
        this.articleSlug = object.getArticleSlug();
        this.path = object.getPath();
    }

    @Nonnull
    public static LegacyPathImpl.Builder builder() {
        return new LegacyPathImpl.Builder();
    }

    @Nonnull
    public static LegacyPathImpl.Builder builder(@Nonnull LegacyPath object) {
        return new Builder(object);
    }

    /**
     * Applies the default values to the unset properties.
     * @return this instance for method-call chain.
     */
    public LegacyPathImpl applyDefaults() {
        // No defaults apply to this type, so this only returns the instance for chaining.
        return this;
    }

    // No builder check is declared, since all properties are optional.
    public static class Builder {
        private final LegacyPathImpl instance;

        public Builder() {
            instance = new LegacyPathImpl();
        }

        public Builder(@Nonnull LegacyPath object) {
            instance = new LegacyPathImpl(object);
        }

        @Nonnull
        public Builder articleLocale(@Nullable String articleLocale) {
            instance.setArticleLocale(articleLocale);
            return this;
        }

        @Nonnull
        public Builder articleSlug(@Nullable String articleSlug) {
            instance.setArticleSlug(articleSlug);
            return this;
        }

        @Nonnull
        public Builder path(@Nullable String path) {
            instance.setPath(path);
            return this;
        }

        @Nonnull
        public LegacyPathImpl build() {
            // Returns the builder's own instance; further setter calls on the builder change the
            // built object.
            return instance.applyDefaults();
        }
    }
}
