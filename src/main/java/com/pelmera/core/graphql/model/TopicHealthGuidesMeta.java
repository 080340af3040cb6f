/*
 * Declares the two model properties of TopicHealthGuidesImpl, entries and meta, with their getter
 * and setter names and type tokens. It hands that fixed list to SCRATCHBaseModelMeta along with
 * the wrapped instance and both flags unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TopicHealthGuidesMeta extends SCRATCHBaseModelMeta<TopicHealthGuidesImpl> {
    /**
     * The raw List.class token stands for List<HealthGuide> because the element type is erased at
     * runtime.
     */
    public static final SCRATCHModelProperty<List<HealthGuide>> entries = new SCRATCHModelProperty<List<HealthGuide>>("entries", "getEntries", "setEntries", List.class);

    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);

    /**
     * Only this list reaches the base class, so a new property must be added here as well as
     * declared.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(entries, meta));

    public TopicHealthGuidesMeta(TopicHealthGuidesImpl instance, boolean mutableFlag, boolean restrictToAllowedFields) {
        super(instance, mutableFlag, restrictToAllowedFields, propertyFields);
    }
}
