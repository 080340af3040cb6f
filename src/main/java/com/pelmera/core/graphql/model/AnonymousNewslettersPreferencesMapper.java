package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

public class AnonymousNewslettersPreferencesMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AnonymousNewslettersPreferences> {

    @Override
    public AnonymousNewslettersPreferences mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(AnonymousNewslettersPreferences object) {
        return fromObject(object).toString();
    }

    /**
     * Convert a node to a {@link AnonymousNewslettersPreferences}
     * @param node the node to convert
     * @return converted object
     */
    public static AnonymousNewslettersPreferences toObject(SCRATCHJsonNode node) {
        // Null input yields null, not an empty preferences object.
        if (node == null) return null;

        AnonymousNewslettersPreferencesImpl newInstance = new AnonymousNewslettersPreferencesImpl();
        // Missing or null JSON booleans become null fields, not false.
        newInstance.setHealthContent(node.getNullableBoolean("healthContent"));
        // An unknown or missing language key maps to null.
        newInstance.setLanguage(SCRATCHKeyTypeMapper.fromKey(node.getString("language"), NewslettersLanguage.values(), null));
        newInstance.setOffersAndPromotions(node.getNullableBoolean("offersAndPromotions"));

        newInstance.applyDefaults();

        return newInstance;
    }

    /**
     * Convert an array to a list of {@link AnonymousNewslettersPreferences}
     * @param array the node array to convert
     * @return list of convert objects or null when array is null
     */
    @Nullable
    public static List<AnonymousNewslettersPreferences> toList(SCRATCHJsonArray array) {
        if (array == null) return null;

        List<AnonymousNewslettersPreferences> items = new ArrayList<AnonymousNewslettersPreferences>();
        for (int i = 0; i < array.size(); ++i) {
            items.add(toObject(array.getNode(i)));
        }
        // Returned list is unmodifiable; a null element in the array comes back as a null entry.
        return Collections.unmodifiableList(items);
    }

    /**
     * Convert the object to a node
     * @param object the object to convert
     * @return a json node
     */
    public static SCRATCHJsonNode fromObject(AnonymousNewslettersPreferences object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Convert the object to a node
     * @param object the object to convert
     * @param node the node to use
     * @return a json node or null if object is null
     */
    public static SCRATCHJsonNode fromObject(AnonymousNewslettersPreferences object, SCRATCHMutableJsonNode node) {
        // The target node is checked before the null object, so a null node fails even when the
        // object is null.
        Validate.notNull(node);

        if (object == null) return null;

        node.setBoolean("healthContent", object.getHealthContent());
        // Throws NullPointerException if language is null, e.g. from an unknown key read by
        // toObject.
        node.setString("language", object.getLanguage().getKey());
        node.setBoolean("offersAndPromotions", object.getOffersAndPromotions());

        return node;
    }

    /**
     * Convert a list of objects to an array node
     * @param list the object list to convert
     * @return an array node or null if list is null
     */
    public static SCRATCHJsonArray fromList(List<AnonymousNewslettersPreferences> list) {
        if (list == null) return null;

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (AnonymousNewslettersPreferences object: list) {
            // A null element adds a null node to the array.
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AnonymousNewslettersPreferences>> {
        @Override
        public List<AnonymousNewslettersPreferences> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<AnonymousNewslettersPreferences> list) {
            // A null list makes fromList return null, so this throws NullPointerException.
            return fromList(list).toString();
        }
    }
}
