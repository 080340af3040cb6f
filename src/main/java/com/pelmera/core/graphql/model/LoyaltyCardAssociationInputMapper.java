/*
 * Converts LoyaltyCardAssociationInput values to and from the SCRATCH JSON tree, singly or as
 * lists. Reading goes through toObject, which copies the "cardNumber" and "phoneNumber" strings
 * into a new LoyaltyCardAssociationInputImpl. Writing goes through fromObject, which sets those
 * same two keys on a mutable node. toList and fromList apply the single-value conversions to each
 * element in order. mapObject, objectToString and the nested ListMapper adapt these statics to the
 * bidirectional mapper base class. Each static returns null when given a null object, node, array
 * or list.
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

public class LoyaltyCardAssociationInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyCardAssociationInput> {

    @Override
    public LoyaltyCardAssociationInput mapObject(SCRATCHJsonRootNode node) {
        // Expects an object at the root; toObject turns a null object node into a null result.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(LoyaltyCardAssociationInput object) {
        // Renders the node built by the one-argument fromObject as a string.
        return fromObject(object).toString();
    }

    public static LoyaltyCardAssociationInput toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        LoyaltyCardAssociationInputImpl model = new LoyaltyCardAssociationInputImpl();
        model.setCardNumber(node.getNullableString("cardNumber"));
        model.setPhoneNumber(node.getNullableString("phoneNumber"));
        // Runs after both strings are set; in the implementation shown it returns the same model
        // unchanged.
        model.applyDefaults();
        return model;
    }

    public static List<LoyaltyCardAssociationInput> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<LoyaltyCardAssociationInput> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // Each element is converted on its own. A null node gives a null list entry, so
            // positions line up with the array.
            list.add(toObject(array.<SCRATCHJsonNode>getNode(i)));
        }
        // The returned list is read-only.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(LoyaltyCardAssociationInput object) {
        // Allocates a new empty node from the configured factory for every call.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LoyaltyCardAssociationInput object, SCRATCHMutableJsonNode node) {
        // Rejects a null target node before looking at object, so passing both as null still fails
        // the check.
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("cardNumber", object.getCardNumber());
        node.setString("phoneNumber", object.getPhoneNumber());
        return node;
    }

    public static SCRATCHJsonArray fromList(List<LoyaltyCardAssociationInput> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyCardAssociationInput object : list) {
            // Adds the converted nodes in list order, so the JSON array mirrors the list's order.
            array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Handles a root that is a JSON array of association inputs by delegating to toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyCardAssociationInput>> {

        @Override
        public List<LoyaltyCardAssociationInput> mapObject(SCRATCHJsonRootNode node) {
            return LoyaltyCardAssociationInputMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyCardAssociationInput> object) {
            return LoyaltyCardAssociationInputMapper.fromList(object).toString();
        }
    }
}
