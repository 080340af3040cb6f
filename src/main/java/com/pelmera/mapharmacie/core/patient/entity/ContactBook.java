/*
 * A list of contact entries. The copy constructor and clone clone each ContactInfo, so edits to a
 * copy leave the source book unchanged.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactBook extends ArrayList<ContactInfo> implements  Cloneable, Serializable
{
    public ContactBook()
    {
    }

    public ContactBook(final ContactBook contactBook)
    {
        for (ContactInfo contactInfo : contactBook)
        {
            add(contactInfo.clone());
        }
    }

    @Override
    public ContactBook clone()
    {
        return new ContactBook(this);
    }
}
