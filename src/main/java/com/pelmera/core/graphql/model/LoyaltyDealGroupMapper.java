/*
 * Converts loyalty deal groups between JSON nodes and LoyaltyDealGroupImpl objects in both
 * directions, singly and as lists. The deals field is nested. Reading hands the node's deals array
 * to LoyaltyDealMapper.toList, and writing puts LoyaltyDealMapper.fromList output under the same
 * key, so deal conversion is defined in LoyaltyDealMapper, not here. The outer class handles a
 * root object and ListMapper handles a root array, both through the static helpers.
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

public class LoyaltyDealGroupMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyDealGroup>
{
    @Override
    public LoyaltyDealGroup mapObject(final SCRATCHJsonRootNode jsonRootNode)
    {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(final LoyaltyDealGroup object)
    {
        // object must be non-null: fromObject returns null for a null group, and toString is then
        // called on that result.
        return fromObject(object).toString();
    }

    public static LoyaltyDealGroup toObject(final SCRATCHJsonNode node)
    {
        if (node == null) {
            return null;
        }

        LoyaltyDealGroupImpl loyaltyDealGroup = new LoyaltyDealGroupImpl();
        // Whatever LoyaltyDealMapper.toList returns is stored directly, with no check against the
        // @Nonnull mark on deals. The other two fields are nullable.
        loyaltyDealGroup.setDeals( LoyaltyDealMapper.toList(node.getJsonArray("deals")));
        loyaltyDealGroup.setGroupId( node.getNullableString("groupId"));
        loyaltyDealGroup.setTitle( node.getNullableString("title"));

        return loyaltyDealGroup.applyDefaults();
    }

    public static List<LoyaltyDealGroup> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<LoyaltyDealGroup> list = new ArrayList<>();
        {
            // Node i becomes list element i. If getNode yields null for a position, toObject
            // returns null and that element is null.
            final int length = array.size();
            for (int i = 0; i < length; i++) {
                list.add(LoyaltyDealGroupMapper.toObject(array.getNode(i)));
            }
        }

        // The returned list is read-only. This differs from a group's deals list, which is stored
        // as LoyaltyDealMapper.toList returns it.
        return Collections.unmodifiableList(list);
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyDealGroup>>
    {
        @Override
        public List<LoyaltyDealGroup> mapObject(final SCRATCHJsonRootNode jsonRootNode)
        {
            return LoyaltyDealGroupMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(final List<LoyaltyDealGroup> list)
        {
            return LoyaltyDealGroupMapper.fromList(list).toString();
        }
    }

    public static SCRATCHJsonNode fromObject(final LoyaltyDealGroup object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final LoyaltyDealGroup object, final SCRATCHMutableJsonNode node) {
        // node is checked before object, so a null node fails even when object is null. A null
        // object returns null and leaves node untouched.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // deals is written as a nested array under the same key that toObject reads from.
        node.setJsonArray("deals", LoyaltyDealMapper.fromList(object.getDeals()));
        node.setString("groupId", object.getGroupId());
        node.setString("title", object.getTitle());

        return node;
    }

    public static SCRATCHJsonArray fromList(final List<LoyaltyDealGroup> list) {
        if (list == null) {
            return null;
        }

        // Each call builds a new array, and its order follows the list's iteration order.
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final LoyaltyDealGroup object : list) {
            array.addNode(LoyaltyDealGroupMapper.fromObject(object));
        }

        return array;
    }
}
