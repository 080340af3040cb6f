package com.pelmera.mapharmacie.core.patient.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an address book into its main (preferred) address and the other delivery addresses, in
 * book order. A null book gives no main address and no secondary address.
 */
public class PartitionedAddressBook
{
    private AddressBookItem mainAddress;
    /**
     * Filled once by the constructor. The getter hands out this live list, so any change made by a
     * caller stays in this object.
     */
    private final List<AddressBookItem> secondaryAddresses = new ArrayList<>();

    public PartitionedAddressBook(final AddressBook addressBook)
    {
        if (addressBook == null)
        {
            return;
        }

        // Iterates the book in its own order, so the secondaries keep that order.
        for (AddressBookItem item : addressBook)
        {
            // The first preferred entry is the main address; any other goes to the secondaries.
            if (mainAddress == null && item.isPreferred())
            {
                mainAddress = item;
            }
            else
            {
                // Preferred entries after the first one also land here, so a secondary can still
                // report itself as preferred.
                secondaryAddresses.add(item);
            }
        }
    }

    public AddressBookItem getMainAddress()
    {
        return mainAddress;
    }

    public List<AddressBookItem> getSecondaryAddresses()
    {
        return secondaryAddresses;
    }
}
