/*
 * Mutable implementation of PageColumnsBlockImageColumnConfiguration that holds two image strings
 * and a background flag. Instances come from the copy constructor, from the nested Builder, or
 * from the package-private default constructor that the mapper uses. equals and hashCode cover the
 * same three fields in the same order, so equal values hash alike. newCopy and copyFrom let the
 * SCRATCH copy contract duplicate or overwrite an instance from any implementation of the
 * interface.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PageColumnsBlockImageColumnConfigurationImpl implements PageColumnsBlockImageColumnConfiguration, SCRATCHMutableCopyable<PageColumnsBlockImageColumnConfiguration>
{
    @Nullable
    String alternateLocaleImage;

    /**
     * The annotation is not enforced here: after the default constructor this field is null until
     * it is set.
     */
    @Nonnull
    Boolean background;

    @Nullable
    String image;

    /**
     * Copies the three values from source. Strings and Boolean are immutable, so the copy shares
     * no mutable state with the source.
     */
    public PageColumnsBlockImageColumnConfigurationImpl(final PageColumnsBlockImageColumnConfiguration source)
    {
        this();
        copyFrom(source);
    }

    /**
     * Default constructor.
     */
    PageColumnsBlockImageColumnConfigurationImpl()
    {
        // Default constructor
    }

    @Nullable
    public String getAlternateLocaleImage()
    {
        return alternateLocaleImage;
    }

    @Nonnull
    public Boolean getBackground()
    {
        return background;
    }

    @Nullable
    public String getImage()
    {
        return image;
    }

    public void setAlternateLocaleImage(@Nullable final String alternateLocaleImage)
    {
        this.alternateLocaleImage = alternateLocaleImage;
    }

    public void setBackground(@Nonnull final Boolean background)
    {
        this.background = background;
    }

    public void setImage(@Nullable final String image)
    {
        this.image = image;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Classes are compared with getClass, so an instance is never equal to a subclass or to
        // another implementation of the interface.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final PageColumnsBlockImageColumnConfiguration that = (PageColumnsBlockImageColumnConfiguration) o;

        // Each field comparison is null-safe: two nulls count as equal, and a null against a value
        // does not.
        if (getAlternateLocaleImage() != null ? !getAlternateLocaleImage().equals(that.getAlternateLocaleImage()) : that.getAlternateLocaleImage() != null)
        {
            return false;
        }
        if (getBackground() != null ? !getBackground().equals(that.getBackground()) : that.getBackground() != null)
        {
            return false;
        }
        if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Uses the 31-multiplier scheme over the fields in equals order, with null counting as 0.
        // With only background set to TRUE (hash 1231), the result goes 0, then 1231, then 31*1231
        // = 38161.
        int result = 0;
        result = 31 * result + (getAlternateLocaleImage() != null ? getAlternateLocaleImage().hashCode() : 0);
        result = 31 * result + (getBackground() != null ? getBackground().hashCode() : 0);
        result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Reads the fields directly, so null values show as "null".
        return "PageColumnsBlockImageColumnConfiguration{" +
                "alternateLocaleImage=" + alternateLocaleImage +
                ", background=" + background +
                ", image=" + image +
                '}';
    }

    @Nonnull
    @Override
    public PageColumnsBlockImageColumnConfigurationImpl newCopy()
    {
        // The copy keeps the concrete Impl type, so callers can go on using the setters.
        return new PageColumnsBlockImageColumnConfigurationImpl(this);
    }

    @Override
    public void copyFrom(@Nonnull final PageColumnsBlockImageColumnConfiguration source)
    {
        this.alternateLocaleImage = source.getAlternateLocaleImage();
        this.background = source.getBackground();
        this.image = source.getImage();
    }

    @Nonnull
    public static Builder builder()
    {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final PageColumnsBlockImageColumnConfiguration source)
    {
        return new Builder(source);
    }

    /**
     * Fills in no defaults and returns this, which lets build() and the mapper return the call's
     * result directly.
     */
    public PageColumnsBlockImageColumnConfigurationImpl applyDefaults()
    {
        return this;
    }

    /**
     * The builder check names background, the only field declared non-null.
     */
    @SCRATCHBuilderCheck({"background"})
    public static class Builder
    {
        // The builder wraps one instance, and build returns that same instance. Setting a value on
        // the builder after build() therefore changes the object already returned.
        private final PageColumnsBlockImageColumnConfigurationImpl object;

        public Builder()
        {
            object = new PageColumnsBlockImageColumnConfigurationImpl();
        }

        public Builder(@Nonnull final PageColumnsBlockImageColumnConfiguration source)
        {
            // Starts from a copy of source, so setters called on the builder leave source
            // unchanged.
            object = new PageColumnsBlockImageColumnConfigurationImpl(source);
        }

        public Builder alternateLocaleImage(@Nullable final String value)
        {
            object.setAlternateLocaleImage(value);
            return this;
        }

        public Builder background(@Nonnull final Boolean value)
        {
            object.setBackground(value);
            return this;
        }

        public Builder image(@Nullable final String value)
        {
            object.setImage(value);
            return this;
        }

        @Nonnull
        public PageColumnsBlockImageColumnConfigurationImpl build()
        {
            return object.applyDefaults();
        }
    }
}
