/*
 * Builds an AddressBook by mapping each JSON node through a shared AddressBookItemJsonMapper,
 * keeping list order. A null list gives null, and an empty list gives an empty book.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.List;

public class AddressBookJsonMapper {
    private static final AddressBookItemJsonMapper ADDRESS_BOOK_ITEM_JSON_MAPPER = new AddressBookItemJsonMapper();

    public AddressBook mapObjects(List<SCRATCHJsonNode> nodes) {
        if (nodes == null) {
            return null;
        }

        AddressBook addressBook = new AddressBook();
        // A null node maps to a null item, which is still added to the book.
        for (SCRATCHJsonNode node : nodes) {
            AddressBookItem addressBookItem =  ADDRESS_BOOK_ITEM_JSON_MAPPER.mapObject(node);
            addressBook.add(addressBookItem);
        }

        return addressBook;
    }

}
