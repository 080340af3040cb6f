/*
 * Converts Message objects to and from JSON nodes keyed "Severity", "ReferenceId", "Code" and
 * "Message". When reading, the "Severity" entry goes to a shared SeverityDeserializer. When
 * writing, the enum constant's name() is stored as a string. The static helpers do the work for
 * the SCRATCH HTTP mapper methods, for ListMapper, and for BaseResponseMapper's "Messages" array.
 */
package com.pelmera.core.model;

import com.pelmera.core.mapping.SeverityDeserializer;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Message> {

    @Override public Message mapObject(SCRATCHJsonRootNode data) {
        return MessageMapper.toObject(data.getObject());
    }

    @Override public String objectToString(Message object) {
        return MessageMapper.fromObject(object).toString();
    }

    /**
     * A single deserializer instance is shared by all toObject calls.
     */
    private static SeverityDeserializer severityDeserializer = new SeverityDeserializer();

    public static Message toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        MessageImpl object = new MessageImpl();
        // Passes the whole node and the key, so the deserializer does its own lookup of the entry.
        object.setSeverity(severityDeserializer.deserialize(jsonNode, "Severity"));
        // The JSON key is "ReferenceId" while the model property is reference; fromObject writes
        // back under the same key.
        object.setReference(jsonNode.getInt("ReferenceId"));
        object.setCode(jsonNode.getInt("Code"));
        object.setMessage(jsonNode.getNullableString("Message"));

        object.applyDefaults();
        return object;
    }

    public static List<Message> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        // A null array gives null; nodes are mapped in order and the result is unmodifiable.
        List<Message> list = new ArrayList<Message>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Message object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(Message object, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }

        // A null severity is written as null; otherwise the constant's declared name is written as
        // the string value.
        jsonNode.setString("Severity", object.severity() != null ? object.severity().name() : null);
        jsonNode.setInt("ReferenceId", object.reference());
        jsonNode.setInt("Code", object.code());
        jsonNode.setString("Message", object.message());
        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<Message> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each element gets a fresh node; a null element passes null to addNode.
        for (Message object : list) {
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    /**
     * Same conversions for a root JSON array of message objects.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Message>> {
        @Override public List<Message> mapObject(SCRATCHJsonRootNode data) {
            return MessageMapper.toList(data.getArray());
        }

        @Override public String objectToString(List<Message> object) {
            return MessageMapper.fromList(object).toString();
        }
    }
}
