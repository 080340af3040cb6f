/*
 * Converts AppRatingDate to and from the SCRATCH JSON model using a single date field. The static
 * toObject and fromObject handle one node, and toList and fromList handle arrays by calling them
 * for each element. The mapper and its ListMapper expose these to HTTP JSON mapping through
 * mapObject and objectToString.
 */
package com.pelmera.core.model;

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

public class AppRatingDateMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AppRatingDate> {

    @Override
    public AppRatingDate mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(AppRatingDate object) {
        return fromObject(object).toString();
    }

    public static AppRatingDate toObject(SCRATCHJsonNode json) {
        // A null node maps to null, and toList adds such nulls to its list unchanged.
        if (json == null) {
            return null;
        }

        AppRatingDateImpl object = new AppRatingDateImpl();
        object.setDate(json.getDate("date"));
        object.applyDefaults();
        return object;
    }

    public static List<AppRatingDate> toList(SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        List<AppRatingDate> list = new ArrayList<>();
        for (int i = 0; i < json.size(); i++) {
            list.add(toObject(json.getNode(i)));
        }

        // The returned list is unmodifiable, so callers that need to change it must copy it first.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(AppRatingDate object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @SuppressWarnings("WeakerAccess")
    public static SCRATCHJsonNode fromObject(AppRatingDate object, SCRATCHMutableJsonNode json) {
        // The target node is checked before the object, so a null node fails even when object is
        // null.
        Validate.notNull(json);

        // A null object yields null, which fromList then passes to addNode for that element.
        if (object == null) {
            return null;
        }

        json.setDate("date", object.getDate());

        return json;
    }

    public static SCRATCHJsonArray fromList(List<AppRatingDate> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AppRatingDate object : list) {
            // Each element is written into its own new node from the configured JSON factory.
            json.addNode(fromObject(object));
        }

        return json;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AppRatingDate>> {
        @Override
        public List<AppRatingDate> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return AppRatingDateMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<AppRatingDate> object) {
            return AppRatingDateMapper.fromList(object).toString();
        }
    }
}
