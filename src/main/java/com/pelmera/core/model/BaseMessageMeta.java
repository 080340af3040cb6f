/*
 * Property descriptors for BaseMessageImpl, one per field, each giving the property name, its
 * getter name, its setter name and its value type. propertyFields lists them in field order, and
 * the constructor hands it to the SCRATCH base meta class.
 */
package com.pelmera.core.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseMessageMeta extends com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta<BaseMessageImpl> {
    /**
     * The int field is described with Integer.class because the descriptor's type parameter must
     * be a reference type.
     */
    public static final com.dralanor.scratch.model.SCRATCHModelProperty<Integer> code = new com.dralanor.scratch.model.SCRATCHModelProperty<Integer>("code", "code", "setCode", Integer.class);
    public static final com.dralanor.scratch.model.SCRATCHModelProperty<String> message = new com.dralanor.scratch.model.SCRATCHModelProperty<String>("message", "message", "setMessage", String.class);

    public static final List<? extends com.dralanor.scratch.model.SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    code,
                    message));

    public BaseMessageMeta(BaseMessageImpl instance,
                        boolean isModel,
                        boolean isMutable) {
        super(instance, isModel, isMutable, propertyFields);
    }
}
