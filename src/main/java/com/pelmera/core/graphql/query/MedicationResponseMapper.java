/*
 * Converts MedicationResponse values to and from JSON objects holding one nested "medication"
 * object, and lists of them to and from JSON arrays. MedicationMapper converts the nested object
 * in both directions, the overridden base-class methods read a root node or print the built node,
 * and each static method returns null for null input.
 */
package com.pelmera.core.graphql.query;

import com.pelmera.core.graphql.model.MedicationMapper;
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

public class MedicationResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MedicationResponse> {

    @Override
    public MedicationResponse mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(MedicationResponse medicationResponse) {
        // A null response makes fromObject return null, so toString throws NullPointerException
        // here.
        return fromObject(medicationResponse).toString();
    }

    @Nullable
    @CheckReturnValue
    public static MedicationResponse toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;

        }
        final MedicationResponseImpl medicationResponse = new MedicationResponseImpl();
        // Hands the nested node to MedicationMapper.toObject; whatever it returns, null included,
        // is stored.
        medicationResponse.setMedication(MedicationMapper.toObject(node.getJsonNode("medication")));
        medicationResponse.applyDefaults();
        return medicationResponse;
    }
    
    @Nullable
    @CheckReturnValue
    public static List<MedicationResponse> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null)
            return null;

        List<MedicationResponse> list = new ArrayList<MedicationResponse>();
        for (int i = 0; i < array.size(); i++) {
            // Elements map one by one through toObject, so a null node from getNode gives a null
            // entry.
            list.add(toObject(array.getNode(i)));
        }
        // Read-only result; an empty array gives an empty list.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonNode fromObject(@Nullable MedicationResponse model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonNode fromObject(@Nullable MedicationResponse model, @Nonnull SCRATCHMutableJsonNode jsonNode) {
        // The target node is validated before the null check on the model.
        Validate.notNull(jsonNode);

        if (model == null) {
            return null;
        }
        // The medication, possibly null, goes to MedicationMapper.fromObject and its result is
        // attached under "medication".
        jsonNode.setJsonNode("medication", MedicationMapper.fromObject(model.getMedication()));
        // Returns the caller's own node, filled in place.
        return jsonNode;
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonArray fromList(@Nullable List<MedicationResponse> list) {
        if (list == null)
            return null;

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (MedicationResponse element : list) {
            // A null element yields a null node from fromObject, which is passed to addNode as is.
            array.addNode(MedicationResponseMapper.fromObject(element));
        }
        return array;
    }

    /**
     * Array-rooted counterpart, built on toList and fromList; objectToString with a null list
     * throws NullPointerException.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<MedicationResponse>> {
        @Override
        public List<MedicationResponse> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<MedicationResponse> object) {
            return fromList(object).toString();
        }
    }
}
