/*
 * Converts LoyaltyTransactionHistory to and from the SCRATCH JSON tree. Its only key, entries, is
 * an array whose elements are handled by LoyaltyTransactionMapper's static list helpers in both
 * directions. This mapper therefore only wraps that array in a LoyaltyTransactionHistoryImpl or
 * unwraps it back out. Instance methods serve the HTTP layer by delegating to the static helpers,
 * and ListMapper does the same for an array of histories.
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

public class LoyaltyTransactionHistoryMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyTransactionHistory> {
    @Override
    public LoyaltyTransactionHistory mapObject(SCRATCHJsonRootNode input) {
        return toObject(input.getObject());
    }

    @Override
    public String objectToString(LoyaltyTransactionHistory object) {
        return fromObject(object).toString();
    }

    public static LoyaltyTransactionHistory toObject(SCRATCHJsonNode input) {
        if (input == null) return null;

        LoyaltyTransactionHistoryImpl impl = new LoyaltyTransactionHistoryImpl();
        // LoyaltyTransactionMapper.toList converts the array under entries, and the list it
        // returns is stored as the entries without copying.
        impl.setEntries(LoyaltyTransactionMapper.toList(input.getJsonArray("entries")));

        impl.applyDefaults();

        return impl;
    }

    public static List<LoyaltyTransactionHistory> toList(SCRATCHJsonArray input) {
        if (input == null) return null;

        List<LoyaltyTransactionHistory> list = new ArrayList<>();
        for (int i = 0; i < input.size(); ++i) {
            list.add(toObject(input.getNode(i)));
        }

        // Histories keep array order, and the returned list is read-only.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(LoyaltyTransactionHistory object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LoyaltyTransactionHistory object, SCRATCHMutableJsonNode output) {
        Validate.notNull(output);
        // output is validated before object, so a null output fails even for a null object. A null
        // object returns null.
        if (object == null) return null;

        // Serialises the entries list through LoyaltyTransactionMapper.fromList under the same key
        // that toObject reads.
        output.setJsonArray("entries", LoyaltyTransactionMapper.fromList(object.getEntries()));

        return output;
    }

    public static SCRATCHJsonArray fromList(List<LoyaltyTransactionHistory> input) {
        if (input == null) return null;

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyTransactionHistory object : input) {
            // Each history gets its own fresh node, appended in list order.
            array.addNode(fromObject(object));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyTransactionHistory>> {
        @Override
        public List<LoyaltyTransactionHistory> mapObject(SCRATCHJsonRootNode input) {
            return toList(input.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyTransactionHistory> object) {
            return fromList(object).toString();
        }
    }
}
