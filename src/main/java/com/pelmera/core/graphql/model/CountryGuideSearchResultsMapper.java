/*
 * Converts between JSON and CountryGuideSearchResults pages by delegating: the "entries" array
 * goes through CountryGuideSearchResultMapper and the "meta" object through PaginationMetaMapper,
 * in both directions. toObject assembles a CountryGuideSearchResultsImpl from those pieces,
 * fromObject writes them under the same keys, and toList, fromList and the nested ListMapper apply
 * the same conversions to arrays of pages. Null input produces null output at each static entry
 * point.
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

public class CountryGuideSearchResultsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CountryGuideSearchResults> {
    @Override
    @Nullable
    public CountryGuideSearchResults mapObject(@Nonnull final SCRATCHJsonRootNode objectNode) {
        // Expects the root to be an object; for an array root use ListMapper.
        return toObject(objectNode.getObject());
    }

    @Override
    public String objectToString(@Nonnull final CountryGuideSearchResults object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static CountryGuideSearchResults toObject(@Nullable final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final CountryGuideSearchResultsImpl instance = new CountryGuideSearchResultsImpl();
        
            // Entries become the result of CountryGuideSearchResultMapper.toList, an unmodifiable
            // list, or null when getJsonArray returns null.
            instance.setEntries(com.pelmera.core.graphql.model.CountryGuideSearchResultMapper.toList(jsonNode.getJsonArray("entries")));
        
            // The nested "meta" node is decoded by the PaginationMeta mapper.
            instance.setMeta(com.pelmera.core.graphql.model.PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));
        
        // Leaves both fields unchanged for this type, but keeps the same set-then-default order
        // the single-result mapper uses.
        instance.applyDefaults();
        return instance;
    }

    @Nullable
    public static List<CountryGuideSearchResults> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<CountryGuideSearchResults> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // A null element node maps to a null page, keeping positions aligned with the array.
            list.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(@Nullable final CountryGuideSearchResults instance) {
        // Uses a fresh mutable node from the configured factory.
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@Nullable final CountryGuideSearchResults instance, @Nonnull final SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked before the null-instance test, so it is checked even when
        // nothing will be written.
        Validate.notNull(jsonNode);
        if (instance == null) {
            return null;
        }


        
            // Keys written here match those read in toObject, so a page survives a round trip; a
            // null entries list goes to fromList, which returns null.
            jsonNode.setJsonArray("entries", com.pelmera.core.graphql.model.CountryGuideSearchResultMapper.fromList(instance.getEntries()));
        
            jsonNode.setJsonNode("meta", com.pelmera.core.graphql.model.PaginationMetaMapper.fromObject(instance.getMeta()));
        
        return jsonNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CountryGuideSearchResults>> {
        @Nullable
        @Override
        public List<CountryGuideSearchResults> mapObject(@Nonnull final SCRATCHJsonRootNode objectNode) {
            // Array-rooted payloads map to an unmodifiable list of pages.
            return CountryGuideSearchResultsMapper.toList(objectNode.getArray());
        }

        @Override
        public String objectToString(@Nonnull final List<CountryGuideSearchResults> object) {
            return fromList(object).toString();
        }
    }

    public static SCRATCHJsonArray fromList(@Nullable final List<CountryGuideSearchResults> instances) {
        if (instances == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final CountryGuideSearchResults instance : instances) {
            // Each page becomes one node, in list order.
            jsonArray.addNode(fromObject(instance));
        }
        return jsonArray;
    }
}
