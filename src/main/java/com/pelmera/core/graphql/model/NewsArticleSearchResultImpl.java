/*
 * Mutable implementation of NewsArticleSearchResult with three strings, filled by setters, by
 * copying another result, or through the nested Builder. It follows the same pattern as
 * NewsArticleImpl: equals, hashCode, toString and copyFrom walk excerpt, slug and title in that
 * order. The Builder wraps one instance and returns it from build after applyDefaults, which
 * changes nothing.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class NewsArticleSearchResultImpl implements NewsArticleSearchResult, SCRATCHMutableCopyable<NewsArticleSearchResult> {
    /**
     * Package-private and not checked at runtime; the no-arg constructor leaves all three fields
     * null.
     */
    @Nonnull
    String excerpt;

    @Nonnull
    String slug;

    @Nonnull
    String title;

    NewsArticleSearchResultImpl() {

    }

    public NewsArticleSearchResultImpl(NewsArticleSearchResult copySource) {
        this();

        // A null source throws NullPointerException at its first getter call.
        copyFrom(copySource);
    }

    @Nonnull
    @Override
    public String getExcerpt() {
        return this.excerpt;
    }

    @Nonnull
    @Override
    public String getSlug() {
        return this.slug;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return this.title;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means only exact NewsArticleSearchResultImpl instances can be equal.
        // Null fields compare equal to null.
        if (o == null || getClass() != o.getClass()) return false;

        final NewsArticleSearchResult that = (NewsArticleSearchResult) o;

        if (getExcerpt() != null ? !getExcerpt().equals(that.getExcerpt()) : that.getExcerpt() != null) return false;
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds excerpt, slug and title with multiplier 31, using 0 for null. For example, "a",
        // "b" and "c" give 97, then 31*97 + 98 = 3105, then 31*3105 + 99 = 96354.
        int result = 0;

        result = 31 * result + (getExcerpt() != null ? getExcerpt().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "NewsArticleSearchResult{" +
                "excerpt=" + excerpt +
                ", slug=" + slug +
                ", title=" + title +
                '}';
    }

    @Override
    @Nonnull
    public NewsArticleSearchResultImpl newCopy() {
        return new NewsArticleSearchResultImpl(this);
    }

    /**
     * Overwrites all three fields, nulls included, copying only the string references.
     */
    @Override
    public void copyFrom(@Nonnull NewsArticleSearchResult copySource) {
        this.excerpt = copySource.getExcerpt();
        this.slug = copySource.getSlug();
        this.title = copySource.getTitle();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull NewsArticleSearchResult copySource) {
        return new Builder(copySource);
    }

    public NewsArticleSearchResultImpl applyDefaults() {
        return this;
    }

    /**
     * Names all three properties, since none is nullable.
     */
    @SCRATCHBuilderCheck({"excerpt", "slug", "title"})
    public static class Builder {
        private final NewsArticleSearchResultImpl instance;

        public Builder() {
            this.instance = new NewsArticleSearchResultImpl();
        }

        public Builder(@Nonnull NewsArticleSearchResult copySource) {
            this.instance = new NewsArticleSearchResultImpl(copySource);
        }

        public Builder excerpt(@Nonnull String excerpt) {
            this.instance.setExcerpt(excerpt);
            return this;
        }

        public Builder slug(@Nonnull String slug) {
            this.instance.setSlug(slug);
            return this;
        }

        public Builder title(@Nonnull String title) {
            this.instance.setTitle(title);
            return this;
        }

        // Returns the builder's own instance, so setter calls made after build still change the
        // result.
        @Nonnull
        public NewsArticleSearchResultImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
