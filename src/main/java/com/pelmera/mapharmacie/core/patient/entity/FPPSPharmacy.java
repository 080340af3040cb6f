/*
 * One pharmacy's id, name, dispensary software, renewal service policy, and renewal and photo
 * flags. Copying and cloning carry every field and clone the renewal policy when one is present. A
 * copy's policy can therefore be changed without touching the source. equals and hashCode cover
 * all six fields, comparing the policy through its own equals and hashCode.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;

public class FPPSPharmacy implements Cloneable, Serializable
{
    private String pharmacyId;
    private String name;
    private PPSEnums.DispensarySoftwares dispensarySoftware;
    private RenewalServicePolicy renewalServicePolicy;
    private boolean hasRenewalService;
    private boolean hasPhotoRxService;

    public FPPSPharmacy()
    {
    }

    public FPPSPharmacy(final FPPSPharmacy pharmacy)
    {
        pharmacyId = pharmacy.pharmacyId;
        name = pharmacy.name;
        dispensarySoftware = pharmacy.dispensarySoftware;
        // The policy is cloned rather than shared, unlike the other fields, which are strings, an
        // enum and booleans. A null policy stays null.
        renewalServicePolicy = pharmacy.renewalServicePolicy != null ? pharmacy.renewalServicePolicy.clone() : null;
        hasRenewalService = pharmacy.hasRenewalService;
        hasPhotoRxService = pharmacy.hasPhotoRxService;
    }

    public String getPharmacyId()
    {
        return pharmacyId;
    }

    public void setPharmacyId(final String id)
    {
        this.pharmacyId = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(final String name)
    {
        this.name = name;
    }

    public PPSEnums.DispensarySoftwares getDispensarySoftware()
    {
        return dispensarySoftware;
    }

    public void setDispensarySoftware(final PPSEnums.DispensarySoftwares dispensarySoftware)
    {
        this.dispensarySoftware = dispensarySoftware;
    }

    @Override
    public FPPSPharmacy clone()
    {
        return new FPPSPharmacy(this);
    }

    public RenewalServicePolicy getRenewalServicePolicy()
    {
        return renewalServicePolicy;
    }

    public void setRenewalServicePolicy(final RenewalServicePolicy renewalServicePolicy)
    {
        this.renewalServicePolicy = renewalServicePolicy;
    }

    public boolean hasRenewalService()
    {
        return hasRenewalService;
    }

    public void setHasRenewalService(final boolean hasRenewalService)
    {
        this.hasRenewalService = hasRenewalService;
    }

    public boolean hasPhotoRxService()
    {
        return hasPhotoRxService;
    }

    public void setHasPhotoRxService(final boolean hasPhotoRxService)
    {
        this.hasPhotoRxService = hasPhotoRxService;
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

        final FPPSPharmacy that = (FPPSPharmacy)o;

        if (hasRenewalService != that.hasRenewalService)
        {
            return false;
        }
        if (hasPhotoRxService != that.hasPhotoRxService)
        {
            return false;
        }
        // The id, the name and the policy are compared null-safely, where two nulls match. The
        // dispensary software is an enum, so comparing references is enough.
        if (getPharmacyId() != null ? !getPharmacyId().equals(that.getPharmacyId()) : that.getPharmacyId() != null)
        {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null)
        {
            return false;
        }
        if (getDispensarySoftware() != that.getDispensarySoftware())
        {
            return false;
        }
        return getRenewalServicePolicy() != null ? getRenewalServicePolicy().equals(that.getRenewalServicePolicy()) : that.getRenewalServicePolicy() == null;

    }

    /**
     * Uses the same six fields as equals in a different order, so equal pharmacies still hash
     * alike. A null field contributes 0.
     */
    @Override
    public int hashCode()
    {
        int result = getPharmacyId() != null ? getPharmacyId().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDispensarySoftware() != null ? getDispensarySoftware().hashCode() : 0);
        result = 31 * result + (getRenewalServicePolicy() != null ? getRenewalServicePolicy().hashCode() : 0);
        result = 31 * result + (hasRenewalService ? 1 : 0);
        result = 31 * result + (hasPhotoRxService ? 1 : 0);
        return result;
    }
}
