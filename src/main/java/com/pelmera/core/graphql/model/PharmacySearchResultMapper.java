/*
 * Converts PharmacySearchResult values to and from the framework's JSON nodes. toObject and toList
 * read nodes into new PharmacySearchResultImpl objects, while fromObject and fromList write the
 * three string fields back out. mapObject and objectToString adapt these static helpers to the
 * HTTP mapper base class, and the nested ListMapper does the same for a top-level JSON array.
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

public class PharmacySearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacySearchResult> {

    @Override
    public PharmacySearchResult mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(PharmacySearchResult object) {
        return PharmacySearchResultMapper.fromObject(object).toString();
    }

    public static PharmacySearchResult toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) return null;

        PharmacySearchResultImpl instance = new PharmacySearchResultImpl();
        instance.setAddress(jsonNode.getNullableString("address"));
        instance.setName(jsonNode.getNullableString("name"));
        instance.setSlug(jsonNode.getNullableString("slug"));
        instance.applyDefaults();
        return instance;
    }

    /**
     * Produces one element per array index, in order, and a null array gives null. The result is
     * unmodifiable, unlike the list that PharmacySearchResultsImpl.copyFrom builds.
     */
    public static List<PharmacySearchResult> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) return null;

        List<PharmacySearchResult> instances = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            instances.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(instances);
    }

    public static SCRATCHJsonNode fromObject(PharmacySearchResult instance) {
        // Each call creates a fresh mutable node, so fromList adds a distinct node for every
        // element.
        return PharmacySearchResultMapper.fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PharmacySearchResult instance, SCRATCHMutableJsonNode jsonNode) {
        // jsonNode is validated before the null-instance check, so a null target node is caught
        // even when there is nothing to write.
        Validate.notNull(jsonNode);
        if (instance == null) return null;

        jsonNode.setString("address", instance.getAddress());
        jsonNode.setString("name", instance.getName());
        jsonNode.setString("slug", instance.getSlug());
        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<PharmacySearchResult> instances) {
        if (instances == null) return null;

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PharmacySearchResult object : instances) {
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacySearchResult>> {

        @Override
        public List<PharmacySearchResult> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return PharmacySearchResultMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<PharmacySearchResult> object) {
            return PharmacySearchResultMapper.fromList(object).toString();
        }
    }
}
