/*
 * An Address with a preferred flag and an int id. Copying and cloning carry both fields plus the
 * Address fields through the superclass copy constructor.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.info.entity.Address;

import java.io.Serializable;

public class AddressBookItem extends Address implements Cloneable, Serializable
{
    private boolean isPreferred;
    private int id;

    public AddressBookItem(final AddressBookItem item)
    {
        super(item);
        isPreferred = item.isPreferred;
        id = item.id;
    }

    /**
     * An item wrapped from a plain address starts with id 0 and not preferred, until the setters
     * are called.
     */
    public AddressBookItem(final Address address)
    {
        super(address);
    }

    public boolean isPreferred()
    {
        return isPreferred;
    }

    public void setPreferred(boolean preferred)
    {
        isPreferred = preferred;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public AddressBookItem clone()
    {
        return new AddressBookItem(this);
    }

    /**
     * Equality and the hash use only the preferred flag and the id, never the inherited Address
     * fields. Two items with different addresses but the same id and flag are therefore equal.
     */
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

        AddressBookItem that = (AddressBookItem)o;

        if (isPreferred() != that.isPreferred())
        {
            return false;
        }
        return getId() == that.getId();

    }

    @Override
    public int hashCode()
    {
        int result = (isPreferred() ? 1 : 0);
        result = 31 * result + getId();
        return result;
    }
}
