/*
 * Converts BaseResponse objects to and from JSON nodes that hold a "Messages" array. Element
 * conversion is delegated to MessageMapper's list helpers, so each entry carries the keys
 * Severity, ReferenceId, Code and Message. The instance methods serve the SCRATCH HTTP mapper base
 * class, the static helpers do the work, and ListMapper handles a root array of responses.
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

public class BaseResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<BaseResponse> {

    @Override public BaseResponse mapObject(SCRATCHJsonRootNode data) {
        return BaseResponseMapper.toObject(data.getObject());
    }

    @Override public String objectToString(BaseResponse object) {
        return BaseResponseMapper.fromObject(object).toString();
    }

    public static BaseResponse toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        BaseResponseImpl object = new BaseResponseImpl();
        // If getJsonArray yields null, MessageMapper.toList returns null and messages stays null;
        // otherwise the stored list is unmodifiable.
        object.setMessages(MessageMapper.toList(jsonNode.getJsonArray("Messages")));

        object.applyDefaults();
        return object;
    }

    /**
     * A null array gives null; each node is mapped in order and the result is unmodifiable.
     */
    public static List<BaseResponse> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<BaseResponse> list = new ArrayList<BaseResponse>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(BaseResponse object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(BaseResponse object, SCRATCHMutableJsonNode jsonNode) {
        // The node is checked before the null-object test, as in the other mappers.
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }

        // A null messages list makes MessageMapper.fromList return null, and that null is what
        // gets stored under "Messages".
        jsonNode.setJsonArray("Messages", MessageMapper.fromList(object.messages()));
        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<BaseResponse> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (BaseResponse object : list) {
            // Each response gets a fresh node from the factory; a null element passes null to
            // addNode.
            jsonArray.addNode(fromObject(object));
        }

        return jsonArray;
    }

    /**
     * Same conversions for a root JSON array of response objects.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<BaseResponse>> {
        @Override public List<BaseResponse> mapObject(SCRATCHJsonRootNode data) {
            return BaseResponseMapper.toList(data.getArray());
        }

        @Override public String objectToString(List<BaseResponse> object) {
            return BaseResponseMapper.fromList(object).toString();
        }
    }
}
