/*
 * Maps CountryGuides pages to and from JSON, handing the "entries" array to CountryGuideMapper and
 * the "meta" object to PaginationMetaMapper in each direction. toObject builds a CountryGuidesImpl
 * from those parts and fromObject writes them back under the same keys, while toList, fromList and
 * the nested ListMapper extend this to arrays of pages. At each static entry point a null argument
 * returns null.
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

public class CountryGuidesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CountryGuides> {
    @Override
    @Nullable
    public CountryGuides mapObject(@Nonnull final SCRATCHJsonRootNode objectNode) {
        // Handles only object-rooted payloads; arrays go through ListMapper.
        return toObject(objectNode.getObject());
    }

    @Override
    public String objectToString(@Nonnull final CountryGuides object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static CountryGuides toObject(@Nullable final SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        final CountryGuidesImpl instance = new CountryGuidesImpl();
        
            // CountryGuideMapper.toList yields a read-only list, or null when getJsonArray returns
            // null.
            instance.setEntries(com.pelmera.core.graphql.model.CountryGuideMapper.toList(jsonNode.getJsonArray("entries")));
        
            instance.setMeta(com.pelmera.core.graphql.model.PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));
        
        // Called after both setters, matching the order used for single results.
        instance.applyDefaults();
        return instance;
    }

    @Nullable
    public static List<CountryGuides> toList(@Nullable final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        final List<CountryGuides> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Positions are preserved; a null node turns into a null element.
            list.add(toObject(jsonArray.getNode(i)));
        }
        // Callers receive a read-only list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(@Nullable final CountryGuides instance) {
        // Uses a new mutable node from the configured factory.
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(@Nullable final CountryGuides instance, @Nonnull final SCRATCHMutableJsonNode jsonNode) {
        // Checks the target before returning null for a null instance.
        Validate.notNull(jsonNode);
        if (instance == null) {
            return null;
        }


        
            // Key names mirror toObject so the output can be parsed back; a null entries list
            // yields null from fromList.
            jsonNode.setJsonArray("entries", com.pelmera.core.graphql.model.CountryGuideMapper.fromList(instance.getEntries()));
        
            jsonNode.setJsonNode("meta", com.pelmera.core.graphql.model.PaginationMetaMapper.fromObject(instance.getMeta()));
        
        return jsonNode;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CountryGuides>> {
        @Nullable
        @Override
        public List<CountryGuides> mapObject(@Nonnull final SCRATCHJsonRootNode objectNode) {
            // Maps an array root to an unmodifiable list of CountryGuides.
            return CountryGuidesMapper.toList(objectNode.getArray());
        }

        @Override
        public String objectToString(@Nonnull final List<CountryGuides> object) {
            return fromList(object).toString();
        }
    }

    public static SCRATCHJsonArray fromList(@Nullable final List<CountryGuides> instances) {
        if (instances == null) {
            return null;
        }

        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final CountryGuides instance : instances) {
            // One node per page, in list order.
            jsonArray.addNode(fromObject(instance));
        }
        return jsonArray;
    }
}
