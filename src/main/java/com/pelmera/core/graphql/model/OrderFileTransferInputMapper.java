/*
 * Converts order file transfer inputs between SCRATCH JSON nodes and model objects, both singly
 * and as lists. The static toObject and fromObject helpers do the field-by-field work. mapObject
 * and objectToString adapt them to the bidirectional mapper base class, and the nested ListMapper
 * does the same with toList and fromList. Reading fills an OrderFileTransferInputImpl, which this
 * class can construct directly because it shares that class's package.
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

public class OrderFileTransferInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<OrderFileTransferInput>
{

    @Override
    public OrderFileTransferInput mapObject(final SCRATCHJsonRootNode json)
    {
        // Expects a JSON object at the root.
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(final OrderFileTransferInput orderFileTransferInput)
    {
        return fromObject(orderFileTransferInput).toString();
    }

    @Nullable
    public static OrderFileTransferInput toObject(@Nullable final SCRATCHJsonNode jsonNode)
    {
        // A null node gives a null model.
        if (jsonNode == null) return null;

        final OrderFileTransferInputImpl result = new OrderFileTransferInputImpl();

        // Keys must match those written by fromObject so that each value survives a round trip;
        // gender is read as an int and the other six fields as strings.
        result.setBirthday(jsonNode.getNullableString("birthday"));
        result.setFirstName(jsonNode.getNullableString("firstName"));
        result.setGender(jsonNode.getNullableInt("gender"));
        result.setLastName(jsonNode.getNullableString("lastName"));
        result.setPhoneExtension(jsonNode.getNullableString("phoneExtension"));
        result.setPhoneNumber(jsonNode.getNullableString("phoneNumber"));
        result.setToPharmacyId(jsonNode.getNullableString("toPharmacyId"));
        // applyDefaults changes nothing, so the object holds exactly what was read.
        result.applyDefaults();

        return result;
    }

    @Nullable
    public static List<OrderFileTransferInput> toList(@Nullable final SCRATCHJsonArray scratchJsonArray)
    {
        if (scratchJsonArray == null) return null;

        final List<OrderFileTransferInput> list = new ArrayList<>();
        // Index order is kept, and a null node becomes a null entry.
        for (int index = 0; index < scratchJsonArray.size(); index++)
        {
            list.add(toObject(scratchJsonArray.getNode(index)));
        }
        // The returned list is unmodifiable.
        return Collections.unmodifiableList(list);
     }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final OrderFileTransferInput orderFileTransferInput)
    {
        // A fresh empty node from the configured factory, so the output holds only these seven
        // keys.
        return fromObject(orderFileTransferInput, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final OrderFileTransferInput orderFileTransferInput, @Nonnull final SCRATCHMutableJsonNode scratchMutableJsonNode)
    {
        // The target is checked before the model, so it is validated even when the method returns
        // null for a null model.
        Validate.notNull(scratchMutableJsonNode);
        if (orderFileTransferInput == null) return null;

        scratchMutableJsonNode.setString("birthday", orderFileTransferInput.getBirthday());
        scratchMutableJsonNode.setString("firstName", orderFileTransferInput.getFirstName());
        // gender is written with setInt and every other field with setString, mirroring the reads
        // in toObject.
        scratchMutableJsonNode.setInt("gender", orderFileTransferInput.getGender());
        scratchMutableJsonNode.setString("lastName", orderFileTransferInput.getLastName());
        scratchMutableJsonNode.setString("phoneExtension", orderFileTransferInput.getPhoneExtension());
        scratchMutableJsonNode.setString("phoneNumber", orderFileTransferInput.getPhoneNumber());
        scratchMutableJsonNode.setString("toPharmacyId", orderFileTransferInput.getToPharmacyId());

        // The caller's node is filled in place and returned, and this method does not clear any
        // keys it already held.
        return scratchMutableJsonNode;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<OrderFileTransferInput> orderFileTransferInputList)
    {
        if (orderFileTransferInputList == null) return null;

        final SCRATCHMutableJsonArray scratchMutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // One node per element, in list order.
        for (final OrderFileTransferInput orderFileTransferInput : orderFileTransferInputList)
        {
            scratchMutableJsonArray.addNode(OrderFileTransferInputMapper.fromObject(orderFileTransferInput));
        }
        return scratchMutableJsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<OrderFileTransferInput>>
    {
        @Override
        public List<OrderFileTransferInput> mapObject(final SCRATCHJsonRootNode json)
        {
            // Expects a JSON array at the root.
            return OrderFileTransferInputMapper.toList(json.getArray());
        }

        @Override
        public String objectToString(final List<OrderFileTransferInput> value)
        {
            return OrderFileTransferInputMapper.fromList(value).toString();
        }
    }
}
