/*
 * Converts JobCity to and from the framework's JSON nodes in both directions, using the same
 * pattern as the other model mappers. The three string fields map to keys of the same name. The
 * pharmacy array is passed to PharmacyMapper.toList and PharmacyMapper.fromList, so that mapper
 * reads and writes the nested pharmacy objects. ListMapper handles a top-level array of cities.
 * toObject, toList, fromList and the one-argument fromObject return null when given null.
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

public class JobCityMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<JobCity> {

    @Override
    public JobCity mapObject(SCRATCHJsonRootNode node) {
        return toObject(node.getObject());
    }

    @Override
    public String objectToString(JobCity jobCity) {
        return fromObject(jobCity).toString();
    }

    public static JobCity toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        } else {
            final JobCityImpl object = new JobCityImpl();
            // The strings are read with getNullableString, and nothing here checks that the fields
            // marked @Nonnull were present.
            object.setAlternateLocaleName(node.getNullableString("alternateLocaleName"));
            object.setId(node.getNullableString("id"));
            object.setName(node.getNullableString("name"));
            // Whatever list PharmacyMapper.toList returns is stored without a copy.
            object.setPharmacies(PharmacyMapper.toList(node.getJsonArray("pharmacies")));
            return object.applyDefaults();
        }
    }

    public static List<JobCity> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        } else {
            List<JobCity> list = new ArrayList<JobCity>();
            for (int i = 0; i < array.size(); i++) {
                list.add(toObject(array.getNode(i)));
            }
            // Keeps array order and returns an unmodifiable list.
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(JobCity object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(JobCity object, SCRATCHMutableJsonNode parentNode) {
        // parentNode is checked before object, so a null parentNode fails even when object is
        // null. Keys other than these four that are already on the node stay.
        Validate.notNull(parentNode);

        if (object == null) {
            return null;
        } else {
            parentNode.setString("alternateLocaleName", object.getAlternateLocaleName());
            parentNode.setString("id", object.getId());
            parentNode.setString("name", object.getName());
            parentNode.setJsonArray("pharmacies", PharmacyMapper.fromList(object.getPharmacies()));
            return parentNode;
        }
    }

    public static SCRATCHJsonArray fromList(List<JobCity> list) {
        if (list == null) {
            return null;
        } else {
            final SCRATCHMutableJsonArray newMutableJsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (JobCity object : list) {
                // Each city is written into its own new node through the one-argument fromObject,
                // in list order.
                newMutableJsonArray.addNode(fromObject(object));
            }
            return newMutableJsonArray;
        }
    }

    /**
     * Handles a top-level JSON array of cities, using toList and fromList in the same way the
     * outer class uses toObject and fromObject.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<JobCity>> {
        @Override
        public List<JobCity> mapObject(SCRATCHJsonRootNode node) {
            return toList(node.getArray());
        }

        @Override
        public String objectToString(List<JobCity> jobCities) {
            return fromList(jobCities).toString();
        }
    }
}
