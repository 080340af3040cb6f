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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Converts a LoyaltyUserProfileMutationResult to and from JSON. The nested userProfile is handled
 * by UserProfileMapper.
 */
public class LoyaltyUserProfileMutationResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<LoyaltyUserProfileMutationResult> {
    @Override
    public LoyaltyUserProfileMutationResult mapObject(SCRATCHJsonRootNode node) {
        // The object node, or null, is passed on to toObject.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(LoyaltyUserProfileMutationResult object) {
        // Throws NullPointerException when object is null, because fromObject then returns null.
        return fromObject(object).toString();
    }

    /**
     * Creates a new instance of {@link LoyaltyUserProfileMutationResult} based on the data from
     * the specified JSON node.
     *
     * @param node the node to convert to an instance object. If the node is
     *             {@code null}, then {@code null} is returned.
     * @return an instance of {@link LoyaltyUserProfileMutationResult} or {@code null}.
     */
    @Nullable
    public static LoyaltyUserProfileMutationResult toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        com.pelmera.core.graphql.model.LoyaltyUserProfileMutationResultImpl object = new com.pelmera.core.graphql.model.LoyaltyUserProfileMutationResultImpl();
        // A missing "result" is stored as null despite the @Nonnull declaration, and getResult
        // then returns null.
        object.setResult(node.getNullableBoolean("result"));
        // Delegates to UserProfileMapper. If that mapper returns null for a missing node,
        // userProfile stays null.
        object.setUserProfile(UserProfileMapper.toObject(node.getJsonNode("userProfile")));
        return object.applyDefaults();
    }

    /**
     * Creates a list of new instances of {@link LoyaltyUserProfileMutationResult} based on the
     * data from the specified JSON array.
     * <p>
     * The list is converted using the {@link #toObject(SCRATCHJsonNode)} method for
     * each element from the provided array. If the provided array is {@code null}
     * then {@code null} is returned.
     *
     * @param array the array to convert to a list of instances. If the array is
     *              {@code null}, then {@code null} is returned.
     * @return a list of instances of {@link LoyaltyUserProfileMutationResult} or {@code null}.
     */
    @Nullable
    public static List<LoyaltyUserProfileMutationResult> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<LoyaltyUserProfileMutationResult> entities = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            // Null elements are kept as null entries, so the list keeps the same size and order as
            // the array.
            entities.add(toObject(array.getNode(i)));
        }

        // Callers get a read-only view. Any attempt to add or remove entries throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(entities);
    }

    /**
     * Creates a new instance of {@link SCRATCHJsonNode} based on the data from the
     * specified {@link LoyaltyUserProfileMutationResult}.
     * <p>
     * If the provided instance is {@code null} then {@code null} is returned.
     *
     * @param object the instance to convert to a JSON representation. If the
     *               instance is {@code null}, then {@code null} is returned.
     * @return an instance of {@link SCRATCHJsonNode} or {@code null}.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable LoyaltyUserProfileMutationResult object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Populates the specified node with the data from the specified
     * {@link LoyaltyUserProfileMutationResult}.
     * <p>
     * If the provided instance is {@code null} then {@code null} is returned.
     *
     * @param object the instance to convert to a JSON representation. If the
     *               instance is {@code null}, then {@code null} is returned.
     * @param node   the node to populate.
     * @return an instance of {@link SCRATCHJsonNode} or {@code null}.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable LoyaltyUserProfileMutationResult object, @Nonnull SCRATCHMutableJsonNode node) {
        // The node is checked before the null-object return, so a null node is rejected even when
        // object is null.
        Validate.notNull(node);

        if (object == null) {
            return null;
        }

        node.setBoolean("result", object.getResult());
        // The nested profile is serialized by UserProfileMapper, and whatever it returns for a
        // null profile is written under "userProfile".
        node.setJsonNode("userProfile", UserProfileMapper.fromObject(object.getUserProfile()));

        return node;
    }

    /**
     * Creates a new instance of {@link SCRATCHJsonArray} based on the data from the
     * specified list of instances of {@link LoyaltyUserProfileMutationResult}.
     * <p>
     * The array node is converted using the {@link #fromObject(LoyaltyUserProfileMutationResult)}
     * method. If the provided list is {@code null} then {@code null} is returned.
     *
     * @param list the list to convert to a JSON array representation. If the list
     *             is {@code null} then {@code null} is returned.
     * @return an instance of {@link SCRATCHJsonArray} or {@code null}.
     */
    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<LoyaltyUserProfileMutationResult> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (LoyaltyUserProfileMutationResult item : list) {
            // A null item becomes a null node in the array rather than being skipped.
            array.addNode(fromObject(item));
        }

        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<LoyaltyUserProfileMutationResult>> {
        @Override
        public List<LoyaltyUserProfileMutationResult> mapObject(SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<LoyaltyUserProfileMutationResult> object) {
            // Throws NullPointerException when the list is null, because fromList then returns
            // null.
            return fromList(object).toString();
        }
    }
}
