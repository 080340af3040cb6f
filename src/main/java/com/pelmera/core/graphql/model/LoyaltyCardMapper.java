/*
 * Converts loyalty cards between the JSON node types and LoyaltyCardImpl objects in both
 * directions, for single cards and for lists. Reading calls toObject once per node, with toList
 * walking an array by index. Writing calls fromObject once per card, filling a fresh mutable node,
 * and fromList collects those nodes into a new array. The outer class adapts these static helpers
 * to the base mapper's mapObject and objectToString for a root object, and ListMapper does the
 * same for a root array.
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

public class LoyaltyCardMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyCard>
{
    @Override
    public LoyaltyCard mapObject(final SCRATCHJsonRootNode jsonRootNode)
    {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(final LoyaltyCard object)
    {
        // object must be non-null: fromObject returns null for a null card, and toString is then
        // called on that result.
        return fromObject(object).toString();
    }

    public static LoyaltyCard toObject(final SCRATCHJsonNode node)
    {
        if (node == null) {
            return null;
        }

        // Values go into the setters exactly as the node returns them, with no check against the
        // @Nonnull marks on the fields.
        LoyaltyCardImpl loyaltyCard = new LoyaltyCardImpl();
        loyaltyCard.setCardNumber( node.getNullableString("cardNumber"));
        loyaltyCard.setCashValue( node.getNullableDouble("cashValue"));
        loyaltyCard.setPoints( node.getNullableInt("points"));
        loyaltyCard.setStatus( node.getNullableInt("status"));

        return loyaltyCard.applyDefaults();
    }

    public static List<LoyaltyCard> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<LoyaltyCard> list = new ArrayList<>();
        {
            // Elements keep their array positions, so node i becomes list element i. If getNode
            // yields null for a position, toObject returns null and that element is null.
            final int length = array.size();
            for (int i = 0; i < length; i++) {
                list.add(LoyaltyCardMapper.toObject(array.getNode(i)));
            }
        }

        // The returned list is read-only, so callers that need to edit it must copy it first.
        return Collections.unmodifiableList(list);
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyCard>>
    {
        @Override
        public List<LoyaltyCard> mapObject(final SCRATCHJsonRootNode jsonRootNode)
        {
            return LoyaltyCardMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(final List<LoyaltyCard> list)
        {
            return LoyaltyCardMapper.fromList(list).toString();
        }
    }

    public static SCRATCHJsonNode fromObject(final LoyaltyCard object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final LoyaltyCard object, final SCRATCHMutableJsonNode node) {
        // node is checked before object, so a null node fails even when object is null. A null
        // object returns null and leaves node untouched.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // The keys are the same four names that toObject reads.
        node.setString("cardNumber", object.getCardNumber());
        node.setDouble("cashValue", object.getCashValue());
        node.setInt("points", object.getPoints());
        node.setInt("status", object.getStatus());

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<LoyaltyCard> list) {
        if (list == null) {
            return null;
        }

        // Each call builds a new array, and its order follows the list's iteration order.
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final LoyaltyCard object : list) {
            array.addNode(LoyaltyCardMapper.fromObject(object));
        }

        return array;
    }
}
