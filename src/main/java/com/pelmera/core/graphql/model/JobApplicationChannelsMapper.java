/*
 * Converts JobApplicationChannels between the JSON node tree and JobApplicationChannelsImpl, for
 * single objects and for arrays. Reading enters through mapObject or toList and funnels into
 * toObject, which reads six Boolean keys. Writing enters through objectToString or fromList and
 * funnels into fromObject, which writes the same six keys. ListMapper offers the array forms
 * through the same base mapper type, and every helper is static, so no state is shared.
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

public class JobApplicationChannelsMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobApplicationChannels> {
    @Override
    public JobApplicationChannels mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(JobApplicationChannels model) {
        return fromObject(model).toString();
    }

    /**
     * Missing keys come back as null from the nullable getters and are stored as they are. Here
     * applyDefaults returns the same object unchanged, so its result can be returned directly.
     */
    public static JobApplicationChannels toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        } else {
            JobApplicationChannelsImpl object = new JobApplicationChannelsImpl();

            object.setEmail(node.getNullableBoolean("email"));
            object.setFax(node.getNullableBoolean("fax"));
            object.setInPerson(node.getNullableBoolean("inPerson"));
            object.setOnline(node.getNullableBoolean("online"));
            object.setPhone(node.getNullableBoolean("phone"));
            object.setPostalMail(node.getNullableBoolean("postalMail"));

            return object.applyDefaults();
        }
    }

    /**
     * Index order is kept, and a null node from getNode gives a null element. The list is
     * unmodifiable, so callers must copy it before changing it.
     */
    public static List<JobApplicationChannels> toList(SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        } else {
            List<JobApplicationChannels> list = new ArrayList<>();
            for (int i = 0; i < nodes.size(); ++i) {
                list.add(toObject(nodes.getNode(i)));
            }
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(JobApplicationChannels model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is null-checked first, so a null node fails even for a null model. The given node
     * is filled in place and then returned.
     */
    public static SCRATCHJsonNode fromObject(JobApplicationChannels model, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (model == null) {
            return null;
        } else {
            node.setBoolean("email", model.getEmail());
            node.setBoolean("fax", model.getFax());
            node.setBoolean("inPerson", model.getInPerson());
            node.setBoolean("online", model.getOnline());
            node.setBoolean("phone", model.getPhone());
            node.setBoolean("postalMail", model.getPostalMail());

            return node;
        }
    }

    /**
     * Each model gets its own fresh node from the one-argument fromObject, appended in list order.
     */
    public static SCRATCHJsonArray fromList(List<JobApplicationChannels> models) {
        if (models == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (JobApplicationChannels model : models) {
                array.addNode(fromObject(model));
            }
            return array;
        }
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobApplicationChannels>> {
        @Override
        public List<JobApplicationChannels> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<JobApplicationChannels> model) {
            return fromList(model).toString();
        }
    }
}
