/*
 * Converts AppRatingVersion to and from the SCRATCH JSON model using a version string and a
 * registerDates array, and hands the array to AppRatingDateMapper. toObject and fromObject handle
 * one node, and toList and fromList apply them to each element. The mapper and its ListMapper plug
 * these into HTTP JSON mapping through mapObject and objectToString.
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

public class AppRatingVersionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AppRatingVersion> {

    @Override
    public AppRatingVersion mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(AppRatingVersion object) {
        return fromObject(object).toString();
    }

    public static AppRatingVersion toObject(SCRATCHJsonNode json) {
        // A null node maps to null, and toList keeps such nulls as entries in its list.
        if (json == null) {
            return null;
        }

        AppRatingVersionImpl object = new AppRatingVersionImpl();
        object.setVersion(json.getNullableString("version"));
        // AppRatingDateMapper.toList returns an unmodifiable list, so the stored dates cannot be
        // changed in place. newCopy or copyFrom gives a modifiable copy.
        object.setRegisterDates(AppRatingDateMapper.toList(json.getJsonArray("registerDates")));
        object.applyDefaults();
        return object;
    }

    public static List<AppRatingVersion> toList(SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        List<AppRatingVersion> list = new ArrayList<>();
        for (int i = 0; i < json.size(); i++) {
            list.add(toObject(json.getNode(i)));
        }

        // The returned list is unmodifiable.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(AppRatingVersion object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @SuppressWarnings("WeakerAccess")
    public static SCRATCHJsonNode fromObject(AppRatingVersion object, SCRATCHMutableJsonNode json) {
        // The target node is checked before the null test, so a null node fails even when object
        // is null.
        Validate.notNull(json);

        if (object == null) {
            return null;
        }

        json.setString("version", object.getVersion());
        // A null registerDates list makes fromList return null, and setJsonArray receives that
        // null.
        json.setJsonArray("registerDates", AppRatingDateMapper.fromList(object.getRegisterDates()));

        return json;
    }

    public static SCRATCHJsonArray fromList(List<AppRatingVersion> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AppRatingVersion object : list) {
            // Each element is written into its own new node from the configured JSON factory, and
            // a null element passes null to addNode.
            json.addNode(fromObject(object));
        }

        return json;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AppRatingVersion>> {
        @Override
        public List<AppRatingVersion> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return AppRatingVersionMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<AppRatingVersion> object) {
            return AppRatingVersionMapper.fromList(object).toString();
        }
    }
}
