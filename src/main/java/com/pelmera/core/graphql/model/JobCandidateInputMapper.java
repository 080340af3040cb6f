/*
 * Converts JobCandidateInput to and from the framework's JSON nodes. Reading creates a
 * JobCandidateInputImpl, fills each field from the key of the same name, turns the three string
 * arrays into lists through jsonArrayToStringList, and ends with applyDefaults. Writing sets the
 * same nine keys on a mutable node. mapObject and objectToString adapt these static helpers to the
 * HTTP mapper base class, and ListMapper does the same for arrays of candidates. toObject, toList,
 * fromList and the one-argument fromObject return null when given null.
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
import com.dralanor.scratch.core.json.map.SCRATCHJsonMapperImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobCandidateInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobCandidateInput> {

    @Override
    public JobCandidateInput mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(JobCandidateInput input) {
        return fromObject(input).toString();
    }

    public static JobCandidateInput toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        } else {
            final JobCandidateInputImpl object = new JobCandidateInputImpl();
            object.setCellPhoneNumber(node.getNullableString("cellPhoneNumber"));
            object.setEmail(node.getNullableString("email"));
            object.setEmploymentSectors(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("employmentSectors")));
            object.setFirstName(node.getNullableString("firstName"));
            object.setHighestDiploma(node.getNullableString("highestDiploma"));
            object.setLastName(node.getNullableString("lastName"));
            object.setPhoneNumber(node.getNullableString("phoneNumber"));
            object.setPositions(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("positions")));
            object.setWorkAvailabilities(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("workAvailabilities")));
            return object.applyDefaults();
        }
    }

    /**
     * Converts the elements in array order and returns an unmodifiable list, so a caller cannot
     * add to or remove from it.
     */
    public static List<JobCandidateInput> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        } else {
            List<JobCandidateInput> list = new ArrayList<JobCandidateInput>();
            for (int i = 0; i < array.size(); i++) {
                list.add(toObject(array.getNode(i)));
            }
            return Collections.unmodifiableList(list);
        }
    }

    /**
     * Writes into a fresh empty node made by the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(JobCandidateInput object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(JobCandidateInput object, SCRATCHMutableJsonNode parentNode) {
        // parentNode is checked before object, so a null parentNode fails even when object is
        // null. The caller's node receives the nine keys and is returned, and any other keys
        // already on it stay.
        Validate.notNull(parentNode);

        if (object == null) {
            return null;
        } else {
            parentNode.setString("cellPhoneNumber", object.getCellPhoneNumber());
            parentNode.setString("email", object.getEmail());
            parentNode.setJsonArray("employmentSectors", SCRATCHJsonMapperImpl.stringListToJsonArray(object.getEmploymentSectors()));
            parentNode.setString("firstName", object.getFirstName());
            parentNode.setString("highestDiploma", object.getHighestDiploma());
            parentNode.setString("lastName", object.getLastName());
            parentNode.setString("phoneNumber", object.getPhoneNumber());
            parentNode.setJsonArray("positions", SCRATCHJsonMapperImpl.stringListToJsonArray(object.getPositions()));
            parentNode.setJsonArray("workAvailabilities", SCRATCHJsonMapperImpl.stringListToJsonArray(object.getWorkAvailabilities()));
            return parentNode;
        }
    }

    /**
     * Each element gets its own new node through the one-argument fromObject, and the array keeps
     * the list's order.
     */
    public static SCRATCHJsonArray fromList(List<JobCandidateInput> list) {
        if (list == null) {
            return null;
        } else {
            final SCRATCHMutableJsonArray newMutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (JobCandidateInput object : list) {
                newMutableJsonArray.addNode(fromObject(object));
            }
            return newMutableJsonArray;
        }
    }

    /**
     * Handles a top-level JSON array of candidates, using toList and fromList in the same way the
     * outer class uses toObject and fromObject.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobCandidateInput>> {
        @Override
        public List<JobCandidateInput> mapObject(SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<JobCandidateInput> list) {
            return fromList(list).toString();
        }
    }
}
