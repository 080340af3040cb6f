/*
 * Footer cell for a pharmacy group, shown by the adapter with a give-access button.
 */
package com.pelmera.mapharmacie.associations.viewobjects;

public class AssociationFooterCell extends BaseAssociationCell
{
    public AssociationFooterCell(AssociationHeaderVO associationHeaderVO)
    {
        super(associationHeaderVO);
    }
}
