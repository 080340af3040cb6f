/*
 * Converts LoyaltyProfileChildrenInput to and from SCRATCH JSON nodes, mapping each of the five
 * slots to a JSON key of the same name. The static toObject and fromObject handle single nodes,
 * while toList and fromList loop over them for arrays. The instance methods and the nested
 * ListMapper wrap these statics for the HTTP bidirectional mapper base class. A null argument to
 * any of the four statics (node, array, obj or list) comes back as null.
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

public class LoyaltyProfileChildrenInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyProfileChildrenInput> {
    @Override
    public LoyaltyProfileChildrenInput mapObject(SCRATCHJsonRootNode object) {
        return toObject(object.getObject());
    }

    @Override
    public String objectToString(LoyaltyProfileChildrenInput object) {
        return fromObject(object).toString();
    }

    public static LoyaltyProfileChildrenInput toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Filled through setters rather than the Builder; applyDefaults then returns this same
        // instance unchanged.
        LoyaltyProfileChildrenInputImpl instance = new LoyaltyProfileChildrenInputImpl();
        
        instance.setYearOfBirth1(node.getNullableInt("yearOfBirth1"));
        instance.setYearOfBirth2(node.getNullableInt("yearOfBirth2"));
        instance.setYearOfBirth3(node.getNullableInt("yearOfBirth3"));
        instance.setYearOfBirth4(node.getNullableInt("yearOfBirth4"));
        instance.setYearOfBirth5(node.getNullableInt("yearOfBirth5"));

        return instance.applyDefaults();
    }

    public static List<LoyaltyProfileChildrenInput> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        // Keeps array order, and the unmodifiable wrapper stops callers from adding or removing
        // entries.
        List<LoyaltyProfileChildrenInput> result = new ArrayList<>();
        for (int i = 0; i < array.size(); ++i) {
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(LoyaltyProfileChildrenInput obj) {
        // Each call writes into a fresh mutable node from the configured JSON factory.
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(LoyaltyProfileChildrenInput obj, SCRATCHMutableJsonNode node) {
        // node is validated before obj is checked, so a null node is still validated when obj is
        // null and nothing would be written.
        Validate.notNull(node);

        if (obj == null) {
            return null;
        }
        
        // Each slot goes to setInt whether it is null or not, on the caller's node, which is then
        // returned.
        node.setInt("yearOfBirth1", obj.getYearOfBirth1());
        node.setInt("yearOfBirth2", obj.getYearOfBirth2());
        node.setInt("yearOfBirth3", obj.getYearOfBirth3());
        node.setInt("yearOfBirth4", obj.getYearOfBirth4());
        node.setInt("yearOfBirth5", obj.getYearOfBirth5());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<LoyaltyProfileChildrenInput> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyProfileChildrenInput item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    /**
     * Applies the same conversions to a JSON array root; objectToString needs a non-null list,
     * because fromList returns null for a null list and the toString call would then throw
     * NullPointerException.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyProfileChildrenInput>> {
        @Override
        public List<LoyaltyProfileChildrenInput> mapObject(SCRATCHJsonRootNode object) {
            return toList(object.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyProfileChildrenInput> object) {
            return fromList(object).toString();
        }
    }
}
