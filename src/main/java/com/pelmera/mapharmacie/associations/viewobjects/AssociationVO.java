/*
 * Holds one access row's id, title, subtitle and type, filled from either an existing association
 * or a pending code through the matching setContent overload. The fields stay null until one of
 * them is called, and each call overwrites all four.
 */
package com.pelmera.mapharmacie.associations.viewobjects;

import android.content.Context;

import com.pelmera.core.association.entity.AssociationCodeViewData;
import com.pelmera.core.association.entity.AssociationPatientInfoViewData;
import com.pelmera.mapharmacie.R;

public class AssociationVO extends BaseAssociationCell
{
    private String id;
    private String title;
    private String subtitle;
    private AssociationType type;

    public AssociationVO(AssociationHeaderVO associationHeaderVO)
    {
        super(associationHeaderVO);
    }

    public void setContent(AssociationPatientInfoViewData association)
    {
        this.id = association.getAssociationId();
        this.title = association.getName();
        // Associations have no subtitle; the empty string makes AssociationRow hide its subtitle
        // view.
        this.subtitle = "";
        this.type = AssociationType.ASSOCIATION;
    }

    public void setContent(Context context, AssociationCodeViewData code)
    {
        // A pending code serves as both id and title.
        this.id = code.getCode();
        this.title = code.getCode();
        // The expiration date is formatted into the pending-status string resource, which is why
        // this overload needs a Context.
        this.subtitle = context.getString(R.string.access_control_pending_status_text, code.getExpirationDate());
        this.type = AssociationType.CODE;
    }

    public String getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public AssociationType getType()
    {
        return type;
    }

    public enum AssociationType
    {
        ASSOCIATION,
        CODE
    }
}
