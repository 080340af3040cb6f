/*
 * Converts ValidationOption values to and from JSON objects with string fields "key" and "value",
 * and lists of them to and from JSON arrays. The overridden base-class methods read a root node or
 * print a built node, while the static methods do the work, are shared with ListMapper, and each
 * answers null input with null.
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

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ValidationOptionMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ValidationOption> {

    @Override
    public ValidationOption mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(ValidationOption validationOption) {
        // A null model makes fromObject return null, so this call throws NullPointerException.
        return fromObject(validationOption).toString();
    }

    @Nullable
    @CheckReturnValue
    public static ValidationOption toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;

        }
        final ValidationOptionImpl validationOption = new ValidationOptionImpl();
        // Whatever getNullableString returns, including null, is stored as is.
        validationOption.setKey(node.getNullableString("key"));
        validationOption.setValue(node.getNullableString("value"));
        validationOption.applyDefaults();
        return validationOption;
    }
    
    @Nullable
    @CheckReturnValue
    public static List<ValidationOption> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null)
            return null;

        List<ValidationOption> list = new ArrayList<ValidationOption>();
        for (int i = 0; i < array.size(); i++) {
            // Each element goes through toObject, so a null node from getNode becomes a null list
            // entry.
            list.add(toObject(array.getNode(i)));
        }
        // The result is read-only; an empty array gives an empty list.
        return Collections.unmodifiableList(list);
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonNode fromObject(@Nullable ValidationOption model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonNode fromObject(@Nullable ValidationOption model, @Nonnull SCRATCHMutableJsonNode jsonNode) {
        // The target node is validated first, even when the model is null.
        Validate.notNull(jsonNode);

        if (model == null) {
            return null;
        }
        jsonNode.setString("key", model.getKey());
        jsonNode.setString("value", model.getValue());
        // Returns the caller's own node, filled in place, not a copy.
        return jsonNode;
    }

    @Nullable
    @CheckReturnValue
    public static SCRATCHJsonArray fromList(@Nullable List<ValidationOption> list) {
        if (list == null)
            return null;

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (ValidationOption element : list) {
            // A null list element reaches addNode as a null node, since fromObject returns null
            // for it.
            array.addNode(ValidationOptionMapper.fromObject(element));
        }
        return array;
    }

    /**
     * Same conversions for a root holding an array of these objects, delegating to toList and
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ValidationOption>> {
        @Override
        public List<ValidationOption> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<ValidationOption> object) {
            return fromList(object).toString();
        }
    }
}
