/*
 * Converts employment sector records between the JSON node model and JobEmploymentSector objects.
 * mapObject and objectToString, required by the base mapper class, delegate to static helpers:
 * toObject reads the three string keys into a builder, and fromObject writes them onto a mutable
 * node. The list helpers and ListMapper repeat the per-object conversion for each array element.
 * No fields are held, so the call order does not matter.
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

public class JobEmploymentSectorMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobEmploymentSector> {

    @Override
    public JobEmploymentSector mapObject(SCRATCHJsonRootNode json) {
        // The root is unwrapped as an object before toObject reads its keys.
        return toObject(json.getObject());
    }

    @Override
    public String objectToString(JobEmploymentSector obj) {
        return fromObject(obj).toString();
    }

    /**
     * A null node yields null; each key is read with getNullableString and passed to the builder
     * as it comes.
     */
    public static JobEmploymentSector toObject(SCRATCHJsonNode jsonObj) {
        if (jsonObj == null) {
            return null;
        }

        JobEmploymentSectorImpl.Builder bld = JobEmploymentSectorImpl.builder();

        bld.alternateLocaleValue(jsonObj.getNullableString("alternateLocaleValue"));
        bld.id(jsonObj.getNullableString("id"));
        bld.value(jsonObj.getNullableString("value"));

        return bld.build();
    }

    /**
     * Element i of the array becomes list entry i; an empty array gives an empty list, and the
     * result cannot be modified.
     */
    public static List<JobEmploymentSector> toList(SCRATCHJsonArray objArray) {
        if (objArray == null) {
            return null;
        }

        List<JobEmploymentSector> list = new ArrayList<>();

        for (int i = 0; i < objArray.size(); i++) {
            list.add(toObject(objArray.getNode(i)));
        }

        return Collections.unmodifiableList(list);
    }


    /**
     * Each call gets its own new node from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(JobEmploymentSector obj) {
        return fromObject(obj, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node check runs before the null-object check, and the caller's node is filled and
     * returned.
     */
    public static SCRATCHJsonNode fromObject(JobEmploymentSector obj, SCRATCHMutableJsonNode jsonNode) {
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
     * One new node is built per sector, in list order.
     */
    public static SCRATCHJsonArray fromList(List<JobEmploymentSector> objList) {
        if (objList == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (JobEmploymentSector obj : objList) {
            array.addNode(fromObject(obj));
        }

        return array;
    }


    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobEmploymentSector>> {

        @Override
        public List<JobEmploymentSector> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<JobEmploymentSector> objList) {
            return fromList(objList).toString();
        }
    }

}
