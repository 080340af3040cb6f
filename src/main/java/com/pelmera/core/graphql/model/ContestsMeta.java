/*
 * Declares the two model properties of ContestsImpl, entries and meta, with their keys, getter and
 * setter names and types. They are handed in that fixed order to the generic metadata base, along
 * with the object and its two exclusion flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContestsMeta extends SCRATCHBaseModelMeta<ContestsImpl> {

    /**
     * Uses the raw List.class, so the Contest element type is not recorded in the property.
     */
    public static final SCRATCHModelProperty<List<Contest>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);

    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            entries,
        meta
    ));

    public ContestsMeta(ContestsImpl object, boolean excludeNullProperties, boolean excludeHiddenProperties) {
        super(object, excludeNullProperties, excludeHiddenProperties, propertyFields);
    }

}
