/*
 * Reads and writes HealthGuides as JSON, mapping the entries array with HealthGuideMapper and the
 * meta node with PaginationMetaMapper. toObject and fromObject handle a single object and return
 * null for null input. toList and fromList apply them to every element of an array or list, and
 * ListMapper exposes the list form for a root JSON array.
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

public class HealthGuidesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<HealthGuides> {
    public HealthGuides mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    public String objectToString(HealthGuides object) {
        return fromObject(object).toString();
    }

    public static HealthGuides toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        // The results of the sub-mappers go to the setters unchanged; neither setter checks for
        // null.
        HealthGuidesImpl object = new HealthGuidesImpl();
        object.setEntries(HealthGuideMapper.toList(node.getJsonArray("entries")));
        object.setMeta(PaginationMetaMapper.toObject(node.getJsonNode("meta")));
        object.applyDefaults();
        return object;
    }

    public static List<HealthGuides> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<HealthGuides> list = new ArrayList<HealthGuides>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Wrapped read-only, so callers cannot add or remove items from a parsed list.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(HealthGuides object) {
        // Takes a fresh mutable node from the configured JSON factory, so this form never touches
        // an existing node.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(HealthGuides object, SCRATCHMutableJsonNode srcNode) {
        Validate.notNull(srcNode);

        if (object == null) {
            return null;
        }
        srcNode.setJsonArray("entries", HealthGuideMapper.fromList(object.getEntries()));
        srcNode.setJsonNode("meta", PaginationMetaMapper.fromObject(object.getMeta()));
        // Returns the same srcNode it was given; only the entries and meta keys are written, and
        // any other keys on it are left as they are.
        return srcNode;
    }

    public static SCRATCHJsonArray fromList(List<HealthGuides> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (HealthGuides object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }


    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<HealthGuides>> {
        public List<HealthGuides> mapObject(SCRATCHJsonRootNode rootNode) {
            // Reads the root as an array, not as the object that HealthGuidesMapper.mapObject
            // reads.
            return HealthGuidesMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<HealthGuides> list) {
            return HealthGuidesMapper.fromList(list).toString();
        }
    }
}
