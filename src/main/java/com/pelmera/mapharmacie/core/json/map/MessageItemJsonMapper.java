/*
 * Filters JSON message nodes and maps the ones it keeps into MessageItem entities. A node is kept
 * only when its ApplicationClass equals a fixed value and, if the session has a dependent patient
 * selected, its PatientId is that dependent's. The body in Data is parsed as a separate JSON
 * string and mapped by a mapper chosen from MajorVersion and Type. When no mapper exists, the item
 * is flagged to show AlternateMessage instead. The kept items are returned in the reverse of their
 * input order.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.json.map.message.MessageDetailsJsonMapper;
import com.pelmera.mapharmacie.core.json.map.message.MessageMapperFactory;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageItemJsonMapper {

    private static final String MESSAGE_CLASS = "PHARMA01";
    private final AuthenticationSession authenticationSession;
    private final SCRATCHJsonParser jsonParser;

    public MessageItemJsonMapper(AuthenticationSession authenticationSession, SCRATCHJsonParser jsonParser) {
        this.authenticationSession = authenticationSession;
        this.jsonParser = jsonParser;
    }

    private MessageItem mapObject(SCRATCHJsonNode node) {
        // Nodes from another application class are dropped by returning null, and mapObjects skips
        // them.
        if (!MESSAGE_CLASS.equals(node.getString("ApplicationClass"))) {
            return null;
        }

        MessageItem object = new MessageItem();
        String patientId = node.getString("PatientId");
        String dependentPatientId = authenticationSession.getDependentPatientId();
        // With no dependent patient set, messages for any patient are kept; with one set, a
        // message for any other patient is dropped.
        if (dependentPatientId != null && !dependentPatientId.equals(patientId)) {
            return null;
        }

        object.setPatientId(patientId);
        object.setId(node.getLong("Id"));
        object.setChainId(node.getLong("ChainId"));
        object.setExpiryDate(DateHelper.serverDateToLocalDate(node.getString("ExpiracyDate")));
        object.setPharmacyId(node.getString("PharmacyId"));
        object.setRead(node.getBoolean("IsRead"));
        object.setPriority(PPSEnums.Priority.valueOf(node.getInt("Priority")));
        object.setAlternateMessage(node.getString("AlternateMessage"));
        object.setType(node.getString("Type"));

        // The mapper choice depends on both MajorVersion and Type, so a known type with an
        // unsupported version is not mapped but shown through its alternate text.
        MessageDetailsJsonMapper messageMapper = MessageMapperFactory.getMapper(node.getInt("MajorVersion"), node.getString("Type"));
        if (messageMapper != null) {
            // Data holds the message body as a JSON string, so it is parsed with the injected
            // parser before it is mapped.
            String messageContent = node.getString("Data");
            object.setContent(messageMapper.mapObject(jsonParser.parse(messageContent)));
        } else {
            object.setUseAlternateMessage(true);
        }

        return object;
    }

    public List<MessageItem> mapObjects(List<SCRATCHJsonNode> nodes) {
        if (nodes == null) {
            return null;
        }

        List<MessageItem> objects = new ArrayList<>();
        MessageItem messageObject;
        for (SCRATCHJsonNode node : nodes) {
            messageObject = mapObject(node);
            if (messageObject != null) {
                objects.add(messageObject);
            }
        }

        // The reversal returns items in the opposite of server order; for nodes A, B and C with B
        // filtered out, the result is C then A.
        Collections.reverse(objects);
        return objects;
    }
}
