/*
 * A mutable model of a contest record that implements the Contest read interface and adds setters,
 * value equality, copying and a fluent builder. Instances are filled in one of three ways: through
 * the package-private no-argument constructor followed by setters, through copyFrom from any other
 * Contest, or through Builder. Each finished construction path goes through applyDefaults. equals
 * and hashCode both read the same seventeen properties through their getters, so two objects that
 * compare equal also hash equal. Nothing here checks the @Nonnull and @Nullable annotations at run
 * time.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ContestImpl implements Contest, SCRATCHMutableCopyable<Contest> {
    @Nonnull
    String alternateLocaleBody;

    @Nonnull
    String alternateLocaleExcerpt;

    @Nullable
    String alternateLocaleRules;

    @Nonnull
    String alternateLocaleSlug;

    @Nonnull
    String alternateLocaleTitle;

    @Nullable
    String alternateLocaleUrl;

    @Nonnull
    String body;

    @Nonnull
    Boolean ended;

    @Nonnull
    String endedAt;

    @Nonnull
    String excerpt;

    @Nonnull
    String id;

    @Nonnull
    String publishedAt;

    @Nullable
    String rules;

    @Nonnull
    String slug;

    @Nullable
    String thumbnail;

    @Nonnull
    String title;

    @Nullable
    String url;

    /**
     * Starts from the empty state and then overwrites all seventeen properties from the given
     * Contest, so the argument must be non-null because copyFrom reads each of its getters.
     */
    public ContestImpl(Contest contest) {
        this();
        copyFrom(contest);
    }

    /**
     * Leaves every field null; ContestMapper.toObject and Builder, both in this package, use it
     * and then fill the fields in.
     */
    ContestImpl() {
    }

    @Override
    @Nonnull
    public String getAlternateLocaleBody() {
        return alternateLocaleBody;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleExcerpt() {
        return alternateLocaleExcerpt;
    }

    @Override
    @Nullable
    public String getAlternateLocaleRules() {
        return alternateLocaleRules;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleSlug() {
        return alternateLocaleSlug;
    }

    @Override
    @Nonnull
    public String getAlternateLocaleTitle() {
        return alternateLocaleTitle;
    }

    @Override
    @Nullable
    public String getAlternateLocaleUrl() {
        return alternateLocaleUrl;
    }

    @Override
    @Nonnull
    public String getBody() {
        return body;
    }

    /**
     * Returns the boxed value as stored, so it can be null if nothing set it; unboxing that result
     * into a boolean would then throw NullPointerException.
     */
    @Override
    @Nonnull
    public Boolean getEnded() {
        return ended;
    }

    @Override
    @Nonnull
    public String getEndedAt() {
        return endedAt;
    }

    @Override
    @Nonnull
    public String getExcerpt() {
        return excerpt;
    }

    @Override
    @Nonnull
    public String getId() {
        return id;
    }

    @Override
    @Nonnull
    public String getPublishedAt() {
        return publishedAt;
    }

    @Override
    @Nullable
    public String getRules() {
        return rules;
    }

    @Override
    @Nonnull
    public String getSlug() {
        return slug;
    }

    @Override
    @Nullable
    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    @Nonnull
    public String getTitle() {
        return title;
    }

    @Override
    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * Each setter stores the given reference as is, with no null check and no copy; the chainable
     * variants live in Builder.
     */
    public void setAlternateLocaleBody(@Nonnull final String alternateLocaleBody) {
        this.alternateLocaleBody = alternateLocaleBody;
    }

    public void setAlternateLocaleExcerpt(@Nonnull final String alternateLocaleExcerpt) {
        this.alternateLocaleExcerpt = alternateLocaleExcerpt;
    }

    public void setAlternateLocaleRules(@Nullable final String alternateLocaleRules) {
        this.alternateLocaleRules = alternateLocaleRules;
    }

    public void setAlternateLocaleSlug(@Nonnull final String alternateLocaleSlug) {
        this.alternateLocaleSlug = alternateLocaleSlug;
    }

    public void setAlternateLocaleTitle(@Nonnull final String alternateLocaleTitle) {
        this.alternateLocaleTitle = alternateLocaleTitle;
    }

    public void setAlternateLocaleUrl(@Nullable final String alternateLocaleUrl) {
        this.alternateLocaleUrl = alternateLocaleUrl;
    }

    public void setBody(@Nonnull final String body) {
        this.body = body;
    }

    public void setEnded(@Nonnull final Boolean ended) {
        this.ended = ended;
    }

    public void setEndedAt(@Nonnull final String endedAt) {
        this.endedAt = endedAt;
    }

    public void setExcerpt(@Nonnull final String excerpt) {
        this.excerpt = excerpt;
    }

    public void setId(@Nonnull final String id) {
        this.id = id;
    }

    public void setPublishedAt(@Nonnull final String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setRules(@Nullable final String rules) {
        this.rules = rules;
    }

    public void setSlug(@Nonnull final String slug) {
        this.slug = slug;
    }

    public void setThumbnail(@Nullable final String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(@Nonnull final String title) {
        this.title = title;
    }

    public void setUrl(@Nullable final String url) {
        this.url = url;
    }

    /**
     * Value equality over all seventeen properties, read through the getters in declaration order
     * and stopping at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference short-circuits to true without reading any property.
        if (this == o) {
            return true;
        }
        // A null o returns false before any getter is called on it, and the exact class match
        // means an instance of another Contest implementation, or of a subclass, is never equal to
        // this one even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above already proved o is a
        // ContestImpl.
        final Contest that = (Contest) o;
        // Null-safe comparison used for every property: two nulls match, a null and a non-null
        // differ, and otherwise String.equals or Boolean.equals decides.
        if (getAlternateLocaleBody() != null ? !getAlternateLocaleBody().equals(that.getAlternateLocaleBody()) : that.getAlternateLocaleBody() != null) {
            return false;
        }
        if (getAlternateLocaleExcerpt() != null ? !getAlternateLocaleExcerpt().equals(that.getAlternateLocaleExcerpt()) : that.getAlternateLocaleExcerpt() != null) {
            return false;
        }
        if (getAlternateLocaleRules() != null ? !getAlternateLocaleRules().equals(that.getAlternateLocaleRules()) : that.getAlternateLocaleRules() != null) {
            return false;
        }
        if (getAlternateLocaleSlug() != null ? !getAlternateLocaleSlug().equals(that.getAlternateLocaleSlug()) : that.getAlternateLocaleSlug() != null) {
            return false;
        }
        if (getAlternateLocaleTitle() != null ? !getAlternateLocaleTitle().equals(that.getAlternateLocaleTitle()) : that.getAlternateLocaleTitle() != null) {
            return false;
        }
        if (getAlternateLocaleUrl() != null ? !getAlternateLocaleUrl().equals(that.getAlternateLocaleUrl()) : that.getAlternateLocaleUrl() != null) {
            return false;
        }
        if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
            return false;
        }
        if (getEnded() != null ? !getEnded().equals(that.getEnded()) : that.getEnded() != null) {
            return false;
        }
        if (getEndedAt() != null ? !getEndedAt().equals(that.getEndedAt()) : that.getEndedAt() != null) {
            return false;
        }
        if (getExcerpt() != null ? !getExcerpt().equals(that.getExcerpt()) : that.getExcerpt() != null) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        if (getPublishedAt() != null ? !getPublishedAt().equals(that.getPublishedAt()) : that.getPublishedAt() != null) {
            return false;
        }
        if (getRules() != null ? !getRules().equals(that.getRules()) : that.getRules() != null) {
            return false;
        }
        if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
            return false;
        }
        if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        // Reached only when all seventeen comparisons matched.
        return true;
    }

    /**
     * Folds each property hash into result with the multiply-by-31 step, in the same order as
     * equals, with a null adding 0. With every field null the result is 0. With only url set to
     * "a" it is 97, the hash of "a", because url is folded last and every earlier step leaves
     * result at 0. Overflow wraps around in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (getAlternateLocaleBody() != null ? getAlternateLocaleBody().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleExcerpt() != null ? getAlternateLocaleExcerpt().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleRules() != null ? getAlternateLocaleRules().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleSlug() != null ? getAlternateLocaleSlug().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleTitle() != null ? getAlternateLocaleTitle().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleUrl() != null ? getAlternateLocaleUrl().hashCode() : 0);
        result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
        result = 31 * result + (getEnded() != null ? getEnded().hashCode() : 0);
        result = 31 * result + (getEndedAt() != null ? getEndedAt().hashCode() : 0);
        result = 31 * result + (getExcerpt() != null ? getExcerpt().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        result = 31 * result + (getPublishedAt() != null ? getPublishedAt().hashCode() : 0);
        result = 31 * result + (getRules() != null ? getRules().hashCode() : 0);
        result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
        result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        return result;
    }

    /**
     * Reads the fields directly rather than through the getters; string concatenation prints a
     * null field as null.
     */
    @Override
    public String toString() {
        return "Contest{" +
                "alternateLocaleBody=" + alternateLocaleBody +
                ", alternateLocaleExcerpt=" + alternateLocaleExcerpt +
                ", alternateLocaleRules=" + alternateLocaleRules +
                ", alternateLocaleSlug=" + alternateLocaleSlug +
                ", alternateLocaleTitle=" + alternateLocaleTitle +
                ", alternateLocaleUrl=" + alternateLocaleUrl +
                ", body=" + body +
                ", ended=" + ended +
                ", endedAt=" + endedAt +
                ", excerpt=" + excerpt +
                ", id=" + id +
                ", publishedAt=" + publishedAt +
                ", rules=" + rules +
                ", slug=" + slug +
                ", thumbnail=" + thumbnail +
                ", title=" + title +
                ", url=" + url +
                '}';
    }

    /**
     * Goes through the copy constructor, so the copy holds the same String and Boolean objects;
     * those types are immutable, so later setter calls on either object do not affect the other.
     */
    @Override
    @Nonnull
    public ContestImpl newCopy() {
        return new ContestImpl(this);
    }

    /**
     * Overwrites every property, including with null, so a property that is null in other is
     * cleared here too. The order of the setter calls has no effect because each one touches only
     * its own field.
     */
    @Override
    public void copyFrom(@Nonnull Contest other) {
        setAlternateLocaleBody(other.getAlternateLocaleBody());
        setAlternateLocaleExcerpt(other.getAlternateLocaleExcerpt());
        setAlternateLocaleRules(other.getAlternateLocaleRules());
        setAlternateLocaleSlug(other.getAlternateLocaleSlug());
        setAlternateLocaleTitle(other.getAlternateLocaleTitle());
        setAlternateLocaleUrl(other.getAlternateLocaleUrl());
        setBody(other.getBody());
        setEnded(other.getEnded());
        setEndedAt(other.getEndedAt());
        setExcerpt(other.getExcerpt());
        setId(other.getId());
        setPublishedAt(other.getPublishedAt());
        setRules(other.getRules());
        setSlug(other.getSlug());
        setThumbnail(other.getThumbnail());
        setTitle(other.getTitle());
        setUrl(other.getUrl());
    }

    /**
     * Starts a builder around a fresh, all-null instance.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts a builder around a copy of contest, so the builder's setters never change the source
     * object.
     */
    @Nonnull
    public static Builder builder(@Nonnull Contest contest) {
        return new Builder(contest);
    }

    @SCRATCHBuilderCheck({"alternateLocaleBody", "alternateLocaleExcerpt", "alternateLocaleSlug",
            "alternateLocaleTitle", "body", "ended", "endedAt", "excerpt", "id", "publishedAt", "slug", "title"})
    public static class Builder {
        // The single object this builder fills. build hands out this same object rather than a
        // copy, so calling a builder method after build changes the built instance, and a second
        // build returns the same object.
        private final ContestImpl instance;

        public Builder() {
            instance = new ContestImpl();
        }

        public Builder(@Nonnull final Contest contest) {
            instance = new ContestImpl(contest);
        }

        // Each builder method forwards to the matching setter and returns this so calls can be
        // chained, as in builder().id(x).title(y).build().
        public Builder alternateLocaleBody(@Nonnull final String value) {
            instance.setAlternateLocaleBody(value);
            return this;
        }

        public Builder alternateLocaleExcerpt(@Nonnull final String value) {
            instance.setAlternateLocaleExcerpt(value);
            return this;
        }

        public Builder alternateLocaleRules(@Nullable final String value) {
            instance.setAlternateLocaleRules(value);
            return this;
        }

        public Builder alternateLocaleSlug(@Nonnull final String value) {
            instance.setAlternateLocaleSlug(value);
            return this;
        }

        public Builder alternateLocaleTitle(@Nonnull final String value) {
            instance.setAlternateLocaleTitle(value);
            return this;
        }

        public Builder alternateLocaleUrl(@Nullable final String value) {
            instance.setAlternateLocaleUrl(value);
            return this;
        }

        public Builder body(@Nonnull final String value) {
            instance.setBody(value);
            return this;
        }

        public Builder ended(@Nonnull final Boolean value) {
            instance.setEnded(value);
            return this;
        }

        public Builder endedAt(@Nonnull final String value) {
            instance.setEndedAt(value);
            return this;
        }

        public Builder excerpt(@Nonnull final String value) {
            instance.setExcerpt(value);
            return this;
        }

        public Builder id(@Nonnull final String value) {
            instance.setId(value);
            return this;
        }

        public Builder publishedAt(@Nonnull final String value) {
            instance.setPublishedAt(value);
            return this;
        }

        public Builder rules(@Nullable final String value) {
            instance.setRules(value);
            return this;
        }

        public Builder slug(@Nonnull final String value) {
            instance.setSlug(value);
            return this;
        }

        public Builder thumbnail(@Nullable final String value) {
            instance.setThumbnail(value);
            return this;
        }

        public Builder title(@Nonnull final String value) {
            instance.setTitle(value);
            return this;
        }

        public Builder url(@Nullable final String value) {
            instance.setUrl(value);
            return this;
        }

        // Returns the result of applyDefaults on the held instance, which is that same instance
        // unchanged.
        @Nonnull
        public ContestImpl build() {
            return instance.applyDefaults();
        }
    }

    /**
     * Returns this without changing any field. Both build and ContestMapper.toObject return
     * through it, so it is the one place where defaulting would apply to every finished instance.
     */
    public ContestImpl applyDefaults() {
        return this;
    }
}
