/*
 * Turns a patient-messages JSON reply into an FPPSBaseResponse whose result is the list of message
 * items. Each node under "MessageItems" is mapped first; then the base mapper fills the common
 * response fields from the same root node, and the list is set as the result.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.json.map.MessageItemJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;

import java.util.List;

public class PatientMessagesResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<List<MessageItem>>>
{
    /**
     * This mapper is held per instance, not as a static like in the sibling mappers, because it is
     * built from the session and parser given to the constructor.
     */
    private final MessageItemJsonMapper MESSAGE_ITEM_JSON_MAPPER;

    public PatientMessagesResponseMapper(AuthenticationSession authenticationSession, SCRATCHJsonParser jsonParser)
    {
        MESSAGE_ITEM_JSON_MAPPER = new MessageItemJsonMapper(authenticationSession, jsonParser);
    }

    @Override
    protected FPPSBaseResponse<List<MessageItem>> createResponseObject()
    {
        // Returns a new response on each call, so no response object is shared between mappings.
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<List<MessageItem>> mapObject(SCRATCHJsonNode jsonNode)
    {
        List<MessageItem> messages = MESSAGE_ITEM_JSON_MAPPER.mapObjects(jsonNode.getJsonNodes("MessageItems"));
        FPPSBaseResponse<List<MessageItem>> response = super.mapObject(jsonNode);
        response.setResult(messages);
        return response;
    }
}
