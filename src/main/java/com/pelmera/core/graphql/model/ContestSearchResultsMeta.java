/*
 * Declares the two model properties of ContestSearchResultsImpl, entries and meta, each with its
 * key, getter and setter names and type. They are passed in that order to the generic metadata
 * base, together with the object and its two exclusion flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContestSearchResultsMeta extends SCRATCHBaseModelMeta<ContestSearchResultsImpl> {

    /**
     * The type is the raw List.class, so the element type ContestSearchResult is not carried by
     * this property.
     */
    public static final SCRATCHModelProperty<List<ContestSearchResult>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);

    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            entries,
        meta
    ));

    public ContestSearchResultsMeta(ContestSearchResultsImpl object, boolean excludeNullProperties, boolean excludeHiddenProperties) {
        super(object, excludeNullProperties, excludeHiddenProperties, propertyFields);
    }

}
