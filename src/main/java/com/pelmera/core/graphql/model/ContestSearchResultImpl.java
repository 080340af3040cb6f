/*
 * Mutable holder for one contest search hit with three string fields, excerpt, slug and title,
 * read through the ContestSearchResult interface. An instance comes from the package-private empty
 * constructor, from a copy of another ContestSearchResult, or from the nested Builder, whose build
 * hands back the very instance it filled. Equality, hashing and toString all use the same three
 * fields in the same order.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class ContestSearchResultImpl implements ContestSearchResult, SCRATCHMutableCopyable<ContestSearchResult> {

    @Nonnull
    String excerpt;

    @Nonnull
    String slug;

    @Nonnull
    String title;

    /**
     * Runs the empty constructor and then copyFrom to take all three values from the source;
     * strings are immutable, so sharing them keeps the two objects independent.
     */
    public ContestSearchResultImpl(ContestSearchResult contestSearchResult) {
        this();
        copyFrom(contestSearchResult);
    }

    ContestSearchResultImpl() {
    }

    @Nonnull
    @Override
    public String getExcerpt() {
        return excerpt;
    }

    @Nonnull
    @Override
    public String getSlug() {
        return slug;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return title;
    }

    public void setExcerpt(@Nonnull String excerpt) {
        this.excerpt = excerpt;
    }

    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    public void setTitle(@Nonnull String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Comparing getClass means only another ContestSearchResultImpl can be equal, never some
        // other ContestSearchResult implementation, even with matching fields.
        if (object == null || getClass() != object.getClass()) return false;
        ContestSearchResult that = (ContestSearchResult) object;
        if (getExcerpt() != null ? !getExcerpt().equals(that.getExcerpt()) : that.getExcerpt() != null) return false;
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds a field hash, using 0 for null; with excerpt and
        // slug null and title "a", the result is 31 * 0 + 97 = 97.
        int result = 0;
        result = 31 * result + (getExcerpt() != null ? getExcerpt().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContestSearchResult{" +
                "excerpt=" + excerpt + ", " +
                "slug=" + slug + ", " +
                "title=" + title +
                "}";
    }

    @Override
    @Nonnull
    public ContestSearchResultImpl newCopy() {
        return new ContestSearchResultImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull ContestSearchResult value) {
        excerpt = value.getExcerpt();
        slug = value.getSlug();
        title = value.getTitle();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull ContestSearchResult value) {
        return new Builder(value);
    }

    /**
     * No defaults are filled in: fields never set stay null, and the same instance is returned,
     * which build and the mapper both rely on.
     */
    public ContestSearchResultImpl applyDefaults() {
        return this;
    }

    @SCRATCHBuilderCheck({
            "excerpt",
            "slug",
            "title"
    })
    public static class Builder {

        // The builder writes straight into this one instance and build returns it, so builder
        // calls made after build change the object already handed out.
        private final ContestSearchResultImpl instance;

        public Builder() {
            instance = new ContestSearchResultImpl();
        }

        public Builder(@Nonnull ContestSearchResult value) {
            instance = new ContestSearchResultImpl(value);
        }

        public Builder excerpt(@Nonnull String value) {
            instance.setExcerpt(value);
            return this;
        }

        public Builder slug(@Nonnull String value) {
            instance.setSlug(value);
            return this;
        }

        public Builder title(@Nonnull String value) {
            instance.setTitle(value);
            return this;
        }

        @Nonnull
        public ContestSearchResultImpl build() {
            return instance.applyDefaults();
        }

    }

}
