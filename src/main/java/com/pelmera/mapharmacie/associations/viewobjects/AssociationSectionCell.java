/*
 * Section cell whose title is always the same string resource; the adapter shows it as a disabled
 * section row inside a pharmacy group.
 */
package com.pelmera.mapharmacie.associations.viewobjects;

import com.pelmera.mapharmacie.R;

public class AssociationSectionCell extends BaseAssociationCell
{
    public AssociationSectionCell(AssociationHeaderVO associationHeaderVO)
    {
        super(associationHeaderVO);
    }

    public int getSectionTitle()
    {
        return R.string.access_control_pending_section_title;
    }
}
