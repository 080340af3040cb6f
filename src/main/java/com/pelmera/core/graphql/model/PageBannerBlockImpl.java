/*
 * Pairs a banner configuration with a block type as a mutable value object. Copying goes through
 * copyFrom, which gives the copy its own configuration instance instead of sharing the source's
 * mutable one. The nested Builder wraps a single instance, is the only outside route to an empty
 * one because the no-argument constructor is package-private, and returns that instance from
 * build.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;

public class PageBannerBlockImpl implements PageBannerBlock, SCRATCHMutableCopyable<PageBannerBlock> {

    /**
     * Marked non-null but never initialised, so a fresh instance holds null here until a setter,
     * copyFrom or the mapper fills it; the annotation is not enforced.
     */
    @Nonnull PageBannerBlockConfiguration bannerConfiguration;

    @Nonnull PageBlockType type;

    public PageBannerBlockImpl(PageBannerBlock source) {
        this();
        copyFrom(source);
    }

    /* package */ PageBannerBlockImpl() {
    }

    @Nonnull
    @Override
    public PageBannerBlockConfiguration getBannerConfiguration() {
        return bannerConfiguration;
    }

    @Nonnull
    @Override
    public PageBlockType getType() {
        return type;
    }

    public void setBannerConfiguration(@Nonnull PageBannerBlockConfiguration value) {
        bannerConfiguration = value;
    }

    public void setType(@Nonnull PageBlockType value) {
        type = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PageBannerBlock that = (PageBannerBlock) o;

        // Compares configurations through their own equals, which requires matching classes, so
        // configurations of different implementation types make two blocks unequal even when their
        // values match.
        if (getBannerConfiguration() != null ? !getBannerConfiguration().equals(that.getBannerConfiguration()) : that.getBannerConfiguration() != null)
            return false;
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the configuration's hash plus the type's hash, with
        // null counting as 0; when both are null the result is 0.
        int result = 0;
        result = 31 * result + (getBannerConfiguration() != null ? getBannerConfiguration().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PageBannerBlock{"
                + "bannerConfiguration=" + bannerConfiguration
                + ", type=" + type
                + '}';
    }

    @Nonnull
    @Override
    public PageBannerBlockImpl newCopy() {
        return new PageBannerBlockImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull PageBannerBlock source) {
        // Copies the configuration into a new PageBannerBlockConfigurationImpl, so later changes
        // to the source's configuration do not reach this copy. A null configuration stays null,
        // and the type reference is shared.
        this.bannerConfiguration = source.getBannerConfiguration() == null ? null : new PageBannerBlockConfigurationImpl(source.getBannerConfiguration());
        this.type = source.getType();
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull PageBannerBlock source) {
        return new Builder(source);
    }

    public PageBannerBlockImpl applyDefaults() {
        return this;
    }

    /**
     * The check annotation names the two required properties, but build itself checks nothing, so
     * an unset property stays null in the built block.
     */
    @SCRATCHBuilderCheck({"bannerConfiguration", "type"})
    public static class Builder {

        private final PageBannerBlockImpl instance;

        public Builder() {
            this.instance = new PageBannerBlockImpl();
        }

        public Builder(@Nonnull PageBannerBlock source) {
            this.instance = new PageBannerBlockImpl(source);
        }

        public Builder bannerConfiguration(@Nonnull PageBannerBlockConfiguration value) {
            instance.setBannerConfiguration(value);
            return this;
        }

        public Builder type(@Nonnull PageBlockType value) {
            instance.setType(value);
            return this;
        }

        @Nonnull
        public PageBannerBlockImpl build() {
            // Returns the wrapped instance itself, so builder calls made after build still change
            // the returned block.
            return instance.applyDefaults();
        }
    }

}
