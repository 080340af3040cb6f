/*
 * One contact entry: a value with an optional extension, an SMS flag, a category, a preferred flag
 * and an int order. Copying and cloning duplicate all six fields. equals and hashCode compare the
 * same six fields, so any new field has to be added in all three places.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;

public class ContactInfo implements Cloneable, Serializable
{
    private String value;
    private String extension;

    private boolean SMS;
    private PPSEnums.ContactCategories category;
    private boolean isPreferred;
    /**
     * Defaults to 0 when unset. It takes part in equality, so two entries that differ only in
     * order are unequal.
     */
    private int order;

    public ContactInfo()
    {
    }

    /**
     * The fields are strings, an enum, booleans and an int. Copying them one by one therefore
     * gives a copy that shares no changeable state with the source.
     */
    public ContactInfo(final ContactInfo contactInfo)
    {
        value = contactInfo.value;
        extension = contactInfo.extension;
        SMS = contactInfo.SMS;
        category = contactInfo.category;
        isPreferred = contactInfo.isPreferred;
        order = contactInfo.order;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(final String value)
    {
        this.value = value;
    }

    public String getExtension()
    {
        return extension;
    }

    public void setExtension(final String extension)
    {
        this.extension = extension;
    }

    public boolean isSMS()
    {
        return SMS;
    }

    public void setSMS(final boolean SMS)
    {
        this.SMS = SMS;
    }

    public PPSEnums.ContactCategories getCategory()
    {
        return category;
    }

    public void setCategory(final PPSEnums.ContactCategories category)
    {
        this.category = category;
    }

    public boolean isPreferred()
    {
        return isPreferred;
    }

    public void setPreferred(final boolean preferred)
    {
        isPreferred = preferred;
    }

    public int getOrder()
    {
        return order;
    }

    public void setOrder(final int order)
    {
        this.order = order;
    }

    @Override
    public ContactInfo clone()
    {
        return new ContactInfo(this);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final ContactInfo that = (ContactInfo)o;

        if (isSMS() != that.isSMS())
        {
            return false;
        }
        if (isPreferred() != that.isPreferred())
        {
            return false;
        }
        if (getOrder() != that.getOrder())
        {
            return false;
        }
        // Null-safe comparison: two null values match, while null against a non-null value does
        // not. The extension uses the same test.
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null)
        {
            return false;
        }
        if (getExtension() != null ? !getExtension().equals(that.getExtension()) : that.getExtension() != null)
        {
            return false;
        }
        return getCategory() == that.getCategory();

    }

    /**
     * Folds the same six fields as equals with the multiplier 31, so equal entries hash alike. A
     * null value, extension or category contributes 0.
     */
    @Override
    public int hashCode()
    {
        int result = getValue() != null ? getValue().hashCode() : 0;
        result = 31 * result + (getExtension() != null ? getExtension().hashCode() : 0);
        result = 31 * result + (isSMS() ? 1 : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (isPreferred() ? 1 : 0);
        result = 31 * result + getOrder();
        return result;
    }
}
