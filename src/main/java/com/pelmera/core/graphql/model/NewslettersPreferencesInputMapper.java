/*
 * Converts between NewslettersPreferencesInput objects and SCRATCH JSON nodes in both directions.
 * mapObject and objectToString handle whole documents through the static toObject and fromObject,
 * and the list methods and ListMapper repeat them per element of a JSON array. The two Booleans
 * map to JSON Booleans of the same name. language is stored in JSON as its key string and turned
 * back into a NewslettersLanguageInput value on read. Null nodes, objects and lists all map to
 * null.
 */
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

public class NewslettersPreferencesInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<NewslettersPreferencesInput> {
    @Override
    public NewslettersPreferencesInput mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(NewslettersPreferencesInput object) {
        return fromObject(object).toString();
    }

    public static NewslettersPreferencesInput toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        NewslettersPreferencesInputImpl object = new NewslettersPreferencesInputImpl();
        object.setHealthContent(node.getNullableBoolean("healthContent"));
        // Resolves the language string against NewslettersLanguageInput.values() with
        // SCRATCHKeyTypeMapper.fromKey. fromObject writes the string from getKey, so a round trip
        // passes through that key.
        object.setLanguage(SCRATCHKeyTypeMapper.fromKey(node.getString("language"), NewslettersLanguageInput.values(), null));
        object.setOffersAndPromotions(node.getNullableBoolean("offersAndPromotions"));
        return object.applyDefaults();
    }

    public static List<NewslettersPreferencesInput> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<NewslettersPreferencesInput> list = new ArrayList<>();
        for(int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        // Returned unmodifiable; a null node at some index becomes a null entry at the same index.
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(NewslettersPreferencesInput object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(NewslettersPreferencesInput object, SCRATCHMutableJsonNode node) {
        // The node is validated before the object null check, so passing a null node fails even
        // when object is null.
        Validate.notNull(node);
        if(object == null) {
            return null;
        }
        node.setBoolean("healthContent", object.getHealthContent());
        // getKey is called on the language directly, so an object must have its language set
        // before it is serialized.
        node.setString("language", object.getLanguage().getKey());
        node.setBoolean("offersAndPromotions", object.getOffersAndPromotions());

        return node;
    }

    public static SCRATCHJsonArray fromList(List<NewslettersPreferencesInput> list) {
        if(list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(NewslettersPreferencesInput object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<NewslettersPreferencesInput>> {
        @Override
        public List<NewslettersPreferencesInput> mapObject(SCRATCHJsonRootNode rootNode) {
            // Reads the document root as an array and reuses the outer static list conversions in
            // both directions.
            return NewslettersPreferencesInputMapper.toList(rootNode.getArray());
        }
        @Override
        public String objectToString(List<NewslettersPreferencesInput> object) {
            return NewslettersPreferencesInputMapper.fromList(object).toString();
        }
    }
}
