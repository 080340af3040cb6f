/*
 * Property descriptor for the single messages field of BaseResponseImpl. It is listed in
 * propertyFields, which the constructor hands to the SCRATCH base meta class.
 */
package com.pelmera.core.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaseResponseMeta extends com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta<BaseResponseImpl> {
    /**
     * Uses the raw List.class because a Java class literal cannot carry a type argument such as
     * List<Message>.
     */
    public static final com.dralanor.scratch.model.SCRATCHModelProperty<List<Message>> messages = new com.dralanor.scratch.model.SCRATCHModelProperty<List<Message>>("messages", "messages", "setMessages", List.class);

    public static final List<? extends com.dralanor.scratch.model.SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(
                    messages));

    public BaseResponseMeta(BaseResponseImpl instance,
                        boolean isModel,
                        boolean isMutable) {
        super(instance, isModel, isMutable, propertyFields);
    }
}
