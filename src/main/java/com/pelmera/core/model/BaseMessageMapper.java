/*
 * Converts BaseMessage objects to and from JSON nodes keyed "Code" and "Message". The instance
 * methods plug into the SCRATCH HTTP mapper base class and delegate to static helpers, which other
 * code can also call directly. toObject and fromObject read and write the same keys, so code and
 * message survive a round trip. The list helpers apply them element by element, and ListMapper
 * does the same for a root JSON array.
 */
package com.pelmera.core.model;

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

public class BaseMessageMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<BaseMessage> {

    @Override public BaseMessage mapObject(SCRATCHJsonRootNode data) {
        // Reads the root's object node; if that is null, toObject returns null.
        return BaseMessageMapper.toObject(data.getObject());
    }

    @Override public String objectToString(BaseMessage object) {
        return BaseMessageMapper.fromObject(object).toString();
    }

    /**
     * Builds a fresh BaseMessageImpl from the node; null input returns null instead of throwing.
     */
    public static BaseMessage toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        BaseMessageImpl object = new BaseMessageImpl();
        object.setCode(jsonNode.getInt("Code"));
        object.setMessage(jsonNode.getNullableString("Message"));

        object.applyDefaults();
        return object;
    }

    public static List<BaseMessage> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<BaseMessage> list = new ArrayList<BaseMessage>();
        // Maps by index, so the list keeps the array's order; if getNode yields null, that slot
        // becomes a null element.
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }

        // Unmodifiable, so callers must copy the list before they add or remove elements.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(BaseMessage object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(BaseMessage object, SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked before the null-object test, so a null node is rejected even
        // when object is null.
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }

        jsonNode.setInt("Code", object.code());
        jsonNode.setString("Message", object.message());
        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<BaseMessage> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (BaseMessage object : list) {
            // Each element gets its own new node from the factory; a null element passes null to
            // addNode.
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    /**
     * Same conversions for a root JSON array holding message objects.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<BaseMessage>> {
        @Override public List<BaseMessage> mapObject(SCRATCHJsonRootNode data) {
            return BaseMessageMapper.toList(data.getArray());
        }

        @Override public String objectToString(List<BaseMessage> object) {
            return BaseMessageMapper.fromList(object).toString();
        }
    }
}
