/*
 * Converts validation messages between JSON nodes and ValidationMessageImpl objects, singly or in
 * lists. The nested options array is handed to ValidationOptionMapper in both directions. Parsing
 * sets the object field by field and finishes with applyDefaults; writing fills a new or supplied
 * mutable node under the same five keys. The instance methods and ListMapper wrap these static
 * methods for HTTP payloads whose root is an object or an array.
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

@SuppressWarnings("all")
public class ValidationMessageMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ValidationMessage> {
    @Override
    public ValidationMessage mapObject(SCRATCHJsonRootNode rootNode) {
        return ValidationMessageMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(ValidationMessage object) {
        return ValidationMessageMapper.fromObject(object).toString();
    }

    /**
     * A null node gives null. Otherwise each of the five keys is read once, with options taken as
     * a JSON array and converted by ValidationOptionMapper.toList.
     */
    public static ValidationMessage toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        ValidationMessageImpl object = new ValidationMessageImpl();
        object.setCode(node.getNullableString("code"));
        object.setField(node.getNullableString("field"));
        object.setMessage(node.getNullableString("message"));
        object.setOptions(ValidationOptionMapper.toList(node.getJsonArray("options")));
        object.setTemplate(node.getNullableString("template"));
        object.applyDefaults();
        return object;
    }

    /**
     * Keeps array order and any null results from toObject; the returned list is unmodifiable.
     */
    public static List<ValidationMessage> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<ValidationMessage> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(ValidationMessageMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(ValidationMessage object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is checked first, so it must be non-null even when object is null. A null object
     * then returns null with the node unchanged; otherwise the filled node itself is returned.
     */
    public static SCRATCHJsonNode fromObject(ValidationMessage object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        node.setString("code", object.getCode());
        node.setString("field", object.getField());
        node.setString("message", object.getMessage());
        node.setJsonArray("options", ValidationOptionMapper.fromList(object.getOptions()));
        node.setString("template", object.getTemplate());
        return node;
    }

    /**
     * Writes each message in list order into a fresh array; a null list gives null.
     */
    public static SCRATCHJsonArray fromList(List<ValidationMessage> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ValidationMessage object : list) {
            array.addNode(ValidationMessageMapper.fromObject(object));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ValidationMessage>> {
        @Override
        public List<ValidationMessage> mapObject(SCRATCHJsonRootNode rootNode) {
            return ValidationMessageMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<ValidationMessage> object) {
            return ValidationMessageMapper.fromList(object).toString();
        }
    }
}
