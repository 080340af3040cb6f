/*
 * Maps an address book response: the Entries nodes become a single AddressBook set as the result,
 * and the base mapper creates the response object and fills its messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.AddressBookJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class AddressBookResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<AddressBook>> {

    /**
     * One stateless-looking mapper instance shared by every AddressBookResponseMapper object.
     */
    private static final AddressBookJsonMapper ADDRESS_BOOK_JSON_MAPPER = new AddressBookJsonMapper();

    @Override
    protected FPPSBaseResponse<AddressBook> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<AddressBook> mapObject(SCRATCHJsonNode node) {
        // All entry nodes go to mapObjects together, which returns one AddressBook rather than a
        // list.
        AddressBook addressBook = ADDRESS_BOOK_JSON_MAPPER.mapObjects(node.getJsonNodes("Entries"));

        FPPSBaseResponse<AddressBook> response = super.mapObject(node);
        response.setResult(addressBook);
        return response;
    }
}
