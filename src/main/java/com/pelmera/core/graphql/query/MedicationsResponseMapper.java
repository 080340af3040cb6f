/*
 * Converts MedicationsResponse values to and from JSON objects with one nested "medications"
 * object, and lists of them to and from JSON arrays. MedicationsMapper handles the nested object
 * both ways, the overridden base-class methods read a root node or print the built node, and every
 * static method answers null input with null.
 */
package com.pelmera.core.graphql.query;

import com.pelmera.core.graphql.model.MedicationsMapper;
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

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MedicationsResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MedicationsResponse> {

    @Override
    public MedicationsResponse mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(MedicationsResponse medicationsResponse) {
        // fromObject returns null for a null response, so calling toString on it throws
        // NullPointerException.
        return fromObject(medicationsResponse).toString();
    }

    @Nullable
    @CheckReturnValue
    public static MedicationsResponse toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;

        }
        final MedicationsResponseImpl medicationsResponse = new MedicationsResponseImpl();
        // The nested node goes to MedicationsMapper.toObject and its result, null included, is
        // stored as is.
        medicationsResponse.setMedications(MedicationsMapper.toObject(node.getJsonNode("medications")));
        medicationsResponse.applyDefaults();
        return medicationsResponse;
    }
    
    @Nullable
    @CheckReturnValue
    public static List<MedicationsResponse> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null)
            return null;

        List<MedicationsResponse> list = new ArrayList<MedicationsResponse>();
        for (int i = 0; i < array.size(); i++) {
            // Each element is mapped through toObject, so a null node from getNode becomes a null
            // entry.
            list.add(toObject(array.getNode(i)));
        }
        // The returned list is read-only; zero elements give an empty list.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonNode fromObject(@Nullable MedicationsResponse model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonNode fromObject(@Nullable MedicationsResponse model, @Nonnull SCRATCHMutableJsonNode jsonNode) {
        // Runs before the model null check, so the target node is validated even for a null model.
        Validate.notNull(jsonNode);

        if (model == null) {
            return null;
        }
        // Possibly null medications go to MedicationsMapper.fromObject, and its result is set
        // under "medications".
        jsonNode.setJsonNode("medications", MedicationsMapper.fromObject(model.getMedications()));
        // The caller's node is filled in place and returned.
        return jsonNode;
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonArray fromList(@Nullable List<MedicationsResponse> list) {
        if (list == null)
            return null;

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (MedicationsResponse element : list) {
            // For a null element fromObject returns null, and that null node is passed to addNode.
            array.addNode(MedicationsResponseMapper.fromObject(element));
        }
        return array;
    }

    /**
     * Handles a root holding an array via toList and fromList; a null list makes objectToString
     * throw NullPointerException.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MedicationsResponse>> {
        @Override
        public List<MedicationsResponse> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<MedicationsResponse> object) {
            return fromList(object).toString();
        }
    }
}
