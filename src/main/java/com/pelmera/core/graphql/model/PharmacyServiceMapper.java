/*
 * Maps PharmacyService to and from JSON nodes under five keys. It delegates the nested
 * pharmacyServiceCategory object to PharmacyServiceCategoryMapper in both directions. Static
 * single-node and list methods do the work. The instance methods and the nested ListMapper plug
 * them into SCRATCHHttpJsonBidirectionalMapperImpl, for a single-object root or an array root
 * respectively. A null node, array or list yields null.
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

public class PharmacyServiceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyService> {
    @Override
    public PharmacyService mapObject(SCRATCHJsonRootNode object) {
        return toObject(object.getObject());
    }

    @Override
    public String objectToString(PharmacyService object) {
        // fromObject returns null for a null object, so toString then throws NullPointerException.
        return fromObject(object).toString();
    }

    public static PharmacyService toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        PharmacyServiceImpl object = new PharmacyServiceImpl();
        object.setAlternateLocaleName(node.getNullableString("alternateLocaleName"));
        object.setId(node.getNullableString("id"));
        object.setName(node.getNullableString("name"));
        // Reads the nested object with getJsonNode and passes it to the category mapper, which
        // turns a null node into a null category.
        object.setPharmacyServiceCategory(PharmacyServiceCategoryMapper.toObject(node.getJsonNode("pharmacyServiceCategory")));
        object.setScheduleServiceExternalId(node.getNullableString("scheduleServiceExternalId"));
        return object.applyDefaults();
    }


    public static List<PharmacyService> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<PharmacyService> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            // Each element goes through toObject in index order. An empty array yields an empty
            // list.
            list.add(toObject(jsonArray.getNode(i)));
        }
        // Read-only result: callers cannot add or remove elements.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(PharmacyService object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PharmacyService object, SCRATCHMutableJsonNode jsonNode) {
        // Checked before the null object test, so a null target fails even for a null object.
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }


        jsonNode.setString("alternateLocaleName", object.getAlternateLocaleName());
        jsonNode.setString("id", object.getId());
        jsonNode.setString("name", object.getName());
        // The category gets its own fresh node from the single-argument
        // PharmacyServiceCategoryMapper.fromObject rather than reusing jsonNode. A null category
        // is passed on as null.
        jsonNode.setJsonNode("pharmacyServiceCategory", PharmacyServiceCategoryMapper.fromObject(object.getPharmacyServiceCategory()));
        // Written with setString like the other strings, whether or not the value is null.
        jsonNode.setString("scheduleServiceExternalId", object.getScheduleServiceExternalId());
        return jsonNode;
    }


    public static SCRATCHJsonArray fromList(List<PharmacyService> items) {
        if (items == null) {
            return null;
        }

        SCRATCHMutableJsonArray list = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PharmacyService item : items) {
            // Each item gets a fresh node, and a null item adds null.
            list.addNode(fromObject(item));
        }
        return list;
    }

    /**
     * List form over an array root, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyService>> {
        @Override
        public List<PharmacyService> mapObject(SCRATCHJsonRootNode object) {
            return toList(object.getArray());
        }

        @Override
        public String objectToString(List<PharmacyService> object) {
            return fromList(object).toString();
        }
    }
}
