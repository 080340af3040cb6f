/*
 * Converts UnansweredQuestionCount values to and from SCRATCH JSON nodes under the single key
 * "count". The instance methods mapObject and objectToString wrap the static helpers for single
 * objects, and ListMapper wraps toList and fromList for root-level arrays. Parsing produces
 * UnansweredQuestionCountImpl instances.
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

public class UnansweredQuestionCountMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<UnansweredQuestionCount> {
    @Override
    public UnansweredQuestionCount mapObject(SCRATCHJsonRootNode src) {
        return toObject(src.getObject());
    }

    @Override
    public String objectToString(UnansweredQuestionCount src) {
        return fromObject(src).toString();
    }

    /**
     * A null node yields null; otherwise "count" is read with getNullableInt and passed to
     * setCount.
     */
    public static UnansweredQuestionCount toObject(SCRATCHJsonNode src) {
        if (src == null) {
            return null;
        }

        UnansweredQuestionCountImpl dst = new UnansweredQuestionCountImpl();
        dst.setCount(src.getNullableInt("count"));

        return dst.applyDefaults();
    }

    public static List<UnansweredQuestionCount> toList(SCRATCHJsonArray src) {
        if (src == null) {
            return null;
        }

        // Builds the list in array index order; a null node at an index becomes a null entry
        // through toObject.
        List<UnansweredQuestionCount> dst = new ArrayList<UnansweredQuestionCount>();
        for (int i = 0; i < src.size(); i++) {
            dst.add(toObject(src.getNode(i)));
        }

        // Callers get a read-only list; mutating calls on it throw UnsupportedOperationException.
        return Collections.unmodifiableList(dst);
    }

    public static SCRATCHJsonNode fromObject(UnansweredQuestionCount src) {
        return fromObject(src, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * dst is validated before the null check on src, so a null dst is rejected even when src is
     * null; otherwise the given dst is filled and returned.
     */
    public static SCRATCHJsonNode fromObject(UnansweredQuestionCount src, SCRATCHMutableJsonNode dst) {
        Validate.notNull(dst);

        if (src == null) {
            return null;
        }

        dst.setInt("count", src.getCount());

        return dst;
    }

    public static SCRATCHJsonArray fromList(List<UnansweredQuestionCount> src) {
        if (src == null) {
            return null;
        }

        // Creates one new array from the configured factory; each element is written to its own
        // new node.
        SCRATCHMutableJsonArray dst = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (UnansweredQuestionCount o : src) {
            dst.addNode(fromObject(o));
        }

        return dst;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<UnansweredQuestionCount>> {
        @Override
        public List<UnansweredQuestionCount> mapObject(SCRATCHJsonRootNode src) {
            return toList(src.getArray());
        }

        @Override
        public String objectToString(List<UnansweredQuestionCount> src) {
            return fromList(src).toString();
        }
    }
}
