/*
 * Converts MedicationSearchResult values to and from SCRATCH JSON nodes under the keys name and
 * slug. It uses the same layout as MedicationMapper: static toObject and fromObject for one
 * object, toList and fromList for arrays, and the instance and ListMapper methods that bind them
 * to a root node or its string form.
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

public class MedicationSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<MedicationSearchResult> {
    @Override
    public MedicationSearchResult mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(MedicationSearchResult object) {
        return fromObject(object).toString();
    }

    /**
     * Returns null for a null node. Otherwise it reads name and slug with getNullableString,
     * stores them as read, and calls applyDefaults, which for this class returns the instance
     * unchanged.
     */
    public static com.pelmera.core.graphql.model.MedicationSearchResult toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        MedicationSearchResultImpl instance = new MedicationSearchResultImpl();
        instance.setName(node.getNullableString("name"));
        instance.setSlug(node.getNullableString("slug"));
        instance.applyDefaults();

        return instance;
    }

    /**
     * Keeps index order, turns null element nodes into null entries, and returns an unmodifiable
     * list; a null array gives null.
     */
    public static List<com.pelmera.core.graphql.model.MedicationSearchResult> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<com.pelmera.core.graphql.model.MedicationSearchResult> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            result.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    public static SCRATCHJsonNode fromObject(com.pelmera.core.graphql.model.MedicationSearchResult object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * node is checked before object is tested. A null object returns null; otherwise both keys are
     * written into node, and that same node is returned.
     */
    public static SCRATCHJsonNode fromObject(com.pelmera.core.graphql.model.MedicationSearchResult object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("name", object.getName());
        node.setString("slug", object.getSlug());

        return node;
    }

    /**
     * Builds a fresh mutable array with one node per element in list order; a null list returns
     * null.
     */
    public static SCRATCHJsonArray fromList(List<com.pelmera.core.graphql.model.MedicationSearchResult> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (com.pelmera.core.graphql.model.MedicationSearchResult object : list) {
            result.addNode(fromObject(object));
        }

        return result;
    }

    /**
     * Array-root counterpart of the outer mapper, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<com.pelmera.core.graphql.model.MedicationSearchResult>> {
        @Override
        public List<com.pelmera.core.graphql.model.MedicationSearchResult> mapObject(SCRATCHJsonRootNode rootNode) {
            return MedicationSearchResultMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<com.pelmera.core.graphql.model.MedicationSearchResult> object) {
            return fromList(object).toString();
        }
    }
}
