/*
 * Converts PharmacyServices pages to and from the SCRATCH JSON tree, one page or an array of them.
 * A page is read from an object holding an entries array and a meta object; PharmacyServiceMapper
 * and PaginationMetaMapper parse these, and fromObject writes them back under the same two keys.
 * The static methods return null for null input. The instance overrides and ListMapper let the
 * HTTP mapper base class drive them from a root node or out to a string.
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

public class PharmacyServicesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyServices> {

    @Override
    public PharmacyServices mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(PharmacyServices object) {
        SCRATCHJsonNode jsonNode = fromObject(object);
        return jsonNode.toString();
    }

    @Nullable
    public static PharmacyServices toObject(SCRATCHJsonNode jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // The package-private constructor is reachable here because the mapper shares the model's
        // package.
        PharmacyServicesImpl impl = new PharmacyServicesImpl();

        // Each field is parsed by the mapper for its own type, and the results are stored as
        // returned.
        impl.setEntries(PharmacyServiceMapper.toList(jsonObject.getJsonArray("entries")));
        impl.setMeta(PaginationMetaMapper.toObject(jsonObject.getJsonNode("meta")));
        impl.applyDefaults();
        return impl;
    }

    @Nullable
    public static List<PharmacyServices> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        // Maps each node through toObject, one entry per position, so a two-element array gives a
        // two-element list; the result is read-only.
        List<PharmacyServices> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            SCRATCHJsonNode node = jsonArray.getNode(i);

            list.add(toObject(node));
        }

        return Collections.unmodifiableList(list);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(PharmacyServices object) {
        // Takes a new node from the configured factory; for a null object that node goes unused
        // and null is returned.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Fills and returns the caller's node; the node is validated before the null-object check.
     */
    @Nullable
    public static SCRATCHJsonNode fromObject(PharmacyServices object, @Nonnull SCRATCHMutableJsonNode jsonObject) {
        Validate.notNull(jsonObject);
        if (object == null) {
            return null;
        }

        // Writes entries as a JSON array and meta as a nested object, under the same keys that
        // toObject reads.
        jsonObject.setJsonArray("entries", PharmacyServiceMapper.fromList(object.getEntries()));
        jsonObject.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));
        return jsonObject;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(List<PharmacyServices> objectList) {
        if (objectList == null) {
            return null;
        }
        final SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final PharmacyServices object : objectList) {
            // Appends one node per element, so the array's size equals the list's size; a null
            // element is added as null.
            jsonArray.addNode(PharmacyServicesMapper.fromObject(object));
        }
        return jsonArray;
    }

    /**
     * Handles a top-level JSON array of pages with the outer class's toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyServices>> {
        @Override
        public List<PharmacyServices> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<PharmacyServices> object) {
            SCRATCHJsonArray jsonArray = PharmacyServicesMapper.fromList(object);
            return jsonArray.toString();
        }
    }
}
