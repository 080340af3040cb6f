/*
 * Converts Medication values to and from the SCRATCH JSON node types, as single objects and as
 * arrays. The static toObject and fromObject handle one object field by field under the same
 * twenty keys, and toList and fromList loop over them. The instance methods and the nested
 * ListMapper connect these static routines to the bidirectional mapper base class, one working on
 * a root object and the other on a root array.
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

public class MedicationMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Medication> {
    /**
     * Takes the root's object form and delegates to toObject; ListMapper below is the counterpart
     * that takes the root's array form.
     */
    @Override
    public Medication mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    /**
     * Builds a fresh node with fromObject and returns that node's toString, so the text holds the
     * keys written there.
     */
    @Override
    public String objectToString(Medication object) {
        return fromObject(object).toString();
    }

    /**
     * Returns null for a null node, which lets toList pass array elements straight through.
     * Otherwise each scalar key is read with getNullableString, in the same alphabetical key order
     * that fromObject writes, so a node written by fromObject reads back into the same fields.
     */
    public static com.pelmera.core.graphql.model.Medication toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        MedicationImpl instance = new MedicationImpl();
        instance.setAdditionalInformation(node.getNullableString("additionalInformation"));
        instance.setAlternateLocaleAdditionalInformation(node.getNullableString("alternateLocaleAdditionalInformation"));
        instance.setAlternateLocaleDescription(node.getNullableString("alternateLocaleDescription"));
        instance.setAlternateLocaleGeneralInformation(node.getNullableString("alternateLocaleGeneralInformation"));
        instance.setAlternateLocaleInstructions(node.getNullableString("alternateLocaleInstructions"));
        instance.setAlternateLocaleLegal(node.getNullableString("alternateLocaleLegal"));
        instance.setAlternateLocaleName(node.getNullableString("alternateLocaleName"));
        instance.setAlternateLocaleSideEffects(node.getNullableString("alternateLocaleSideEffects"));
        instance.setAlternateLocaleSlug(node.getNullableString("alternateLocaleSlug"));
        instance.setAlternateLocaleStorageInformation(node.getNullableString("alternateLocaleStorageInformation"));
        instance.setDescription(node.getNullableString("description"));
        // din is the only list-valued field, so it is read as a JSON array through the library's
        // string-list helper rather than with getNullableString.
        instance.setDin(SCRATCHJsonMapperImpl.jsonArrayToStringList(node.getJsonArray("din")));
        instance.setGeneralInformation(node.getNullableString("generalInformation"));
        instance.setId(node.getNullableString("id"));
        instance.setInstructions(node.getNullableString("instructions"));
        instance.setLegal(node.getNullableString("legal"));
        instance.setName(node.getNullableString("name"));
        instance.setSideEffects(node.getNullableString("sideEffects"));
        instance.setSlug(node.getNullableString("slug"));
        instance.setStorageInformation(node.getNullableString("storageInformation"));
        // applyDefaults is called only after every field has been set from the node; its return
        // value is not used, and the same instance is returned.
        instance.applyDefaults();

        return instance;
    }

    /**
     * Maps elements in index order and wraps the result as unmodifiable, so callers cannot add or
     * remove entries. A null element node becomes a null entry, and a null array gives null rather
     * than an empty list. For example, a three-element array yields three entries, the first built
     * from getNode(0).
     */
    public static List<com.pelmera.core.graphql.model.Medication> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<com.pelmera.core.graphql.model.Medication> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            result.add(toObject(jsonArray.getNode(i)));
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Writes into a new mutable node from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(com.pelmera.core.graphql.model.Medication object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * node is checked before object is tested for null, so the node check applies even when object
     * is null. A null object returns null and leaves node untouched. Otherwise all twenty fields
     * are written into the caller's node, which is returned, so a node the caller already holds
     * can be filled.
     */
    public static SCRATCHJsonNode fromObject(com.pelmera.core.graphql.model.Medication object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }

        node.setString("additionalInformation", object.getAdditionalInformation());
        node.setString("alternateLocaleAdditionalInformation", object.getAlternateLocaleAdditionalInformation());
        node.setString("alternateLocaleDescription", object.getAlternateLocaleDescription());
        node.setString("alternateLocaleGeneralInformation", object.getAlternateLocaleGeneralInformation());
        node.setString("alternateLocaleInstructions", object.getAlternateLocaleInstructions());
        node.setString("alternateLocaleLegal", object.getAlternateLocaleLegal());
        node.setString("alternateLocaleName", object.getAlternateLocaleName());
        node.setString("alternateLocaleSideEffects", object.getAlternateLocaleSideEffects());
        node.setString("alternateLocaleSlug", object.getAlternateLocaleSlug());
        node.setString("alternateLocaleStorageInformation", object.getAlternateLocaleStorageInformation());
        node.setString("description", object.getDescription());
        // din goes out as a JSON array built from the string list; every other key uses setString.
        node.setJsonArray("din", SCRATCHJsonMapperImpl.stringListToJsonArray(object.getDin()));
        node.setString("generalInformation", object.getGeneralInformation());
        node.setString("id", object.getId());
        node.setString("instructions", object.getInstructions());
        node.setString("legal", object.getLegal());
        node.setString("name", object.getName());
        node.setString("sideEffects", object.getSideEffects());
        node.setString("slug", object.getSlug());
        node.setString("storageInformation", object.getStorageInformation());

        return node;
    }

    /**
     * Returns a new mutable array with one node per element, in list order. Unlike toList, the
     * result is not wrapped, and a null list gives null.
     */
    public static SCRATCHJsonArray fromList(List<com.pelmera.core.graphql.model.Medication> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray result = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (com.pelmera.core.graphql.model.Medication object : list) {
            result.addNode(fromObject(object));
        }

        return result;
    }

    /**
     * Array-root mapper that routes through toList and fromList, so the list and single-object
     * forms share one field mapping.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<com.pelmera.core.graphql.model.Medication>> {
        @Override
        public List<com.pelmera.core.graphql.model.Medication> mapObject(SCRATCHJsonRootNode rootNode) {
            return MedicationMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<com.pelmera.core.graphql.model.Medication> object) {
            return fromList(object).toString();
        }
    }
}
