/*
 * Converts between FeaturedTopics objects and the SCRATCH JSON tree, in both directions, for one
 * object and for lists. Reading builds a FeaturedTopicsImpl from the "entries" and "meta" keys,
 * handing each to TopicMapper and PaginationMetaMapper; writing does the reverse under the same
 * keys. The instance methods handle one object, ListMapper handles a top-level array, and both
 * delegate to the static helpers, which return null for null input.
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

public class FeaturedTopicsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<FeaturedTopics> {
    @Override
    public FeaturedTopics mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(FeaturedTopics featuredTopics) {
        // featuredTopics must be non-null here, since fromObject returns null for null input and
        // toString is then called on that result.
        return fromObject(featuredTopics).toString();
    }

    public static FeaturedTopics toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        // Uses the package-private empty constructor, so both fields start null and only the two
        // setters below fill them.
        FeaturedTopicsImpl featuredTopics = new FeaturedTopicsImpl();
        featuredTopics.setEntries(TopicMapper.toList(jsonNode.getJsonArray("entries")));
        featuredTopics.setMeta(PaginationMetaMapper.toObject(jsonNode.getJsonNode("meta")));

        return featuredTopics.applyDefaults();
    }

    public static List<FeaturedTopics> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<FeaturedTopics> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(FeaturedTopicsMapper.toObject(jsonArray.getNode(i)));
        }

        // Elements keep the array's order; the result cannot be modified by callers, and an empty
        // array gives an empty list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(FeaturedTopics featuredTopics) {
        return fromObject(featuredTopics, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(FeaturedTopics featuredTopics, SCRATCHMutableJsonNode mutableJsonNode) {
        // Checked before the null test, so the target is validated even when featuredTopics is
        // null.
        Validate.notNull(mutableJsonNode);

        if (featuredTopics == null) {
            return null;
        }

        mutableJsonNode.setJsonArray("entries", TopicMapper.fromList(featuredTopics.getEntries()));
        mutableJsonNode.setJsonNode("meta", PaginationMetaMapper.fromObject(featuredTopics.getMeta()));
        // Returns the same node that was passed in, now filled, so a caller can supply its own
        // target node.
        return mutableJsonNode;
    }

    public static SCRATCHJsonArray fromList(List<FeaturedTopics> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray mutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (FeaturedTopics i : list) {
            mutableJsonArray.addNode(FeaturedTopicsMapper.fromObject(i));
        }

        return mutableJsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<FeaturedTopics>> {
        @Override
        public List<FeaturedTopics> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return FeaturedTopicsMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<FeaturedTopics> featuredTopicsList) {
            // Carries the same non-null requirement as objectToString above, because fromList
            // returns null for a null list.
            return FeaturedTopicsMapper.fromList(featuredTopicsList).toString();
        }
    }
}
