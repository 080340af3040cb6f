/*
 * Converts between NewslettersSubscriptionResult objects and SCRATCH JSON nodes in both
 * directions. mapObject and objectToString work on a whole document through the static toObject
 * and fromObject, which read and write the email and emailUniqueId string keys. toList, fromList
 * and the nested ListMapper apply the same conversion to each element of a JSON array. Null input
 * at each static entry point gives null output.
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

public class NewslettersSubscriptionResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NewslettersSubscriptionResult> {
    @Override
    public NewslettersSubscriptionResult mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(NewslettersSubscriptionResult object) {
        return fromObject(object).toString();
    }

    public static NewslettersSubscriptionResult toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        NewslettersSubscriptionResultImpl object = new NewslettersSubscriptionResultImpl();
        // Both strings are read with getNullableString and set without further checks.
        object.setEmail(node.getNullableString("email"));
        object.setEmailUniqueId(node.getNullableString("emailUniqueId"));
        return object.applyDefaults();
    }

    public static List<NewslettersSubscriptionResult> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<NewslettersSubscriptionResult> list = new ArrayList<>();
        for(int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Returned unmodifiable; entries keep the array's order, and a null node yields a null
        // entry.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(NewslettersSubscriptionResult object) {
        // Each call gets its own new mutable node from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(NewslettersSubscriptionResult object, SCRATCHMutableJsonNode node) {
        // The node is validated first, so a null node is rejected even when object is null.
        Validate.notNull(node);
        if(object == null) {
            return null;
        }
        node.setString("email", object.getEmail());
        node.setString("emailUniqueId", object.getEmailUniqueId());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<NewslettersSubscriptionResult> list) {
        if(list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(NewslettersSubscriptionResult object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NewslettersSubscriptionResult>> {
        @Override
        public List<NewslettersSubscriptionResult> mapObject(SCRATCHJsonRootNode rootNode) {
            // Reads the document root as an array and delegates both directions to the outer
            // static list methods.
            return NewslettersSubscriptionResultMapper.toList(rootNode.getArray());
        }
        @Override
        public String objectToString(List<NewslettersSubscriptionResult> object) {
            return NewslettersSubscriptionResultMapper.fromList(object).toString();
        }
    }
}
