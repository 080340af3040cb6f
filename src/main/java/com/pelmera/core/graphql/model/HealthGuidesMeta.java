/*
 * Metadata for HealthGuidesImpl: declares its entries and meta properties with their accessor
 * names and types. It passes them in that order to SCRATCHBaseModelMeta with the builder and
 * defaults flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthGuidesMeta extends SCRATCHBaseModelMeta<HealthGuidesImpl> {
    /**
     * Cast to a raw Class because a generic type such as List<HealthGuide> has no class literal.
     */
    public static final SCRATCHModelProperty<List<HealthGuide>> entries = new SCRATCHModelProperty<List<HealthGuide>>("entries", "getEntries", "setEntries", (Class) List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{entries, meta}));

    public HealthGuidesMeta(HealthGuidesImpl data, boolean asBuilder, boolean applyDefaults) {
        super(data, asBuilder, applyDefaults, propertyFields);
    }
}
