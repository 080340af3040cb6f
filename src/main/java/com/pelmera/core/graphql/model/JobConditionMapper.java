package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps JobCondition lists to and from JSON arrays, one object per element.
 */
public class JobConditionMapper {

    /**
     * A null array gives null, a null element a null entry; the result cannot be modified.
     */
    public static List<JobCondition> toList(SCRATCHJsonArray objArray) {
        if (objArray == null) {
            return null;
        }

        List<JobCondition> list = new ArrayList<>();

        for (int i = 0; i < objArray.size(); i++) {
            // Nothing is read from a node; only its presence is kept, so [{}, null] gives
            // [JobConditionImpl, null] with size and order intact.
            list.add(objArray.getNode(i) != null ? new JobConditionImpl() : null);
        }

        return Collections.unmodifiableList(list);
    }

    /**
     * A null list gives null; each element becomes an empty object or a null entry, in the same
     * order.
     */
    public static SCRATCHJsonArray fromList(List<JobCondition> objList) {
        if (objList == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();

        for (JobCondition obj : objList) {
            array.addNode(obj != null ? SCRATCHConfiguration.jsonFactory().newMutableJsonNode() : null);
        }

        return array;
    }
}
