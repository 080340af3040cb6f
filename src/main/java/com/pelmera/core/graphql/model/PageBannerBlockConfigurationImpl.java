/*
 * Holds a page banner block's display settings as a mutable value object: body, image, subtitle
 * and title, an alternate-locale value for each of those four, and a theme, all of them nullable.
 * Values get in through the setters, through copyFrom, or through the nested Builder, which wraps
 * one instance and returns it from build after applyDefaults. The copy constructor, newCopy and
 * Builder(source) all go through copyFrom, so copying behaves the same on every path. equals and
 * hashCode both cover the same nine properties in the same order, so the two stay consistent.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Implements the read-only PageBannerBlockConfiguration view and the library's copy contract, so
 * callers holding only the interface can still get an independent mutable instance through
 * newCopy.
 */
public class PageBannerBlockConfigurationImpl implements PageBannerBlockConfiguration, SCRATCHMutableCopyable<PageBannerBlockConfiguration> {

    /**
     * No field has an initializer, so a new instance starts with all nine values null, and nothing
     * here ever fills one in afterwards.
     */
    @Nullable String alternateLocaleBody;

    @Nullable String alternateLocaleImage;

    @Nullable String alternateLocaleSubtitle;

    @Nullable String alternateLocaleTitle;

    @Nullable String body;

    @Nullable String image;

    @Nullable String subtitle;

    @Nullable PageBannerBlockTheme theme;

    @Nullable String title;

    /**
     * Delegates to copyFrom, so a null source fails with a NullPointerException at its first
     * getter call. Strings and the theme reference are taken as they are, not duplicated.
     */
    public PageBannerBlockConfigurationImpl(PageBannerBlockConfiguration source) {
        this();
        copyFrom(source);
    }

    /**
     * Public, unlike the package-private no-argument constructor of PageBannerBlockImpl, so any
     * caller may build an empty configuration directly.
     */
    public PageBannerBlockConfigurationImpl() {
    }

    @Nullable
    @Override
    public String getAlternateLocaleBody() {
        return alternateLocaleBody;
    }

    @Nullable
    @Override
    public String getAlternateLocaleImage() {
        return alternateLocaleImage;
    }

    @Nullable
    @Override
    public String getAlternateLocaleSubtitle() {
        return alternateLocaleSubtitle;
    }

    @Nullable
    @Override
    public String getAlternateLocaleTitle() {
        return alternateLocaleTitle;
    }

    @Nullable
    @Override
    public String getBody() {
        return body;
    }

    @Nullable
    @Override
    public String getImage() {
        return image;
    }

    @Nullable
    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    @Override
    public PageBannerBlockTheme getTheme() {
        return theme;
    }

    @Nullable
    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Setters do no validation; null is accepted for every property and simply clears it.
     */
    public void setAlternateLocaleBody(@Nullable String value) {
        alternateLocaleBody = value;
    }

    public void setAlternateLocaleImage(@Nullable String value) {
        alternateLocaleImage = value;
    }

    public void setAlternateLocaleSubtitle(@Nullable String value) {
        alternateLocaleSubtitle = value;
    }

    public void setAlternateLocaleTitle(@Nullable String value) {
        alternateLocaleTitle = value;
    }

    public void setBody(@Nullable String value) {
        body = value;
    }

    public void setImage(@Nullable String value) {
        image = value;
    }

    public void setSubtitle(@Nullable String value) {
        subtitle = value;
    }

    public void setTheme(@Nullable PageBannerBlockTheme value) {
        theme = value;
    }

