/*
 * Base list item carrying the pharmacy header that groups it. Subclasses decide which row kind the
 * adapter shows. The constructor stores whatever header it is given, including null.
 */
package com.pelmera.mapharmacie.associations.viewobjects;

import java.io.Serializable;

public class BaseAssociationCell implements Serializable
{
    private final AssociationHeaderVO header;

    protected BaseAssociationCell(AssociationHeaderVO header)
    {
        this.header = header;
    }

    public AssociationHeaderVO getHeader()
    {
        return header;
    }
}
