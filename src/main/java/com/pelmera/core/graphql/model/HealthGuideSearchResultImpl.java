/*
 * Mutable value class behind HealthGuideSearchResult that holds excerpt, slug and title and
 * provides value equality, copying and a builder. An instance starts empty from the
 * package-private constructor and is filled by setters, copyFrom or the Builder. The @Nonnull
 * marks are annotations only, and nothing here rejects null.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

@SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
public class HealthGuideSearchResultImpl implements HealthGuideSearchResult, SCRATCHMutableCopyable<HealthGuideSearchResult> {
    @Nonnull
    String excerpt;
    @Nonnull
    String slug;
    @Nonnull
    String title;

    // Copy constructor: starts from the empty state, then takes all three values from the given
    // model.
    public HealthGuideSearchResultImpl(@Nonnull HealthGuideSearchResult model) {
        this();
        copyFrom(model);
    }

    // Package-private, so code outside the package creates instances through the copy constructor
    // or the Builder.
    HealthGuideSearchResultImpl() {
    }

    @Nonnull
    public String getExcerpt() {
        return excerpt;
    }

    @Nonnull
    public String getSlug() {
        return slug;
    }

    @Nonnull
    public String getTitle() {
        return title;
    }

    public void setExcerpt(@Nonnull final String excerpt) {
        this.excerpt = excerpt;
    }

    public void setSlug(@Nonnull final String slug) {
        this.slug = slug;
    }

    public void setTitle(@Nonnull final String title) {
        this.title = title;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Because of the getClass check, an object of any other implementation of the interface
        // never equals this one, even with the same three values.
        if (o == null || getClass() != o.getClass()) return false;
        final HealthGuideSearchResult rhs = (HealthGuideSearchResult) o;
        if (getExcerpt() != null ? !getExcerpt().equals(rhs.getExcerpt()) : rhs.getExcerpt() != null) return false;
        if (getSlug() != null ? !getSlug().equals(rhs.getSlug()) : rhs.getSlug() != null) return false;
        return getTitle() != null ? getTitle().equals(rhs.getTitle()) : rhs.getTitle() == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, and a null field adds 0. With excerpt "a" and
        // the other two null, the result goes from 0 to 97, then 3007, then 93217.
        int result = 0;
        result = 31 * result + (getExcerpt() != null ? getExcerpt().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "HealthGuideSearchResult{excerpt=" + excerpt + ", slug=" + slug + ", title=" + title + '}';
    }

    @Nonnull
    public HealthGuideSearchResultImpl newCopy() {
        return new HealthGuideSearchResultImpl(this);
    }

    public void copyFrom(@Nonnull final HealthGuideSearchResult model) {
        // Strings are immutable, so copying the references is enough to make an independent copy.
        this.excerpt = (model.getExcerpt());
        this.slug = (model.getSlug());
        this.title = (model.getTitle());

    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final HealthGuideSearchResult model) {
        return new Builder(model);
    }

    // Leaves every field as it is and returns this, so build and the mappers get back the same
    // object.
    public HealthGuideSearchResultImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
            "excerpt",
            "slug",
            "title"
    })
    public static class Builder {
        // The single object under construction; build returns it rather than a copy, so builder
        // calls made after build still change the returned object.
        private final HealthGuideSearchResultImpl instance;

        public Builder() {
            instance = new HealthGuideSearchResultImpl();
        }

        public Builder(@Nonnull HealthGuideSearchResult model) {
            instance = new HealthGuideSearchResultImpl(model);
        }

        public Builder excerpt(@Nonnull String excerpt) {
            instance.setExcerpt(excerpt);
            return this;
        }

        public Builder slug(@Nonnull String slug) {
            instance.setSlug(slug);
            return this;
        }

        public Builder title(@Nonnull String title) {
            instance.setTitle(title);
            return this;
        }

        @Nonnull
        public HealthGuideSearchResultImpl build() {
            return instance.applyDefaults();
        }
    }
}
