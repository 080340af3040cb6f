/*
 * Lists the two PharmaciesImpl properties, entries and meta, with their getter names, setter names
 * and types. The SCRATCH model-meta base class receives them through propertyFields.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class PharmaciesMeta extends SCRATCHBaseModelMeta<PharmaciesImpl> {
    /**
     * Uses the raw List.class because Java has no class literal for List<Pharmacy>.
     */
    public static final SCRATCHModelProperty<List<Pharmacy>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        entries,
        meta
    ));

    public PharmaciesMeta(@Nonnull final PharmaciesImpl input, final boolean includeVariables, final boolean includeConstants) {
        super(input, includeVariables, includeConstants, propertyFields);
    }
}
