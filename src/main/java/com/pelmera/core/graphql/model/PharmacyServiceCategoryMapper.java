/*
 * Converts PharmacyServiceCategory values to and from the library's JSON nodes under the keys
 * alternateLocaleName, id and name. The static toObject and fromObject handle one node, and toList
 * and fromList apply them to each element. The instance methods mapObject and objectToString,
 * together with those of the nested ListMapper for lists, adapt these statics to
 * SCRATCHHttpJsonBidirectionalMapperImpl. A null node, array or list yields null.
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

public class PharmacyServiceCategoryMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<PharmacyServiceCategory> {
    @Override
    public PharmacyServiceCategory mapObject(SCRATCHJsonRootNode object) {
        // Reads the root as a single JSON object. ListMapper reads the root as an array instead.
        return toObject(object.getObject());
    }

    @Override
    public String objectToString(PharmacyServiceCategory object) {
        // fromObject returns null for a null object, so a null argument ends in a
        // NullPointerException on toString here.
        return fromObject(object).toString();
    }

    public static PharmacyServiceCategory toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // Uses the package-private constructor rather than the Builder. Each field gets whatever
        // getNullableString returns for its key.
        PharmacyServiceCategoryImpl object = new PharmacyServiceCategoryImpl();
        object.setAlternateLocaleName(node.getNullableString("alternateLocaleName"));
        object.setId(node.getNullableString("id"));
        object.setName(node.getNullableString("name"));
        return object.applyDefaults();
    }


    public static List<PharmacyServiceCategory> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        // Elements are converted in index order, so list positions match the JSON array. An empty
        // array gives an empty list.
        List<PharmacyServiceCategory> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // Callers get a read-only list: add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(PharmacyServiceCategory object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(PharmacyServiceCategory object, SCRATCHMutableJsonNode jsonNode) {
        // The target node is checked before object, so a null target is rejected even when object
        // is null.
        Validate.notNull(jsonNode);

        if (object == null) {
            return null;
        }


        jsonNode.setString("alternateLocaleName", object.getAlternateLocaleName());
        jsonNode.setString("id", object.getId());
        jsonNode.setString("name", object.getName());
        return jsonNode;
    }


    public static SCRATCHJsonArray fromList(List<PharmacyServiceCategory> items) {
        if (items == null) {
            return null;
        }

        SCRATCHMutableJsonArray list = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (PharmacyServiceCategory item : items) {
            // Each item gets its own fresh node from the single-argument fromObject. A null item
            // adds the null that fromObject returns.
            list.addNode(fromObject(item));
        }
        return list;
    }

    /**
     * Same conversion for a JSON array root, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<PharmacyServiceCategory>> {
        @Override
        public List<PharmacyServiceCategory> mapObject(SCRATCHJsonRootNode object) {
            return toList(object.getArray());
        }

        @Override
        public String objectToString(List<PharmacyServiceCategory> object) {
            return fromList(object).toString();
        }
    }
}
