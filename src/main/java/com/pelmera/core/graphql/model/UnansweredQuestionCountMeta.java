/*
 * Registers the single count property of UnansweredQuestionCountImpl with the SCRATCH model layer,
 * giving its key, getter name, setter name and Integer type.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UnansweredQuestionCountMeta extends SCRATCHBaseModelMeta<UnansweredQuestionCountImpl> {
    public static final SCRATCHModelProperty<Integer> count = new SCRATCHModelProperty<Integer>("count", "getCount", "setCount", Integer.class);
    /**
     * One-element read-only list shared by all instances and passed to the base constructor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(UnansweredQuestionCountMeta.count));

    public UnansweredQuestionCountMeta(UnansweredQuestionCountImpl subject, boolean optOutEnabled, boolean optedOut) {
        super(subject, optOutEnabled, optedOut, propertyFields);
    }
}
