/*
 * Holds the four text fields of a column's configuration as a mutable value object: a body and a
 * title, plus alternate-locale versions of each. The copy constructor, newCopy and the Builder's
 * copying constructor all go through copyFrom. Each yields a separate instance that shares only
 * the immutable strings. equals and hashCode both cover all four fields with the same null-safe
 * rule. The Builder writes straight into one wrapped instance, and build hands that same instance
 * back.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PageColumnsBlockTextColumnConfigurationImpl implements PageColumnsBlockTextColumnConfiguration, SCRATCHMutableCopyable<PageColumnsBlockTextColumnConfiguration> {
    /**
     * Body and alternate-locale body are the fields marked non-null, and they are the two named in
     * the builder check list.
     */
    @Nonnull
    String alternateLocaleBody;

    /**
     * Titles are optional, unlike the two body fields.
     */
    @Nullable
    String alternateLocaleTitle;

    @Nonnull
    String body;

    @Nullable
    String title;

    /**
     * Default constructor
     */
    PageColumnsBlockTextColumnConfigurationImpl() {
    }

    /**
     * Copy constructor
     * @param source PageColumnsBlockTextColumnConfiguration that will be copied
     */
    public PageColumnsBlockTextColumnConfigurationImpl(PageColumnsBlockTextColumnConfiguration source) {
        // The no-argument constructor runs first, then every field is overwritten from the source;
        // a null source fails in copyFrom on its first getter call.
        this();
        copyFrom(source);
    }

    @Nonnull
    @Override
    public String getAlternateLocaleBody() {
        return alternateLocaleBody;
    }

    @Nullable
    @Override
    public String getAlternateLocaleTitle() {
        return alternateLocaleTitle;
    }

    @Nonnull
    @Override
    public String getBody() {
        return body;
    }

    @Nullable
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Set `alternateLocaleBody` field
     * @param alternateLocaleBody value to set
     */
    public void setAlternateLocaleBody(@Nonnull String alternateLocaleBody) {
        // Stores the value as given with no check, so the non-null rule rests on callers.
        this.alternateLocaleBody = alternateLocaleBody;
    }

    /**
     * Set `alternateLocaleTitle` field
     * @param alternateLocaleTitle value to set
     */
    public void setAlternateLocaleTitle(@Nullable String alternateLocaleTitle) {
        this.alternateLocaleTitle = alternateLocaleTitle;
    }

    /**
     * Set `body` field
     * @param body value to set
     */
    public void setBody(@Nonnull String body) {
        this.body = body;
    }

    /**
     * Set `title` field
     * @param title value to set
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means another implementation of the interface, or a subclass, is
        // never equal even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        PageColumnsBlockTextColumnConfiguration that = (PageColumnsBlockTextColumnConfiguration) o;

        //noinspection SimplifiableIfStatement
        if (getAlternateLocaleBody() != null ? !getAlternateLocaleBody().equals(that.getAlternateLocaleBody()) : that.getAlternateLocaleBody() != null) return false;
        // Each field comparison treats two nulls as equal and a null against a non-null value as
        // unequal.
        if (getAlternateLocaleTitle() != null ? !getAlternateLocaleTitle().equals(that.getAlternateLocaleTitle()) : that.getAlternateLocaleTitle() != null) return false;
        if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Fields are folded in the same order as in equals, with each null counting 0. With only
        // body set to "a" (hash 97), the steps give 0, 0, 97, then 97 * 31 = 3007.
        result = 31 * result + (getAlternateLocaleBody() != null ? getAlternateLocaleBody().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleTitle() != null ? getAlternateLocaleTitle().hashCode() : 0);
        result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null through string concatenation.
        return "PageColumnsBlockTextColumnConfiguration{" +
            "alternateLocaleBody=" + alternateLocaleBody +
            ", alternateLocaleTitle=" + alternateLocaleTitle +
            ", body=" + body +
            ", title=" + title +
            '}';
    }

    /**
     * Create a copy of PageColumnsBlockTextColumnConfiguration instance
     * @return Copy instance created
     */
    @Nonnull
    @Override
    public PageColumnsBlockTextColumnConfigurationImpl newCopy() {
        // Returns a new instance, so setters on the copy leave this one unchanged.
        return new PageColumnsBlockTextColumnConfigurationImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PageColumnsBlockTextColumnConfiguration source) {
        // Strings are copied by reference, which is enough because they are immutable.
        this.alternateLocaleBody = source.getAlternateLocaleBody();
        this.alternateLocaleTitle = source.getAlternateLocaleTitle();
        this.body = source.getBody();
        this.title = source.getTitle();
    }

    /**
     * Builder which allows to create PageColumnsBlockTextColumnConfiguration
     * @return Builder
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder which allows to modify PageColumnsBlockTextColumnConfiguration
     * @param input PageColumnsBlockTextColumnConfiguration instance to modify
     * @return Builder
     */
    @Nonnull
    public static Builder builder(@Nonnull PageColumnsBlockTextColumnConfiguration input) {
        // The builder starts from a copy of input, so its setters never alter input itself.
        return new Builder(input);
    }

    /**
     * Apply default values; no field of this class has one
     * @return itself
     */
    public PageColumnsBlockTextColumnConfigurationImpl applyDefaults() {
        // Returns this same instance, so build hands back the builder's own object.
        return this;
    }

    /**
     * Convenience builder class for PageColumnsBlockTextColumnConfiguration object
     */
    @SCRATCHBuilderCheck({
        "alternateLocaleBody",
        "body"
    })
    public static class Builder {

        /**
         * Instance used by Builder
         */
        private final PageColumnsBlockTextColumnConfigurationImpl instance;

        /**
         * Constructor for a new build
         */
        public Builder() {
            // Uses the package-private constructor, leaving all four fields null until set.
            instance = new PageColumnsBlockTextColumnConfigurationImpl();
        }

        /**
         * Builder which allows to modify PageColumnsBlockTextColumnConfiguration instance
         * @param source PageColumnsBlockTextColumnConfiguration instance to modify
         */
        public Builder(@Nonnull PageColumnsBlockTextColumnConfiguration source) {
            instance = new PageColumnsBlockTextColumnConfigurationImpl(source);
        }

        public Builder alternateLocaleBody(@Nonnull String alternateLocaleBody) {
            instance.setAlternateLocaleBody(alternateLocaleBody);
            // Returning this lets setter calls chain, and each call replaces the earlier value.
            return this;
        }

        public Builder alternateLocaleTitle(@Nullable String alternateLocaleTitle) {
            instance.setAlternateLocaleTitle(alternateLocaleTitle);
            return this;
        }

        public Builder body(@Nonnull String body) {
            instance.setBody(body);
            return this;
        }

        public Builder title(@Nullable String title) {
            instance.setTitle(title);
            return this;
        }

        /**
         * Create a PageColumnsBlockTextColumnConfiguration instance
         * @return built instance
         */
        @Nonnull
        public PageColumnsBlockTextColumnConfigurationImpl build() {
            // Each call returns the same instance, so a later builder setter also changes an
            // object already built.
            return instance.applyDefaults();
        }
    }
}
