/*
 * Converts the mutation result between SCRATCH JSON nodes and model objects in both directions,
 * for single objects and for lists. mapObject and objectToString adapt the static toObject and
 * fromObject helpers to the bidirectional mapper base class, and the nested ListMapper does the
 * same with toList and fromList. Reading builds an OrderFileTranferMutationResultImpl field by
 * field, and writing copies each getter into a mutable JSON node under the same key names.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class OrderFileTranferMutationResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<OrderFileTranferMutationResult>
{

    @Override
    public OrderFileTranferMutationResult mapObject(final SCRATCHJsonRootNode json)
    {
        // Expects the root to hold a JSON object, which is handed to toObject.
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(final OrderFileTranferMutationResult orderFileTranferMutationResult)
    {
        return fromObject(orderFileTranferMutationResult).toString();
    }

    @Nullable
    public static OrderFileTranferMutationResult toObject(@Nullable final SCRATCHJsonNode jsonNode)
    {
        // A null node maps to a null model rather than to an empty one.
        if (jsonNode == null) return null;

        final OrderFileTranferMutationResultImpl result = new OrderFileTranferMutationResultImpl();

        // These keys must match the ones written in fromObject so that values survive a round
        // trip.
        result.setResult(jsonNode.getNullableBoolean("result"));
        result.setTransactionId(jsonNode.getNullableInt("transactionId"));
        // applyDefaults returns the same object and sets nothing, so the result keeps exactly the
        // values read.
        result.applyDefaults();

        return result;
    }

    @Nullable
    public static List<OrderFileTranferMutationResult> toList(@Nullable final SCRATCHJsonArray scratchJsonArray)
    {
        if (scratchJsonArray == null) return null;

        final List<OrderFileTranferMutationResult> list = new ArrayList<>();
        // Iterating by index keeps array order; a null node at an index yields a null entry,
        // because toObject maps null to null.
        for (int index = 0; index < scratchJsonArray.size(); index++)
        {
            list.add(toObject(scratchJsonArray.getNode(index)));
        }
        // The list is wrapped as unmodifiable, so callers cannot add or remove entries.
        return Collections.unmodifiableList(list);
     }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final OrderFileTranferMutationResult orderFileTranferMutationResult)
    {
        // Supplies a fresh empty node from the configured factory, so the output holds only this
        // model's two keys.
        return fromObject(orderFileTranferMutationResult, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final OrderFileTranferMutationResult orderFileTranferMutationResult, @Nonnull final SCRATCHMutableJsonNode scratchMutableJsonNode)
    {
        // The target node is checked before the null-model test, so it is validated even when the
        // model is null and the method returns null.
        Validate.notNull(scratchMutableJsonNode);
        if (orderFileTranferMutationResult == null) return null;

        scratchMutableJsonNode.setBoolean("result", orderFileTranferMutationResult.getResult());
        // Values are written as the getters return them; the caller's node is filled in place and
        // that same node is returned.
        scratchMutableJsonNode.setInt("transactionId", orderFileTranferMutationResult.getTransactionId());

        return scratchMutableJsonNode;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<OrderFileTranferMutationResult> orderFileTranferMutationResultList)
    {
        if (orderFileTranferMutationResultList == null) return null;

        final SCRATCHMutableJsonArray scratchMutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each element is converted in list order, one node per element.
        for (final OrderFileTranferMutationResult orderFileTranferMutationResult : orderFileTranferMutationResultList)
        {
            scratchMutableJsonArray.addNode(OrderFileTranferMutationResultMapper.fromObject(orderFileTranferMutationResult));
        }
        return scratchMutableJsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<OrderFileTranferMutationResult>>
    {
        @Override
        public List<OrderFileTranferMutationResult> mapObject(final SCRATCHJsonRootNode json)
        {
            // Expects the root to hold a JSON array.
            return OrderFileTranferMutationResultMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(final List<OrderFileTranferMutationResult> value)
        {
            return OrderFileTranferMutationResultMapper.fromList(value).toString();
        }
    }
}
