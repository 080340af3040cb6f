/*
 * Mutable implementation of PageColumnsBlockImageColumn that holds an optional image configuration
 * and a column type. Copies made through the copy constructor, copyFrom or newCopy get their own
 * PageColumnsBlockImageColumnConfigurationImpl, whereas the setter and the Builder store the
 * reference they are given. equals and hashCode cover both fields in the same order, and the
 * nested Builder fills one instance and returns that same instance from build().
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PageColumnsBlockImageColumnImpl implements PageColumnsBlockImageColumn, SCRATCHMutableCopyable<PageColumnsBlockImageColumn>
{
    @Nullable
    PageColumnsBlockImageColumnConfiguration imageConfiguration;

    /**
     * The annotation is not enforced: this field is null after the default constructor, and also
     * when the mapper meets an unknown type key.
     */
    @Nonnull
    PageColumnsBlockColumnType type;

    /**
     * Goes through copyFrom, so the nested configuration is copied rather than shared with source.
     */
    public PageColumnsBlockImageColumnImpl(final PageColumnsBlockImageColumn source)
    {
        this();
        copyFrom(source);
    }

    /**
     * Default constructor.
     */
    PageColumnsBlockImageColumnImpl()
    {
        // Default constructor
    }

    @Nullable
    public PageColumnsBlockImageColumnConfiguration getImageConfiguration()
    {
        return imageConfiguration;
    }

    @Nonnull
    public PageColumnsBlockColumnType getType()
    {
        return type;
    }

    /**
     * Stores the given reference without copying it, so later changes to that configuration are
     * seen through this column.
     */
    public void setImageConfiguration(@Nullable final PageColumnsBlockImageColumnConfiguration imageConfiguration)
    {
        this.imageConfiguration = imageConfiguration;
    }

    public void setType(@Nonnull final PageColumnsBlockColumnType type)
    {
        this.type = type;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Classes are compared with getClass, so subclasses and other implementations of the
        // interface never compare equal.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final PageColumnsBlockImageColumn that = (PageColumnsBlockImageColumn) o;

        // The nested configuration's own equals decides this, and its class check means a
        // configuration of another class counts as different.
        if (getImageConfiguration() != null ? !getImageConfiguration().equals(that.getImageConfiguration()) : that.getImageConfiguration() != null)
        {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Follows the 31-multiplier scheme with null counting as 0. The enum's hash is its
        // identity hash, so the value can differ between JVM runs and should not be stored.
        int result = 0;
        result = 31 * result + (getImageConfiguration() != null ? getImageConfiguration().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "PageColumnsBlockImageColumn{" +
                "imageConfiguration=" + imageConfiguration +
                ", type=" + type +
                '}';
    }

    @Nonnull
    @Override
    public PageColumnsBlockImageColumnImpl newCopy()
    {
        return new PageColumnsBlockImageColumnImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final PageColumnsBlockImageColumn source)
    {
        // Builds a new configuration Impl from the source's configuration, so the two columns
        // never share one mutable configuration; a null configuration stays null.
        this.imageConfiguration = source.getImageConfiguration() == null ? null : new PageColumnsBlockImageColumnConfigurationImpl(source.getImageConfiguration());
        this.type = source.getType();
    }

    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final PageColumnsBlockImageColumn source)
    {
        return new Builder(source);
    }

    /**
     * Fills in no defaults and returns this, so build() and the mapper can return the call's
     * result directly.
     */
    public PageColumnsBlockImageColumnImpl applyDefaults()
    {
        return this;
    }

    /**
     * The builder check names type, the only field declared non-null.
     */
    @SCRATCHBuilderCheck({"type"})
    public static class Builder
    {
        // build() returns this same instance, so builder calls made after build() change the
        // object already handed out.
        private final PageColumnsBlockImageColumnImpl object;

        public Builder()
        {
            object = new PageColumnsBlockImageColumnImpl();
        }

        public Builder(@Nonnull final PageColumnsBlockImageColumn source)
        {
            // Starts from a copy made by the copy constructor, so the nested configuration of
            // source is not shared.
            object = new PageColumnsBlockImageColumnImpl(source);
        }

        public Builder imageConfiguration(@Nullable final PageColumnsBlockImageColumnConfiguration value)
        {
            // The configuration reference is stored as given, without the copy that copyFrom
            // makes.
            object.setImageConfiguration(value);
            return this;
        }

        public Builder type(@Nonnull final PageColumnsBlockColumnType value)
        {
            object.setType(value);
            return this;
        }

        @Nonnull
        public PageColumnsBlockImageColumnImpl build()
        {
            return object.applyDefaults();
        }
    }
}
