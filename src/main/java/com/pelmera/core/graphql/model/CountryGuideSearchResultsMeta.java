/*
 * Lists the two properties of CountryGuideSearchResultsImpl, entries and meta, with their key,
 * accessor names and type, and passes that list to the shared model-meta base along with the
 * instance and its two check flags. The accessor names are matched as strings, so they must track
 * the Impl's method names.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CountryGuideSearchResultsMeta extends SCRATCHBaseModelMeta<CountryGuideSearchResultsImpl> {
    /**
     * The type token is raw List.class because Java erases the element type; the generic parameter
     * carries it at compile time only.
     */
    public static final SCRATCHModelProperty<List<CountryGuideSearchResult>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            entries,
            meta
        )
    );

    public CountryGuideSearchResultsMeta(CountryGuideSearchResultsImpl instance, boolean checkNulls, boolean checkReadOnly) {
        super(instance, checkNulls, checkReadOnly, propertyFields);
    }
}
