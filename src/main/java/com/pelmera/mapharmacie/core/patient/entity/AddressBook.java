/*
 * Holds address items identified by their int id. The copy constructor and clone are deep: each
 * item is cloned, so editing a copy leaves this book unchanged. update replaces an entry in place
 * by deleting the entry with the same id and inserting the new item at that index.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class AddressBook extends ArrayList<AddressBookItem> implements Cloneable, Serializable
{
    public AddressBook()
    { }

    public AddressBook(final AddressBook addressBook)
    {
        for (final AddressBookItem addressBookItem : addressBook)
        {
            add(addressBookItem.clone());
        }
    }

    /**
     * A null item is ignored, and an item whose id matches no entry is not added, because update
     * only replaces. Example: with ids [4, 7, 9], updating an item with id 7 makes delete return
     * 1, and the item is inserted back at index 1, so the order is kept.
     */
    public void update(final AddressBookItem item)
    {
        if (item == null)
        {
            return;
        }

        final int index = delete(item.getId());
        if (index > -1)
        {
            add(index, item);
        }
    }

    /**
     * Removes only the first entry with this id and returns its zero-based index, or -1 when none
     * matches. update relies on that index.
     */
    public int delete(final int addressId)
    {
        int i = 0;
        final Iterator<AddressBookItem> iterator = iterator();
        while (iterator.hasNext())
        {
            final AddressBookItem current = iterator.next();
            if (current.getId() == addressId)
            {
                iterator.remove();
                return i;
            }
            i++;
        }

        return -1;
    }

    @Override
    public AddressBook clone()
    {
        return new AddressBook(this);
    }
}
