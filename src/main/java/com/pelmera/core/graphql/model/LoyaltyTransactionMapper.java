package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Converts a LoyaltyTransaction to and from JSON, using the same property keys as the model's
 * field names.
 */
public class LoyaltyTransactionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyTransaction> {
    @Override
    public LoyaltyTransaction mapObject(SCRATCHJsonRootNode node) {
        // A root node that is not an object is passed on to toObject. If that yields null,
        // toObject returns null.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(LoyaltyTransaction object) {
        // Throws NullPointerException when object is null, because fromObject then returns null.
        return fromObject(object).toString();
    }

    /**
     * Creates a new instance of {@link LoyaltyTransaction} based on the data from
     * the specified JSON node.
     *
     * @param node the node to convert to an instance object. If the node is
     *             {@code null}, then {@code null} is returned.
     * @return an instance of {@link LoyaltyTransaction} or {@code null}.
     */
    @Nullable
    public static LoyaltyTransaction toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        LoyaltyTransactionImpl object = new LoyaltyTransactionImpl();
        object.setBasePointAmount(node.getNullableInt("basePointAmount"));
        // A missing date or transactionId is stored as null even though the getters are declared
        // @Nonnull.
        object.setDate(node.getNullableString("date"));
        object.setMerchantName(node.getNullableString("merchantName"));
        object.setPointsAmount(node.getNullableInt("pointsAmount"));
        object.setPromoPointAmount(node.getNullableInt("promoPointAmount"));
        object.setTotal(node.getNullableInt("total"));
        object.setTransactionId(node.getNullableString("transactionId"));
        // Uses the non-nullable getString while the other fields use getNullable variants. A key
        // that matches no constant falls back to the default given here, null, instead of UNKOWN.
        object.setTransactionType(SCRATCHKeyTypeMapper.fromKey(node.getString("transactionType"), LoyaltyTransactionType.values(), null));
        return object.applyDefaults();
    }

    /**
     * Creates a list of new instances of {@link LoyaltyTransaction} based on the
     * data from the specified JSON array.
     * <p>
     * The list is converted using the {@link #toObject(SCRATCHJsonNode)} method for
     * each element from the provided array. If the provided array is {@code null}
     * then {@code null} is returned.
     *
     * @param array the array to convert to a list of instances. If the array is
     *              {@code null}, then {@code null} is returned.
     * @return a list of instances of {@link LoyaltyTransaction} or {@code null}.
     */
    @Nullable
    public static List<LoyaltyTransaction> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<LoyaltyTransaction> entities = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // A null element in the array passes through toObject and is added as a null entry, so
            // the list keeps the same size and order as the array.
            entities.add(toObject(array.getNode(i)));
        }

        // Callers get a read-only view. Any attempt to add or remove entries throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(entities);
    }

    /**
     * Creates a new instance of {@link SCRATCHJsonNode} based on the data from the
     * specified {@link LoyaltyTransaction}.
     * <p>
     * If the provided instance is {@code null} then {@code null} is returned.
     *
     * @param object the instance to convert to a JSON representation. If the
     *               instance is {@code null}, then {@code null} is returned.
     * @return an instance of {@link SCRATCHJsonNode} or {@code null}.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable LoyaltyTransaction object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable LoyaltyTransaction object, @Nonnull SCRATCHMutableJsonNode node) {
        // The node is checked before the null-object return, so a null node is rejected even when
        // object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        // The nullable Integer values are passed through as they are, null included.
        node.setInt("basePointAmount", object.getBasePointAmount());
        node.setString("date", object.getDate());
        node.setString("merchantName", object.getMerchantName());
        node.setInt("pointsAmount", object.getPointsAmount());
        node.setInt("promoPointAmount", object.getPromoPointAmount());
        node.setInt("total", object.getTotal());
        node.setString("transactionId", object.getTransactionId());
        // Throws NullPointerException when transactionType is null. That happens when the mapper
        // read an unrecognized key.
        node.setString("transactionType", object.getTransactionType().getKey());

        return node;
    }

    /**
     * Creates a new instance of {@link SCRATCHJsonArray} based on the data from the
     * specified list of instances of {@link LoyaltyTransaction}.
     * <p>
     * The array node is converted using the {@link #fromObject(LoyaltyTransaction)}
     * method. If the provided list is {@code null} then {@code null} is returned.
     *
     * @param list the list to convert to a JSON array representation. If the list
     *             is {@code null} then {@code null} is returned.
     * @return an instance of {@link SCRATCHJsonArray} or {@code null}.
     */
    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<LoyaltyTransaction> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyTransaction item : list) {
            // A null item becomes a null node in the array rather than being skipped.
            array.addNode(fromObject(item));
        }

        return array;
    }

    /**
     * Same conversion as above, for a root node holding a JSON array.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyTransaction>> {
        @Override
        public List<LoyaltyTransaction> mapObject(SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyTransaction> object) {
            // Throws NullPointerException when the list is null, because fromList then returns
            // null.
            return fromList(object).toString();
        }
    }
}
