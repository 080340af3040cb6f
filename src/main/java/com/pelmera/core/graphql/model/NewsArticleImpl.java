/*
 * Mutable implementation of NewsArticle holding eleven strings. It is filled through setters, by
 * copying another NewsArticle, or through the nested Builder, which wraps one instance and hands
 * that same instance back from build. equals, hashCode, toString and copyFrom all walk the
 * properties in the same fixed order as the interface getters, so adding a property means
 * extending each of them, the setters and the Builder. applyDefaults returns the instance
 * unchanged and is the final step of build.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NewsArticleImpl implements NewsArticle, SCRATCHMutableCopyable<NewsArticle> {
    @Nonnull
    String alternateLocaleBody;

    @Nonnull
    String alternateLocaleExcerpt;

    @Nonnull
    String alternateLocaleSlug;

    @Nonnull
    String alternateLocaleTitle;

    @Nonnull
    String body;

    @Nonnull
    String excerpt;

    @Nonnull
    String id;

    /**
     * publishedAt and thumbnail are the only properties allowed to be null. The publish time is
     * kept as a raw string and is not parsed here.
     */
    @Nullable
    String publishedAt;

    @Nonnull
    String slug;

    @Nullable
    String thumbnail;

    @Nonnull
    String title;

    /**
     * Package-private, so code outside this package obtains instances through the builder or the
     * copy constructor.
     */
    NewsArticleImpl() {

    }

    /**
     * Delegates to copyFrom. A null source throws NullPointerException at the first getter call.
     */
    public NewsArticleImpl(NewsArticle copySource) {
        this();

        copyFrom(copySource);
    }

    @Nonnull
    @Override
    public String getAlternateLocaleBody() {
        return this.alternateLocaleBody;
    }

    @Nonnull
    @Override
    public String getAlternateLocaleExcerpt() {
        return this.alternateLocaleExcerpt;
    }

    @Nonnull
    @Override
    public String getAlternateLocaleSlug() {
        return this.alternateLocaleSlug;
    }

    @Nonnull
    @Override
    public String getAlternateLocaleTitle() {
        return this.alternateLocaleTitle;
    }

    @Nonnull
    @Override
    public String getBody() {
        return this.body;
    }

    @Nonnull
    @Override
    public String getExcerpt() {
        return this.excerpt;
    }

    @Nonnull
    @Override
    public String getId() {
        return this.id;
    }

    @Nullable
    @Override
    public String getPublishedAt() {
        return this.publishedAt;
    }

    @Nonnull
    @Override
    public String getSlug() {
        return this.slug;
    }

    @Nullable
    @Override
    public String getThumbnail() {
        return this.thumbnail;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return this.title;
    }

    public void setAlternateLocaleBody(@Nonnull String alternateLocaleBody) {
        this.alternateLocaleBody = alternateLocaleBody;
    }

    public void setAlternateLocaleExcerpt(@Nonnull String alternateLocaleExcerpt) {
        this.alternateLocaleExcerpt = alternateLocaleExcerpt;
    }

    public void setAlternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
        this.alternateLocaleSlug = alternateLocaleSlug;
    }

    public void setAlternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
        this.alternateLocaleTitle = alternateLocaleTitle;
    }

    public void setBody(@Nonnull String body) {
        this.body = body;
    }

    public void setExcerpt(@Nonnull String excerpt) {
        this.excerpt = excerpt;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setPublishedAt(@Nullable String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setSlug(@Nonnull String slug) {
        this.slug = slug;
    }

    public void setThumbnail(@Nullable String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(@Nonnull String title) {
        this.title = title;
    }

    /**
     * Because of the getClass test, a subclass instance never equals a NewsArticleImpl. Another
     * NewsArticle implementation with the same values is also never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final NewsArticle that = (NewsArticle) o;

        // Each comparison tolerates null on both sides, since fields can still be null despite
        // their annotations. Two null values count as equal, while null against a value does not.
        if (getAlternateLocaleBody() != null ? !getAlternateLocaleBody().equals(that.getAlternateLocaleBody()) : that.getAlternateLocaleBody() != null)
            return false;
        if (getAlternateLocaleExcerpt() != null ? !getAlternateLocaleExcerpt().equals(that.getAlternateLocaleExcerpt()) : that.getAlternateLocaleExcerpt() != null)
            return false;
        if (getAlternateLocaleSlug() != null ? !getAlternateLocaleSlug().equals(that.getAlternateLocaleSlug()) : that.getAlternateLocaleSlug() != null)
            return false;
        if (getAlternateLocaleTitle() != null ? !getAlternateLocaleTitle().equals(that.getAlternateLocaleTitle()) : that.getAlternateLocaleTitle() != null)
            return false;
        if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) return false;
        if (getExcerpt() != null ? !getExcerpt().equals(that.getExcerpt()) : that.getExcerpt() != null) return false;
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) return false;
        if (getPublishedAt() != null ? !getPublishedAt().equals(that.getPublishedAt()) : that.getPublishedAt() != null)
            return false;
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) return false;
        if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in getter order with multiplier 31, using 0 for null and letting
        // int overflow wrap. For example, if every field is null except title "a", result stays 0
        // through ten steps and ends as 31*0 + 97 = 97.
        int result = 0;

        result = 31 * result + (getAlternateLocaleBody() != null ? getAlternateLocaleBody().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleExcerpt() != null ? getAlternateLocaleExcerpt().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleTitle() != null ? getAlternateLocaleTitle().hashCode() : 0);
        result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
        result = 31 * result + (getExcerpt() != null ? getExcerpt().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getPublishedAt() != null ? getPublishedAt().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // The prefix uses the interface name, and null fields print as the text null.
        return "NewsArticle{" +
                "alternateLocaleBody=" + alternateLocaleBody +
                ", alternateLocaleExcerpt=" + alternateLocaleExcerpt +
                ", alternateLocaleSlug=" + alternateLocaleSlug +
                ", alternateLocaleTitle=" + alternateLocaleTitle +
                ", body=" + body +
                ", excerpt=" + excerpt +
                ", id=" + id +
                ", publishedAt=" + publishedAt +
                ", slug=" + slug +
                ", thumbnail=" + thumbnail +
                ", title=" + title +
                '}';
    }

    /**
     * Returns an independent instance built through the copy constructor. Later setter calls on
     * either object do not affect the other.
     */
    @Override
    @Nonnull
    public NewsArticleImpl newCopy() {
        return new NewsArticleImpl(this);
    }

    /**
     * Overwrites all eleven fields, including with null, so no earlier value survives. Only
     * references are copied, which is enough because String is immutable.
     */
    @Override
    public void copyFrom(@Nonnull NewsArticle copySource) {
        this.alternateLocaleBody = copySource.getAlternateLocaleBody();
        this.alternateLocaleExcerpt = copySource.getAlternateLocaleExcerpt();
        this.alternateLocaleSlug = copySource.getAlternateLocaleSlug();
        this.alternateLocaleTitle = copySource.getAlternateLocaleTitle();
        this.body = copySource.getBody();
        this.excerpt = copySource.getExcerpt();
        this.id = copySource.getId();
        this.publishedAt = copySource.getPublishedAt();
        this.slug = copySource.getSlug();
        this.thumbnail = copySource.getThumbnail();
        this.title = copySource.getTitle();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts the builder from a copy of the source, so building never changes the source object.
     */
    @Nonnull
    public static Builder builder(@Nonnull NewsArticle copySource) {
        return new Builder(copySource);
    }

    public NewsArticleImpl applyDefaults() {
        return this;
    }

    /**
     * Lists the nine non-null properties and leaves out publishedAt and thumbnail.
     */
    @SCRATCHBuilderCheck({"alternateLocaleBody", "alternateLocaleExcerpt", "alternateLocaleSlug", "alternateLocaleTitle", "body", "excerpt", "id", "slug", "title"})
    public static class Builder {
        // The single object every setter call writes into and that build returns.
        private final NewsArticleImpl instance;

        public Builder() {
            this.instance = new NewsArticleImpl();
        }

        public Builder(@Nonnull NewsArticle copySource) {
            this.instance = new NewsArticleImpl(copySource);
        }

        public Builder alternateLocaleBody(@Nonnull String alternateLocaleBody) {
            this.instance.setAlternateLocaleBody(alternateLocaleBody);
            return this;
        }

        public Builder alternateLocaleExcerpt(@Nonnull String alternateLocaleExcerpt) {
            this.instance.setAlternateLocaleExcerpt(alternateLocaleExcerpt);
            return this;
        }

        public Builder alternateLocaleSlug(@Nonnull String alternateLocaleSlug) {
            this.instance.setAlternateLocaleSlug(alternateLocaleSlug);
            return this;
        }

        public Builder alternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
            this.instance.setAlternateLocaleTitle(alternateLocaleTitle);
            return this;
        }

        public Builder body(@Nonnull String body) {
            this.instance.setBody(body);
            return this;
        }

        public Builder excerpt(@Nonnull String excerpt) {
            this.instance.setExcerpt(excerpt);
            return this;
        }

        public Builder id(@Nonnull String id) {
            this.instance.setId(id);
            return this;
        }

        // Accepts null, matching the nullable getter.
        public Builder publishedAt(@Nullable String publishedAt) {
            this.instance.setPublishedAt(publishedAt);
            return this;
        }

        public Builder slug(@Nonnull String slug) {
            this.instance.setSlug(slug);
            return this;
        }

        public Builder thumbnail(@Nullable String thumbnail) {
            this.instance.setThumbnail(thumbnail);
            return this;
        }

        public Builder title(@Nonnull String title) {
            this.instance.setTitle(title);
            return this;
        }

        // Returns the wrapped instance itself, not a copy. Calling build twice yields the same
        // object, and setter calls made after build still change it.
        @Nonnull
        public NewsArticleImpl build() {
            return this.instance.applyDefaults();
        }
    }
}
