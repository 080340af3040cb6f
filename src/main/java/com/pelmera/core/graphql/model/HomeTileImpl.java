/*
 * Mutable implementation of HomeTile that stores ten string fields (id, image, title, url, label
 * and subtitle, plus the alternate-locale title, url, label and subtitle), with getters, setters,
 * null-tolerant equals and hashCode, and a fluent Builder. The copy constructor, newCopy and
 * builder(object) copy through copyFrom, which assigns each field from the source's getter. Java
 * strings are immutable, so such a copy is fully independent of its source. applyDefaults leaves
 * every field as it is, so build returns the values exactly as they were set.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class HomeTileImpl implements HomeTile, SCRATCHMutableCopyable<HomeTile> {
    @Nullable
    String alternateLocaleLabel;
    @Nullable
    String alternateLocaleSubtitle;
    @Nonnull
    String alternateLocaleTitle;
    @Nonnull
    String alternateLocaleUrl;
    @Nonnull
    String id;
    @Nonnull
    String image;
    @Nullable
    String label;
    @Nullable
    String subtitle;
    @Nonnull
    String title;
    @Nonnull
    String url;

    /**
     * this() runs first, then copyFrom overwrites every field, so a field is null afterwards only
     * when the source value is null.
     */
    public HomeTileImpl(HomeTile object) {
        this();
        copyFrom(object);
    }

    /**
     * Package-private, so code outside this package creates instances through builder() or the
     * copy constructor.
     */
    HomeTileImpl() {
    }

    @Nullable
    public String getAlternateLocaleLabel() {
        return this.alternateLocaleLabel;
    }

    @Nullable
    public String getAlternateLocaleSubtitle() {
        return this.alternateLocaleSubtitle;
    }

    @Nonnull
    public String getAlternateLocaleTitle() {
        return this.alternateLocaleTitle;
    }

    @Nonnull
    public String getAlternateLocaleUrl() {
        return this.alternateLocaleUrl;
    }

    @Nonnull
    public String getId() {
        return this.id;
    }

    @Nonnull
    public String getImage() {
        return this.image;
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    @Nonnull
    public String getTitle() {
        return this.title;
    }

    @Nonnull
    public String getUrl() {
        return this.url;
    }

    public void setAlternateLocaleLabel(@Nullable String alternateLocaleLabel) {
        this.alternateLocaleLabel = alternateLocaleLabel;
    }

    public void setAlternateLocaleSubtitle(@Nullable String alternateLocaleSubtitle) {
        this.alternateLocaleSubtitle = alternateLocaleSubtitle;
    }

    public void setAlternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
        this.alternateLocaleTitle = alternateLocaleTitle;
    }

    public void setAlternateLocaleUrl(@Nonnull String alternateLocaleUrl) {
        this.alternateLocaleUrl = alternateLocaleUrl;
    }

    public void setId(@Nonnull String id) {
        this.id = id;
    }

    public void setImage(@Nonnull String image) {
        this.image = image;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(@Nonnull String title) {
        this.title = title;
    }

    public void setUrl(@Nonnull String url) {
        this.url = url;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another HomeTileImpl can be equal, since getClass must match exactly; a different
        // HomeTile implementation with the same values is not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // All ten fields are compared in declaration order, with two nulls counting as equal; the
        // first difference returns false.
        HomeTile that = (HomeTile) o;

        if (this.getAlternateLocaleLabel() != null ? !this.getAlternateLocaleLabel().equals(that.getAlternateLocaleLabel()) : that.getAlternateLocaleLabel() != null) {
            return false;
        }

        if (this.getAlternateLocaleSubtitle() != null ? !this.getAlternateLocaleSubtitle().equals(that.getAlternateLocaleSubtitle()) : that.getAlternateLocaleSubtitle() != null) {
            return false;
        }

        if (this.getAlternateLocaleTitle() != null ? !this.getAlternateLocaleTitle().equals(that.getAlternateLocaleTitle()) : that.getAlternateLocaleTitle() != null) {
            return false;
        }

        if (this.getAlternateLocaleUrl() != null ? !this.getAlternateLocaleUrl().equals(that.getAlternateLocaleUrl()) : that.getAlternateLocaleUrl() != null) {
            return false;
        }

        if (this.getId() != null ? !this.getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }

        if (this.getImage() != null ? !this.getImage().equals(that.getImage()) : that.getImage() != null) {
            return false;
        }

        if (this.getLabel() != null ? !this.getLabel().equals(that.getLabel()) : that.getLabel() != null) {
            return false;
        }

        if (this.getSubtitle() != null ? !this.getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
            return false;
        }

        if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }

        if (this.getUrl() != null ? !this.getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }

        return true;
    }


    public int hashCode() {
        // Folds the same ten fields as equals, in the same order, with 31 as multiplier, so equal
        // tiles always hash alike.
        int result = 0;
        result = (31 * result) + (this.getAlternateLocaleLabel() != null ? this.getAlternateLocaleLabel().hashCode() : 0);
        result = (31 * result) + (this.getAlternateLocaleSubtitle() != null ? this.getAlternateLocaleSubtitle().hashCode() : 0);
        result = (31 * result) + (this.getAlternateLocaleTitle() != null ? this.getAlternateLocaleTitle().hashCode() : 0);
        result = (31 * result) + (this.getAlternateLocaleUrl() != null ? this.getAlternateLocaleUrl().hashCode() : 0);
        result = (31 * result) + (this.getId() != null ? this.getId().hashCode() : 0);
        result = (31 * result) + (this.getImage() != null ? this.getImage().hashCode() : 0);
        result = (31 * result) + (this.getLabel() != null ? this.getLabel().hashCode() : 0);
        result = (31 * result) + (this.getSubtitle() != null ? this.getSubtitle().hashCode() : 0);
        result = (31 * result) + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        // Example: with only url set, every earlier step gives 31*0+0 = 0, so the result is
        // url.hashCode(); a value in alternateLocaleLabel instead is multiplied by 31 nine times,
        // with int overflow wrapping silently.
        result = (31 * result) + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
        return result;
    }

    public String toString() {
        // String concatenation prints unset fields as the text null.
        return "HomeTile{alternateLocaleLabel=" + this.alternateLocaleLabel + ", alternateLocaleSubtitle=" + this.alternateLocaleSubtitle + ", alternateLocaleTitle=" + this.alternateLocaleTitle + ", alternateLocaleUrl=" + this.alternateLocaleUrl + ", id=" + this.id + ", image=" + this.image + ", label=" + this.label + ", subtitle=" + this.subtitle + ", title=" + this.title + ", url=" + this.url + "}";
    }

    @Nonnull
    public HomeTileImpl newCopy() {
        // Each call returns a new, independent tile with the same field values.
        return new HomeTileImpl(this);
    }

    /**
     * object must be non-null because its getters are called without a check; every field is
     * overwritten, null values included.
     */
    public void copyFrom(@Nonnull HomeTile object) {
        this.alternateLocaleLabel = object.getAlternateLocaleLabel();
        this.alternateLocaleSubtitle = object.getAlternateLocaleSubtitle();
        this.alternateLocaleTitle = object.getAlternateLocaleTitle();
        this.alternateLocaleUrl = object.getAlternateLocaleUrl();
        this.id = object.getId();
        this.image = object.getImage();
        this.label = object.getLabel();
        this.subtitle = object.getSubtitle();
        this.title = object.getTitle();
        this.url = object.getUrl();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull HomeTile object) {
        // The builder edits a copy of object, so builder calls never change the source tile.
        return new Builder(object);
    }

    public HomeTileImpl applyDefaults() {
        // Returns this with no field changed, so build hands back the instance exactly as the
        // setters left it.
        return this;
    }


    @SCRATCHBuilderCheck({"alternateLocaleTitle", "alternateLocaleUrl", "id", "image", "title", "url"})
    public static class Builder {
        // Every fluent call mutates this one instance and returns the builder for chaining.
        private final HomeTileImpl instance;

        public Builder() {
            this.instance = new HomeTileImpl();
        }

        public Builder(@Nonnull HomeTile object) {
            this.instance = new HomeTileImpl(object);
        }

        // Nullable setters accept null, which clears a value set earlier, including one copied in
        // by builder(object).
        public Builder alternateLocaleLabel(@Nullable String alternateLocaleLabel) {
            this.instance.setAlternateLocaleLabel(alternateLocaleLabel);
            return this;
        }

        public Builder alternateLocaleSubtitle(@Nullable String alternateLocaleSubtitle) {
            this.instance.setAlternateLocaleSubtitle(alternateLocaleSubtitle);
            return this;
        }

        public Builder alternateLocaleTitle(@Nonnull String alternateLocaleTitle) {
            this.instance.setAlternateLocaleTitle(alternateLocaleTitle);
            return this;
        }

        public Builder alternateLocaleUrl(@Nonnull String alternateLocaleUrl) {
            this.instance.setAlternateLocaleUrl(alternateLocaleUrl);
            return this;
        }

        public Builder id(@Nonnull String id) {
            this.instance.setId(id);
            return this;
        }

        public Builder image(@Nonnull String image) {
            this.instance.setImage(image);
            return this;
        }

        public Builder label(@Nullable String label) {
            this.instance.setLabel(label);
            return this;
        }

        public Builder subtitle(@Nullable String subtitle) {
            this.instance.setSubtitle(subtitle);
            return this;
        }

        public Builder title(@Nonnull String title) {
            this.instance.setTitle(title);
            return this;
        }

        public Builder url(@Nonnull String url) {
            this.instance.setUrl(url);
            return this;
        }

        @Nonnull
        public HomeTileImpl build() {
            // Returns the builder's own instance rather than a copy, so calling build twice gives
            // the same object, and setter calls after build also change it.
            return this.instance.applyDefaults();
        }
    }
}
