/*
 * Describes ValidationMessageImpl's five properties by key, getter name, setter name and type.
 * Each meta instance passes that fixed, unmodifiable list, in declaration order, to
 * SCRATCHBaseModelMeta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ValidationMessageMeta extends SCRATCHBaseModelMeta<ValidationMessageImpl> {

    public final static SCRATCHModelProperty<String> code = new SCRATCHModelProperty<>("code", "getCode", "setCode", String.class);
    public final static SCRATCHModelProperty<String> field = new SCRATCHModelProperty<>("field", "getField", "setField", String.class);
    public final static SCRATCHModelProperty<String> message = new SCRATCHModelProperty<>("message", "getMessage", "setMessage", String.class);
    /**
     * Java has no class literal for List<ValidationOption>, so the raw List.class is given as the
     * type; the element type appears only in the generic declaration.
     */
    public final static SCRATCHModelProperty<List<ValidationOption>> options = new SCRATCHModelProperty<>("options", "getOptions", "setOptions", List.class);
    public final static SCRATCHModelProperty<String> template = new SCRATCHModelProperty<>("template", "getTemplate", "setTemplate", String.class);
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(code,
            field,
            message,
            options,
            template)
    );

    public ValidationMessageMeta(ValidationMessageImpl object, boolean flatten, boolean useCopyOnWrite) {
        super(object, flatten, useCopyOnWrite, propertyFields);
    }
}
