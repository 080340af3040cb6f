/*
 * Converts between JSON nodes and CountryGuideSearchResult values in both directions. toObject
 * reads the "name" and "slug" strings into a new CountryGuideSearchResultImpl, and fromObject
 * writes the same two keys back, so the key names on both sides must stay in step. toList and
 * fromList apply these per-item conversions across arrays, and the nested ListMapper plugs them
 * into the same bidirectional mapper base for list payloads. At each static entry point a null
 * argument returns null.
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

public class CountryGuideSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CountryGuideSearchResult> {
    @Override
    @Nullable
    public CountryGuideSearchResult mapObject(@Nonnull final SCRATCHJsonRootNode objectNode) {
        // Reads the root in object form; array-rooted payloads go through ListMapper instead.
        return toObject(objectNode.getObject());
    }

    @Override
    public String objectToString(@Nonnull final CountryGuideSearchResult object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static CountryGuideSearchResult toObject(@Nullable final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final CountryGuideSearchResultImpl instance = new CountryGuideSearchResultImpl();
        instance.setName(jsonNode.getNullableString("name"));
        instance.setSlug(jsonNode.getNullableString("slug"));
        // Runs after both setters so it sees the parsed name and slug.
        instance.applyDefaults();
        return instance;
    }

    @Nullable
    public static List<CountryGuideSearchResult> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<CountryGuideSearchResult> list = new ArrayList<>();
        // Elements map by position, so a null node becomes a null entry and the list keeps the
        // array's length and order; three nodes give a three-element list.
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // Wrapped read-only, so callers must copy the list before adding or removing entries.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(@Nullable final CountryGuideSearchResult instance) {
        // Writes into a fresh mutable node from the configured JSON factory.
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@Nullable final CountryGuideSearchResult instance, @Nonnull final SCRATCHMutableJsonNode jsonNode) {
        // The target is checked before the null-instance test, so the check runs even when
        // instance is null and nothing is written.
        Validate.notNull(jsonNode);
        if (instance == null) {
            return null;
        }


        // These keys must match the ones read in toObject for a value to survive a round trip.
        jsonNode.setString("name", instance.getName());

        jsonNode.setString("slug", instance.getSlug());

        return jsonNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CountryGuideSearchResult>> {
        @Nullable
        @Override
        public List<CountryGuideSearchResult> mapObject(@Nonnull final SCRATCHJsonRootNode objectNode) {
            // Reads the root as an array, the list counterpart of mapObject.
            return CountryGuideSearchResultMapper.toList(objectNode.getArray());
        }

        @Override
        public String objectToString(@Nonnull final List<CountryGuideSearchResult> object) {
            return fromList(object).toString();
        }
    }

    public static SCRATCHJsonArray fromList(@Nullable final List<CountryGuideSearchResult> instances) {
        if (instances == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final CountryGuideSearchResult instance : instances) {
            // Each element becomes its own node, in list order.
            jsonArray.addNode(fromObject(instance));
        }
        return jsonArray;
    }
}
