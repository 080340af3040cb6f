/*
 * Wraps a BranchSummary as the pharmacy header shared by every cell of one group. It exposes the
 * branch id, short name and a localised affiliation. Serializing it also serializes the wrapped
 * BranchSummary.
 */
package com.pelmera.mapharmacie.associations.viewobjects;

import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;

import java.io.Serializable;

public class AssociationHeaderVO implements Serializable
{
    private final BranchSummary branchSummary;

    public AssociationHeaderVO(BranchSummary branchSummary)
    {
        this.branchSummary = branchSummary;
    }

    public String getPharmacyId()
    {
        return branchSummary.getBranchId();
    }

    public String getPharmacyName()
    {
        return branchSummary.getShortName();
    }

    public BranchSummary getBranchSummary()
    {
        return branchSummary;
    }

    public String getAffiliation()
    {
        // The affiliation key names a string resource, which is looked up by name on each call
        // rather than stored.
        return MaPharmacieApplication.getStringResourceByName(branchSummary.getAffiliationKey());
    }
}
