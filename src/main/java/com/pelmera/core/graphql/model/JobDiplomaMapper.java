/*
 * Converts diploma records between the JSON node model and JobDiploma objects in both directions.
 * The instance methods mapObject and objectToString, required by the base mapper class, only
 * delegate to static helpers. toObject reads the three string keys into a builder, and fromObject
 * writes the same three keys onto a mutable node. The list helpers loop over those per-object
 * helpers, and ListMapper applies the same pairing to a root JSON array. No fields are held, so
 * the methods can be called in any order.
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

public class JobDiplomaMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobDiploma> {

    @Override
    public JobDiploma mapObject(SCRATCHJsonRootNode json) {
        // The root is unwrapped as an object before the field-by-field read in toObject.
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(JobDiploma obj) {
        return fromObject(obj).toString();
    }

    /**
     * A null node yields null rather than an empty diploma; each key is read with
     * getNullableString and handed to the builder as it comes.
     */
    public static JobDiploma toObject(SCRATCHJsonNode jsonObj) {
        if (jsonObj == null) {
            return null;
        }

        JobDiplomaImpl.Builder bld = JobDiplomaImpl.builder();

        bld.alternateLocaleValue(jsonObj.getNullableString("alternateLocaleValue"));
        bld.id(jsonObj.getNullableString("id"));
        bld.value(jsonObj.getNullableString("value"));

        return bld.build();
    }

    /**
     * Array order is kept, so element i becomes list entry i, and an empty array gives an empty
     * list; the wrapper stops callers from adding or removing entries.
     */
    public static List<JobDiploma> toList(SCRATCHJsonArray objArray) {
        if (objArray == null) {
            return null;
        }

        List<JobDiploma> list = new ArrayList<>();

        for (int i = 0; i < objArray.size(); i++) {
            list.add(toObject(objArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }


    /**
     * A new node comes from the configured JSON factory on each call, so separate calls never
     * share a node.
     */
    public static SCRATCHJsonNode fromObject(JobDiploma obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node check runs before the null-object check, and the caller's node is filled and
     * returned, not a new one.
     */
    public static SCRATCHJsonNode fromObject(JobDiploma obj, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);

        if (obj == null) {
            return null;
        }

        jsonNode.setString("alternateLocaleValue", obj.getAlternateLocaleValue());
        jsonNode.setString("id", obj.getId());
        jsonNode.setString("value", obj.getValue());

        return jsonNode;
    }

    /**
     * Each element goes through the one-argument fromObject, giving one new node per diploma in
     * list order.
     */
    public static SCRATCHJsonArray fromList(List<JobDiploma> objList) {
        if (objList == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (JobDiploma obj : objList) {
            array.addNode(fromObject(obj));
        }

        return array;
    }


    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobDiploma>> {

        @Override
        public List<JobDiploma> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<JobDiploma> objList) {
            return fromList(objList).toString();
        }
    }

}
