/*
 * Maps a contact book response: the Entries nodes become a single ContactBook set as the result,
 * and the base mapper creates the response object and fills its messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.ContactBookJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class ContactBookResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<ContactBook>> {

    /**
     * One mapper instance shared by every ContactBookResponseMapper object.
     */
    private static final ContactBookJsonMapper CONTACT_BOOK_JSON_MAPPER = new ContactBookJsonMapper();

    @Override
    protected FPPSBaseResponse<ContactBook> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<ContactBook> mapObject(SCRATCHJsonNode node) {
        // All entry nodes are passed together to mapObjects, which returns one ContactBook rather
        // than a list.
        ContactBook contactBook = CONTACT_BOOK_JSON_MAPPER.mapObjects(node.getJsonNodes("Entries"));

        FPPSBaseResponse<ContactBook> response = super.mapObject(node);
        response.setResult(contactBook);
        return response;
    }
}
