/*
 * Serializes a PriorxContact into a JSON node with its phone numbers, comment and an optional
 * nested address built by AddressJsonMapper; a null contact yields null.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.PriorxContact;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class PriorxContactJsonMapper {
    private static final AddressJsonMapper ADDRESS_MAPPER = new AddressJsonMapper();

    /**
     * Only writes JSON; this class has no reading counterpart.
     */
    public SCRATCHJsonNode writeObject(SCRATCHJsonFactory jsonFactory, PriorxContact priorxContact) {
        if (priorxContact == null) {
            return null;
        }

        SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
        jsonNode.setString("HomePhone", priorxContact.getHomePhone());
        jsonNode.setString("WorkPhone", priorxContact.getWorkPhone());
        jsonNode.setString("WorkPhoneExtension", priorxContact.getWorkPhoneExtension());
        jsonNode.setString("Cell", priorxContact.getCell());
        jsonNode.setString("Comment", priorxContact.getComment());
        // When the contact has no address, the "Address" key is left out entirely rather than
        // written as null.
        if (priorxContact.getAddress() != null)
            jsonNode.setJsonNode("Address", ADDRESS_MAPPER.writeNode(jsonFactory, priorxContact.getAddress()));
        return jsonNode;
    }
}
