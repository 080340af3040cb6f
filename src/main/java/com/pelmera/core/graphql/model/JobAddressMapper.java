/*
 * Converts job addresses between the JSON node tree and JobAddressImpl objects, in both
 * directions, for single objects and for arrays. Reading goes from a root node through toObject,
 * which copies five keys into a fresh implementation. Writing goes through fromObject, which
 * writes the same five keys into a mutable node. The list methods loop over these two, and the
 * nested ListMapper exposes the list forms through the same base mapper type. Every method except
 * the overrides is static, so no state is shared.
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

public class JobAddressMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobAddress> {
    @Override
    public JobAddress mapObject(SCRATCHJsonRootNode rootNode) {
        // The root is read as an object, and that node goes straight to toObject, so a null object
        // from the root yields a null address.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(JobAddress model) {
        return fromObject(model).toString();
    }

    /**
     * Each key is read with a nullable getter, so a missing key leaves that field null instead of
     * failing; applyDefaults runs last, after all five fields are set.
     */
    public static JobAddress toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        } else {
            JobAddressImpl object = new JobAddressImpl();

            object.setCivicNumber(node.getNullableString("civicNumber"));
            object.setLatitude(node.getNullableDouble("latitude"));
            object.setLongitude(node.getNullableDouble("longitude"));
            object.setPostalCode(node.getNullableString("postalCode"));
            object.setStreet(node.getNullableString("street"));

            object.applyDefaults();
            return object;
        }
    }

    /**
     * Order is kept index by index, and a null node from getNode becomes a null element; the
     * returned list cannot be modified.
     */
    public static List<JobAddress> toList(SCRATCHJsonArray nodes) {
        if (nodes == null) {
            return null;
        } else {
            List<JobAddress> list = new ArrayList<>();
            for (int i = 0; i < nodes.size(); ++i) {
                list.add(toObject(nodes.getNode(i)));
            }
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(JobAddress model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is checked before the model, so a null node fails even when the model is null.
     * Values are written into the given node and that same node is returned, which lets a caller
     * fill a node it already holds.
     */
    public static SCRATCHJsonNode fromObject(JobAddress model, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (model == null) {
            return null;
        } else {
            node.setString("civicNumber", model.getCivicNumber());
            node.setDouble("latitude", model.getLatitude());
            node.setDouble("longitude", model.getLongitude());
            node.setString("postalCode", model.getPostalCode());
            node.setString("street", model.getStreet());

            return node;
        }
    }

    /**
     * Each element is written to its own fresh node by the one-argument fromObject and appended in
     * list order.
     */
    public static SCRATCHJsonArray fromList(List<JobAddress> models) {
        if (models == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (JobAddress model : models) {
                array.addNode(fromObject(model));
            }
            return array;
        }
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobAddress>> {
        @Override
        public List<JobAddress> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<JobAddress> model) {
            return fromList(model).toString();
        }
    }
}
