/*
 * Converts between PaginationMeta objects and SCRATCH JSON nodes under the keys currentPage,
 * totalEntries and totalPages. toObject and fromObject handle one object, and toList and fromList
 * apply them to each element. The instance methods mapObject and objectToString adapt these static
 * helpers to the HTTP bidirectional mapper base, and ListMapper does the same for a root JSON
 * array. A null input at any static entry point yields null, not an empty result.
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

public class PaginationMetaMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PaginationMeta> {
    @Override
    public PaginationMeta mapObject(@Nonnull final SCRATCHJsonRootNode node) {
        // Expects the root to hold an object, which getObject passes on to toObject.
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(@Nonnull final PaginationMeta paginationMeta) {
        return fromObject(paginationMeta).toString();
    }

    @Nullable
    public static PaginationMeta toObject(@Nullable final SCRATCHJsonNode jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        PaginationMetaImpl.Builder builder = PaginationMetaImpl.builder();

        // Keys are read by name, and these strings must match the ones written in fromObject for a
        // round trip to work.
        builder.currentPage(jsonObject.getNullableInt("currentPage"));
        builder.totalEntries(jsonObject.getNullableInt("totalEntries"));
        builder.totalPages(jsonObject.getNullableInt("totalPages"));
        return builder.build();
    }

    @Nullable
    public static List<PaginationMeta> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<PaginationMeta> objects = new ArrayList<>();
        // Walks by index so the output keeps array order. A null node at some index becomes a null
        // element, since toObject maps null to null.
        for (int i = 0; i < jsonArray.size(); ++i) {
            SCRATCHJsonNode jsonObject = jsonArray.getNode(i);
            PaginationMeta object = toObject(jsonObject);
            objects.add(object);
        }
        // Callers receive a read-only list.
        return Collections.unmodifiableList(objects);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(final PaginationMeta paginationMeta) {
        // Each call gets a new mutable node from the configured JSON factory.
        return fromObject(paginationMeta, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(final PaginationMeta paginationMeta, @Nonnull final SCRATCHMutableJsonNode node) {
        // The node is checked before the null-object test, so a null node fails even when
        // paginationMeta is null.
        Validate.notNull(node);

        if (paginationMeta == null) {
            return null;
        }

        // Writes into the caller's node and returns that same node, which lets callers fill a node
        // they already hold.
        node.setInt("currentPage", paginationMeta.getCurrentPage());
        node.setInt("totalEntries", paginationMeta.getTotalEntries());
        node.setInt("totalPages", paginationMeta.getTotalPages());
        return node;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<PaginationMeta> paginationMetaList) {
        if (paginationMetaList == null) {
            return null;
        }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each element goes through the one-argument fromObject, so each one gets its own new
        // node.
        for (PaginationMeta object : paginationMetaList) {
            SCRATCHJsonNode jsonObject = fromObject(object);
            jsonArray.addNode(jsonObject);
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PaginationMeta>> {
        @Override
        public List<PaginationMeta> mapObject(@Nonnull final SCRATCHJsonRootNode node) {
            return PaginationMetaMapper.toList(node.getArray());
        }

        @Override
        public String objectToString(@Nonnull final List<PaginationMeta> paginationMetaList) {
            // Serializes the whole list as the text of one JSON array.
            return PaginationMetaMapper.fromList(paginationMetaList).toString();
        }
    }
}
