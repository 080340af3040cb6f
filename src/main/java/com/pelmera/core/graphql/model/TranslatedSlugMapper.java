/*
 * Converts TranslatedSlug values to and from SCRATCH JSON nodes under the keys "en" and "fr".
 * mapObject and objectToString adapt the static toObject and fromObject helpers to the HTTP mapper
 * base class, and ListMapper does the same for root-level arrays through toList and fromList.
 * Reading produces TranslatedSlugImpl instances.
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

public class TranslatedSlugMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<TranslatedSlug> {
    @Override
    public TranslatedSlug mapObject(SCRATCHJsonRootNode src) {
        return toObject(src.getObject());
    }

    @Override
    public String objectToString(TranslatedSlug src) {
        return fromObject(src).toString();
    }

    /**
     * Returns null for a null node; otherwise each key is read with getNullableString and stored
     * through its setter.
     */
    public static TranslatedSlug toObject(SCRATCHJsonNode src) {
        if (src == null) {
            return null;
        }

        TranslatedSlugImpl dst = new TranslatedSlugImpl();
        dst.setEn(src.getNullableString("en"));
        dst.setFr(src.getNullableString("fr"));

        return dst.applyDefaults();
    }

    public static List<TranslatedSlug> toList(SCRATCHJsonArray src) {
        if (src == null) {
            return null;
        }

        // Elements keep the array's index order; if the node at some index is null, toObject maps
        // it to a null entry.
        List<TranslatedSlug> dst = new ArrayList<TranslatedSlug>();
        for (int i = 0; i < src.size(); i++) {
            dst.add(toObject(src.getNode(i)));
        }

        // The returned list is read-only; add or set calls on it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(dst);
    }

    public static SCRATCHJsonNode fromObject(TranslatedSlug src) {
        return fromObject(src, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * dst is checked before src, so a null dst is rejected even when src is null; on success the
     * same dst that was passed in is returned, now filled.
     */
    public static SCRATCHJsonNode fromObject(TranslatedSlug src, SCRATCHMutableJsonNode dst) {
        Validate.notNull(dst);

        if (src == null) {
            return null;
        }

        dst.setString("en", src.getEn());
        dst.setString("fr", src.getFr());

        return dst;
    }

    public static SCRATCHJsonArray fromList(List<TranslatedSlug> src) {
        if (src == null) {
            return null;
        }

        // Each element gets its own fresh node from the configured factory via the one-argument
        // fromObject.
        SCRATCHMutableJsonArray dst = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (TranslatedSlug o : src) {
            dst.addNode(fromObject(o));
        }

        return dst;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<TranslatedSlug>> {
        @Override
        public List<TranslatedSlug> mapObject(SCRATCHJsonRootNode src) {
            return toList(src.getArray());
        }

        @Override
        public String objectToString(List<TranslatedSlug> src) {
            return fromList(src).toString();
        }
    }
}
