/*
 * Converts LoyaltyCardCreationResult values to and from the SCRATCH JSON tree, singly or as lists.
 * Reading copies the "cardNumber" string and the "result" Boolean into a new
 * LoyaltyCardCreationResultImpl. Writing sets the same keys on a mutable node, using setBoolean
 * for the result. toList and fromList walk arrays and lists in order through the single-value
 * methods. mapObject, objectToString and the nested ListMapper adapt these statics to the
 * bidirectional mapper base class. Each static returns null for a null object, node, array or
 * list.
 */
package com.pelmera.core.graphql.model;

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

public class LoyaltyCardCreationResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyCardCreationResult> {

    @Override
    public LoyaltyCardCreationResult mapObject(SCRATCHJsonRootNode node) {
        // The root is read as an object node; a null object node maps to a null result.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(LoyaltyCardCreationResult object) {
        // The JSON text comes from rendering the node returned by the one-argument fromObject.
        return fromObject(object).toString();
    }

    public static LoyaltyCardCreationResult toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        LoyaltyCardCreationResultImpl model = new LoyaltyCardCreationResultImpl();
        model.setCardNumber(node.getNullableString("cardNumber"));
        // Read as a nullable Boolean, matching the nullable field, and written back with
        // setBoolean in fromObject.
        model.setResult(node.getNullableBoolean("result"));
        model.applyDefaults();
        return model;
    }

    public static List<LoyaltyCardCreationResult> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<LoyaltyCardCreationResult> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // A null node produces a null list entry, so list indexes match array indexes.
            list.add(toObject(array.<SCRATCHJsonNode>getNode(i)));
        }
        // Wrapped so callers cannot change the parsed list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(LoyaltyCardCreationResult object) {
        // Every call starts from a fresh empty node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LoyaltyCardCreationResult object, SCRATCHMutableJsonNode node) {
        // The node is validated first, so a null node fails the check even when object is null.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("cardNumber", object.getCardNumber());
        node.setBoolean("result", object.getResult());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<LoyaltyCardCreationResult> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyCardCreationResult object : list) {
            // Elements are converted one at a time and appended in list order.
            array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Handles a root that is a JSON array of creation results by delegating to toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyCardCreationResult>> {

        @Override
        public List<LoyaltyCardCreationResult> mapObject(SCRATCHJsonRootNode node) {
            return LoyaltyCardCreationResultMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyCardCreationResult> object) {
            return LoyaltyCardCreationResultMapper.fromList(object).toString();
        }
    }
}
