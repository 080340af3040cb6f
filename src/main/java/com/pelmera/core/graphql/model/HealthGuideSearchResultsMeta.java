/*
 * Describes the two properties of HealthGuideSearchResultsImpl, entries and meta, by name, getter,
 * setter and type. It hands that list to SCRATCHBaseModelMeta along with the builder and defaults
 * flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HealthGuideSearchResultsMeta extends SCRATCHBaseModelMeta<HealthGuideSearchResultsImpl> {
    /**
     * The raw List cast is needed because Java has no class literal for
     * List<HealthGuideSearchResult>.
     */
    public static final SCRATCHModelProperty<List<HealthGuideSearchResult>> entries = new SCRATCHModelProperty<List<HealthGuideSearchResult>>("entries", "getEntries", "setEntries", (Class) List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{entries, meta}));

    public HealthGuideSearchResultsMeta(HealthGuideSearchResultsImpl data, boolean asBuilder, boolean applyDefaults) {
        super(data, asBuilder, applyDefaults, propertyFields);
    }
}
