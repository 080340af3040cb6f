/*
 * Maps search results between SCRATCH JSON nodes and HealthGuideSearchResultImpl, reading and
 * writing the excerpt, slug and title keys. mapObject and objectToString wrap the static toObject
 * and fromObject methods. ListMapper does the same for arrays at the root, through toList and
 * fromList.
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

@SuppressWarnings({"unused"})
public class HealthGuideSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HealthGuideSearchResult> {
    @Override
    public HealthGuideSearchResult mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(HealthGuideSearchResult model) {
        // The model must not be null, because fromObject returns null for it and toString is then
        // called on that result.
        return fromObject(model).toString();
    }

    public static HealthGuideSearchResult toObject(final SCRATCHJsonNode jsonNode) {
        // Null input gives null output, so an absent object stays absent.
        if (jsonNode == null) return null;
        final HealthGuideSearchResultImpl model = new HealthGuideSearchResultImpl();
        model.setExcerpt(jsonNode.getNullableString("excerpt"));
        model.setSlug(jsonNode.getNullableString("slug"));
        model.setTitle(jsonNode.getNullableString("title"));
        // Returns whatever applyDefaults returns, which here is the same instance with no changes.
        return model.applyDefaults();
    }

    public static List<HealthGuideSearchResult> toList(final SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) return null;
        final List<HealthGuideSearchResult> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(HealthGuideSearchResultMapper.toObject(jsonArray.getNode(i)));
        }
        // The list is read-only, so the caller cannot add or remove results; a null node from
        // getNode becomes a null entry through toObject.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(final HealthGuideSearchResult model) {
        final SCRATCHMutableJsonNode jsonNode = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();

        return fromObject(model, jsonNode);
    }

    public static SCRATCHJsonNode fromObject(final HealthGuideSearchResult model, final SCRATCHMutableJsonNode jsonNode) {
        // Checked before the model's null test, so a null node is rejected even when the model is
        // null.
        Validate.notNull(jsonNode);
        if (model == null) return null;
        jsonNode.setString("excerpt", model.getExcerpt());
        jsonNode.setString("slug", model.getSlug());
        jsonNode.setString("title", model.getTitle());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(final List<HealthGuideSearchResult> list) {
        if (list == null) return null;
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (HealthGuideSearchResult model : list) {
            // Each result goes into its own new node; a null entry yields null from fromObject,
            // and that null is passed to addNode.
            jsonArray.addNode(HealthGuideSearchResultMapper.fromObject(model));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HealthGuideSearchResult>> {
        @Override
        public List<HealthGuideSearchResult> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return HealthGuideSearchResultMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<HealthGuideSearchResult> list) {
            // Same precondition as the single-object mapper: a null list makes fromList return
            // null before toString is called.
            return HealthGuideSearchResultMapper.fromList(list).toString();
        }
    }
}
