/*
 * Builds a PriorxContact from an address item and a contact book, copying the phone, cell and
 * email values by their category.
 */
package com.pelmera.mapharmacie.core.util;

import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.ContactInfo;
import com.pelmera.mapharmacie.core.patient.entity.PriorxContact;

public class PriorxContactUtils {

    public static PriorxContact createPriorxContact(ContactBook contactList, AddressBookItem addressItem) {
        PriorxContact priorxContact = new PriorxContact();
        priorxContact.setAddress(addressItem);

        // A null contact book gives a contact that holds only the address.
        if(contactList != null) {
            for(ContactInfo contactInfo : contactList) {
                // Categories other than the three below are ignored. If a category appears more
                // than once, the last entry in iteration order wins, because each setter
                // overwrites the earlier value.
                switch (contactInfo.getCategory()) {
                    case PhoneDayTime:
                        priorxContact.setHomePhone(contactInfo.getValue());
                        break;
                    case Cell:
                        priorxContact.setCell(contactInfo.getValue());
                        break;
                    case Email:
                        priorxContact.setEmail(contactInfo.getValue());
                        break;
                }
            }
        }

        return priorxContact;
    }
}
