/*
 * Converts an AddressBookItem to and from a JSON object that holds its "Id", its "IsPrefered" flag
 * and a nested "Address" object. The nested part goes through a shared AddressJsonMapper. Both
 * directions return null for null input.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.Address;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class AddressBookItemJsonMapper {
    private static final AddressJsonMapper ADDRESS_MAPPER = new AddressJsonMapper();

    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, AddressBookItem addressBookItem) {
        if (addressBookItem == null) {
            return null;
        }

        // The item is passed where an Address is expected, so its own address fields fill the
        // nested node.
        SCRATCHJsonNode addressNode = ADDRESS_MAPPER.writeNode(jsonFactory, addressBookItem);

        SCRATCHMutableJsonNode addressBookItemNode = jsonFactory.newMutableJsonNode();
        addressBookItemNode.setInt("Id", addressBookItem.getId());
        // writeNode and mapObject both use the spelling "IsPrefered", so a key changed on one side
        // alone breaks round trips.
        addressBookItemNode.setBoolean("IsPrefered", addressBookItem.isPreferred());
        addressBookItemNode.setJsonNode("Address", addressNode);

        return addressBookItemNode;
    }

    public AddressBookItem mapObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // The address is mapped first because the AddressBookItem constructor takes it.
        Address address = ADDRESS_MAPPER.mapObject(node.getJsonNode("Address"));

        AddressBookItem addressBookItem = new AddressBookItem(address);
        addressBookItem.setId(node.getInt("Id"));
        addressBookItem.setPreferred(node.getBoolean("IsPrefered"));

        return addressBookItem;
    }

}
