/*
 * Mutable value object holding a search result's name and slug strings, with copy support and a
 * fluent Builder. Instances come from the package-private no-arg constructor, the copy constructor
 * or the Builder. The Builder writes through the setters into one held instance, and build() hands
 * back that instance. equals and hashCode both compare the two strings null-safely, so an instance
 * used as a map key must not have either field changed afterwards.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class TopicSearchResultImpl implements TopicSearchResult, SCRATCHMutableCopyable<TopicSearchResult> {
    @Nonnull
    String name;
    @Nonnull
    String slug;

    /**
     * Source must not be null, because copyFrom reads its getters directly; strings are immutable,
     * so sharing their references leaves the copy independent of the source.
     */
    public TopicSearchResultImpl(TopicSearchResult source) {
        this();
        copyFrom(source);
    }

    TopicSearchResultImpl() {
    }

    @Nonnull
    @Override
    public String getName() {
        return name;
    }

    @Nonnull
    @Override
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
        // The exact-class check means a subclass or any other TopicSearchResult implementation is
        // never equal to this one, even with the same name and slug.
        if (o == null || getClass() != o.getClass()) return false;

        TopicSearchResult that = (TopicSearchResult) o;

        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
        //noinspection RedundantIfStatement
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Field order matters: for name "a" (hash 97) and slug "b" (hash 98) the result is
        // 31*97+98 = 3105, while swapping the values gives 31*98+97 = 3135.
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TopicSearchResult" +
            "{name=" + name +
            ", slug=" + slug +
            '}';
    }

    @Nonnull
    @Override
    public TopicSearchResultImpl newCopy() {
        return new TopicSearchResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull TopicSearchResult source) {
        this.name = source.getName();
        this.slug = source.getSlug();
    }

    @Nonnull
    public static TopicSearchResultImpl.Builder builder() {
        return new TopicSearchResultImpl.Builder();
    }

    @Nonnull
    public static TopicSearchResultImpl.Builder builder(@Nonnull TopicSearchResult source) {
        return new TopicSearchResultImpl.Builder(source);
    }

    /**
     * Final step of both build() and TopicSearchResultMapper.toObject; it adds nothing and returns
     * the same instance, so both paths yield identically prepared objects.
     */
    public TopicSearchResultImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({"name", "slug"})
    public static class Builder {
        private final TopicSearchResultImpl instance;

        public Builder() {
            this.instance = new TopicSearchResultImpl();
        }

        public Builder(@Nonnull TopicSearchResult source) {
            this.instance = new TopicSearchResultImpl(source);
        }

        public TopicSearchResultImpl.Builder name(@Nonnull String name) {
            this.instance.setName(name);
            return this;
        }

        public TopicSearchResultImpl.Builder slug(@Nonnull String slug) {
            this.instance.setSlug(slug);
            return this;
        }

        @Nonnull
        public TopicSearchResultImpl build() {
            // The builder holds a single instance, so repeated build() calls return the same
            // object, and later name() or slug() calls change objects already built.
            return instance.applyDefaults();
        }
    }
}