    public void setTitle(@Nullable String value) {
        title = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of any other PageBannerBlockConfiguration
        // implementation is never equal to this one, even when every getter returns the same
        // value.
        if (o == null || getClass() != o.getClass()) return false;

        PageBannerBlockConfiguration that = (PageBannerBlockConfiguration) o;

        // Each check treats two nulls as equal and one null as unequal. For example, null against
        // "x" returns false, while null against null moves on to the next property.
        if (getAlternateLocaleBody() != null ? !getAlternateLocaleBody().equals(that.getAlternateLocaleBody()) : that.getAlternateLocaleBody() != null)
            return false;
        if (getAlternateLocaleImage() != null ? !getAlternateLocaleImage().equals(that.getAlternateLocaleImage()) : that.getAlternateLocaleImage() != null)
            return false;
        if (getAlternateLocaleSubtitle() != null ? !getAlternateLocaleSubtitle().equals(that.getAlternateLocaleSubtitle()) : that.getAlternateLocaleSubtitle() != null)
            return false;
        if (getAlternateLocaleTitle() != null ? !getAlternateLocaleTitle().equals(that.getAlternateLocaleTitle()) : that.getAlternateLocaleTitle() != null)
            return false;
        if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null)
            return false;
        if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null)
            return false;
        if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null)
            return false;
        if (getTheme() != null ? !getTheme().equals(that.getTheme()) : that.getTheme() != null)
            return false;
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 0 and, for each property, multiplies by 31 and adds that property's hash,
        // with null adding 0. With only title set to "a", the first eight steps stay 0 and the
        // result is 97, the hash of "a". Because setters change the hash, mutating an instance
        // stored in a hash-based collection makes it unfindable there.
        int result = 0;
        result = 31 * result + (getAlternateLocaleBody() != null ? getAlternateLocaleBody().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleImage() != null ? getAlternateLocaleImage().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleSubtitle() != null ? getAlternateLocaleSubtitle().hashCode() : 0);
        result = 31 * result + (getAlternateLocaleTitle() != null ? getAlternateLocaleTitle().hashCode() : 0);
        result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
        result = 31 * result + (getTheme() != null ? getTheme().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset values print as "null", and the theme prints through
        // its own toString.
        return "PageBannerBlockConfiguration{"
                + "alternateLocaleBody=" + alternateLocaleBody
                + ", alternateLocaleImage=" + alternateLocaleImage
                + ", alternateLocaleSubtitle=" + alternateLocaleSubtitle
                + ", alternateLocaleTitle=" + alternateLocaleTitle
                + ", body=" + body
                + ", image=" + image
                + ", subtitle=" + subtitle
                + ", theme=" + theme
                + ", title=" + title
                + '}';
    }

    @Nonnull
    @Override
    public PageBannerBlockConfigurationImpl newCopy() {
        // The result is a separate instance, so calling its setters leaves this one untouched.
        return new PageBannerBlockConfigurationImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PageBannerBlockConfiguration source) {
        // Overwrites all nine fields rather than merging them: a null in the source replaces any
        // value already set here.
        this.alternateLocaleBody = source.getAlternateLocaleBody();
        this.alternateLocaleImage = source.getAlternateLocaleImage();
        this.alternateLocaleSubtitle = source.getAlternateLocaleSubtitle();
        this.alternateLocaleTitle = source.getAlternateLocaleTitle();
        this.body = source.getBody();
        this.image = source.getImage();
        this.subtitle = source.getSubtitle();
        this.theme = source.getTheme();
        this.title = source.getTitle();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder starts from a copy of source, so only the properties named in later builder
     * calls differ from it.
     */
    @Nonnull
    public static Builder builder(@Nonnull PageBannerBlockConfiguration source) {
        return new Builder(source);
    }

    /**
     * Returns this unchanged and sets nothing. Both Builder.build and the mapper's toObject call
     * it, so any default added here would apply on both paths.
     */
    public PageBannerBlockConfigurationImpl applyDefaults() {
        return this;
    }

    public static class Builder {

        /**
         * One instance is created per builder and kept for the builder's whole lifetime.
         */
        private final PageBannerBlockConfigurationImpl instance;

        public Builder() {
            this.instance = new PageBannerBlockConfigurationImpl();
        }

        public Builder(@Nonnull PageBannerBlockConfiguration source) {
            this.instance = new PageBannerBlockConfigurationImpl(source);
        }

        public Builder alternateLocaleBody(@Nullable String value) {
            instance.setAlternateLocaleBody(value);
            return this;
        }

        public Builder alternateLocaleImage(@Nullable String value) {
            instance.setAlternateLocaleImage(value);
            return this;
        }

        public Builder alternateLocaleSubtitle(@Nullable String value) {
            instance.setAlternateLocaleSubtitle(value);
            return this;
        }

        public Builder alternateLocaleTitle(@Nullable String value) {
            instance.setAlternateLocaleTitle(value);
            return this;
        }

        public Builder body(@Nullable String value) {
            instance.setBody(value);
            return this;
        }

        public Builder image(@Nullable String value) {
            instance.setImage(value);
            return this;
        }

        public Builder subtitle(@Nullable String value) {
            instance.setSubtitle(value);
            return this;
        }

        public Builder theme(@Nullable PageBannerBlockTheme value) {
            instance.setTheme(value);
            return this;
        }

        public Builder title(@Nullable String value) {
            instance.setTitle(value);
            return this;
        }

        @Nonnull
        public PageBannerBlockConfigurationImpl build() {
            // Returns the wrapped instance itself, not a copy. A second build yields the same
            // object, and any builder call made after build changes objects already handed out.
            return instance.applyDefaults();
        }
    }

}
