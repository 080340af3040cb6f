/*
 * Converts LoyaltyProfileChildren models to and from SCRATCH JSON nodes, for single objects and
 * for arrays. When reading, toObject copies seven nullable keys into a LoyaltyProfileChildrenImpl,
 * and toList applies it to each array element. When writing, fromObject puts the same seven keys
 * into a mutable node, and fromList collects those nodes into an array. The outer class handles a
 * single object for the HTTP bidirectional mapper base. The nested ListMapper reuses the same
 * static helpers for a top-level array.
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

public class LoyaltyProfileChildrenMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyProfileChildren> {
    @Override
    public LoyaltyProfileChildren mapObject(SCRATCHJsonRootNode mapped) {
        // The root is read as an object node. If that node is null, toObject returns null.
        return toObject(mapped.getObject());
    }
    @Override
    public String objectToString(LoyaltyProfileChildren mappable) {
        return fromObject(mappable).toString();
    }

    /**
     * Each key is read with a nullable getter, so a missing key leaves its field unset on the new
     * model.
     */
    public static LoyaltyProfileChildren toObject(SCRATCHJsonNode node) {
        if (null == node) {
            return null;
        } else {
            LoyaltyProfileChildrenImpl tmpObject = new LoyaltyProfileChildrenImpl();
            tmpObject.setAlreadyCompleted(node.getNullableBoolean("alreadyCompleted"));
            tmpObject.setPointsForCompletion(node.getNullableInt("pointsForCompletion"));
            tmpObject.setYearOfBirth1(node.getNullableInt("yearOfBirth1"));
            tmpObject.setYearOfBirth2(node.getNullableInt("yearOfBirth2"));
            tmpObject.setYearOfBirth3(node.getNullableInt("yearOfBirth3"));
            tmpObject.setYearOfBirth4(node.getNullableInt("yearOfBirth4"));
            tmpObject.setYearOfBirth5(node.getNullableInt("yearOfBirth5"));
            // This call comes after all seven setters, so applyDefaults sees every value taken
            // from the node.
            tmpObject.applyDefaults();
            return tmpObject;
        }
    }

    /**
     * Elements are mapped by index, so the output has the same order and length as the array. A
     * null array returns null rather than an empty list.
     */
    public static List<LoyaltyProfileChildren> toList(SCRATCHJsonArray jsonArray) {
        if (null == jsonArray) {
            return null;
        } else {
            List<LoyaltyProfileChildren> result = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                result.add(toObject(jsonArray.getNode(i)));
            }
            // Callers get a read-only list, so adding to it or removing from it throws.
            return Collections.unmodifiableList(result);
        }
    }

    public static SCRATCHJsonNode fromObject(LoyaltyProfileChildren source) {
        // Writes into a fresh node from the shared JSON factory, so every call gets its own node.
        return fromObject(source, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The target node is checked before source, so a null node fails even when source is null. The
     * keys match those toObject reads, which lets a model make a round trip through JSON.
     */
    public static SCRATCHJsonNode fromObject(LoyaltyProfileChildren source, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);

        if (null == source) {
            return null;
        }
        else {
            node.setBoolean("alreadyCompleted", source.getAlreadyCompleted());
            node.setInt("pointsForCompletion", source.getPointsForCompletion());
            node.setInt("yearOfBirth1", source.getYearOfBirth1());
            node.setInt("yearOfBirth2", source.getYearOfBirth2());
            node.setInt("yearOfBirth3", source.getYearOfBirth3());
            node.setInt("yearOfBirth4", source.getYearOfBirth4());
            node.setInt("yearOfBirth5", source.getYearOfBirth5());
            return node;
        }
    }

    public static SCRATCHJsonArray fromList(List<LoyaltyProfileChildren> source) {
        if (null == source) {
            return null;
        } else {
            // The array comes from the same factory as the nodes that fromObject creates for it.
            SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

            for (LoyaltyProfileChildren part : source) {
                result.addNode(fromObject(part));
            }

            return result;
        }
    }

    /**
     * Handles a JSON array at the root, turning it into an immutable list and back, through toList
     * and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyProfileChildren>> {
        @Override
        public List<LoyaltyProfileChildren> mapObject(SCRATCHJsonRootNode mapped) {
            return LoyaltyProfileChildrenMapper.toList(mapped.getArray());
        }
        @Override
        public String objectToString(List<LoyaltyProfileChildren> mappable) {
            return LoyaltyProfileChildrenMapper.fromList(mappable).toString();
        }
    }

}
