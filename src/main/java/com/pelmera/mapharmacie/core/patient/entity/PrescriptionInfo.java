/*
 * Describes one prescription of a renewal request by its number, product name and front and back
 * photos, with value equality over all four.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;

/**
 * One prescription of a renewal request: an Rx number, or a photo for a new prescription.
 */
public class PrescriptionInfo implements Serializable
{
    private String no;
    private String productName;
    /**
     * Photo of the front of the prescription; photoVerso holds the back.
     */
    private String photoRecto;
    private String photoVerso;

    public String getNo()
    {
        return no;
    }

    public void setNo(final String no)
    {
        this.no = no;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getPhotoRecto()
    {
        return photoRecto;
    }

    public void setPhotoRecto(final String photoRecto)
    {
        this.photoRecto = photoRecto;
    }

    public String getPhotoVerso()
    {
        return photoVerso;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final PrescriptionInfo that = (PrescriptionInfo)o;

        // Each field check is null-aware: two nulls match, a null and a value do not, so two
        // requests with the same photos and no number or product name are equal.
        if (no != null ? !no.equals(that.no) : that.no != null) return false;
        if (productName != null ? !productName.equals(that.productName) : that.productName != null) return false;
        if (photoRecto != null ? !photoRecto.equals(that.photoRecto) : that.photoRecto != null) return false;
        return photoVerso != null ? photoVerso.equals(that.photoVerso) : that.photoVerso == null;
    }

    @Override
    public int hashCode()
    {
        // Combines the same four fields in the same order as equals, with 0 for null; four null
        // fields give 0.
        int result = no != null ? no.hashCode() : 0;
        result = 31 * result + (productName != null ? productName.hashCode() : 0);
        result = 31 * result + (photoRecto != null ? photoRecto.hashCode() : 0);
        result = 31 * result + (photoVerso != null ? photoVerso.hashCode() : 0);
        return result;
    }
}
