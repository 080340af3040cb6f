/*
 * Converts between NewslettersMutationResult objects and the SCRATCH JSON node model in both
 * directions. The overridden mapObject and objectToString handle a whole document by delegating to
 * the static toObject and fromObject, which read or write the single result key. toList and
 * fromList repeat that work per element, and the nested ListMapper applies the same pair to a
 * top-level JSON array. Each static entry point returns null for null input instead of building an
 * empty value.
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

public class NewslettersMutationResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NewslettersMutationResult> {
    @Override
    public NewslettersMutationResult mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(NewslettersMutationResult object) {
        return fromObject(object).toString();
    }

    public static NewslettersMutationResult toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        // Uses the package-private constructor and setter directly rather than the Builder;
        // applyDefaults then returns the same object unchanged.
        NewslettersMutationResultImpl object = new NewslettersMutationResultImpl();
        object.setResult(node.getNullableBoolean("result"));
        return object.applyDefaults();
    }

    public static List<NewslettersMutationResult> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<NewslettersMutationResult> list = new ArrayList<>();
        for(int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // The list is wrapped unmodifiable so callers cannot add or remove entries. A null node
        // inside the array becomes a null element, because toObject returns null for it.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(NewslettersMutationResult object) {
        // Allocates a fresh mutable node from the configured JSON factory on each call, so
        // separate results never share a node.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(NewslettersMutationResult object, SCRATCHMutableJsonNode node) {
        // The node is checked before the object, so a null node is rejected even when object is
        // null.
        Validate.notNull(node);
        if(object == null) {
            return null;
        }
        node.setBoolean("result", object.getResult());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<NewslettersMutationResult> list) {
        if(list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(NewslettersMutationResult object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NewslettersMutationResult>> {
        @Override
        public List<NewslettersMutationResult> mapObject(SCRATCHJsonRootNode rootNode) {
            // Expects the document root to be an array and reuses the outer class's list
            // conversion for both directions.
            return NewslettersMutationResultMapper.toList(rootNode.getArray());
        }
        @Override
        public String objectToString(List<NewslettersMutationResult> object) {
            return NewslettersMutationResultMapper.fromList(object).toString();
        }
    }
}
