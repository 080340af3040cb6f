/*
 * Property descriptors for the four MessageImpl fields, each giving the property name, getter
 * name, setter name and value type. propertyFields keeps them in the order severity, reference,
 * code, message, and the constructor passes it to the SCRATCH base meta class.
 */
package com.pelmera.core.model;

import com.pelmera.core.CommonEnums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessageMeta extends com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta<MessageImpl> {
    public static final com.dralanor.scratch.model.SCRATCHModelProperty<CommonEnums.Severity> severity = new com.dralanor.scratch.model.SCRATCHModelProperty<CommonEnums.Severity>("severity", "severity", "setSeverity", CommonEnums.Severity.class);
    /**
     * The int fields reference and code use Integer.class because the descriptor's type parameter
     * must be a reference type.
     */
    public static final com.dralanor.scratch.model.SCRATCHModelProperty<Integer> reference = new com.dralanor.scratch.model.SCRATCHModelProperty<Integer>("reference", "reference", "setReference", Integer.class);
    public static final com.dralanor.scratch.model.SCRATCHModelProperty<Integer> code = new com.dralanor.scratch.model.SCRATCHModelProperty<Integer>("code", "code", "setCode", Integer.class);
    public static final com.dralanor.scratch.model.SCRATCHModelProperty<String> message = new com.dralanor.scratch.model.SCRATCHModelProperty<String>("message", "message", "setMessage", String.class);

    /**
     * Built once when the class is initialised and unmodifiable, so every MessageMeta instance
     * shares the same fixed list.
     */
    public static final List<? extends com.dralanor.scratch.model.SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    severity, reference, code, message));

    public MessageMeta(MessageImpl instance,
                        boolean isModel,
                        boolean isMutable) {
        super(instance, isModel, isMutable, propertyFields);
    }
}
