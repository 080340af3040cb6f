/*
 * Describes the two properties of QuestionSearchResultsImpl, entries and meta, by name, getter,
 * setter and type. It passes them in that fixed order to SCRATCHBaseModelMeta together with the
 * given instance and flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QuestionSearchResultsMeta extends SCRATCHBaseModelMeta<QuestionSearchResultsImpl> {
    /**
     * Uses the raw List.class because a Java class literal cannot carry the element type.
     */
    public static final SCRATCHModelProperty<List<QuestionSearchResult>> entries = new SCRATCHModelProperty<List<QuestionSearchResult>>("entries", "getEntries", "setEntries", List.class);

    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            entries,
            meta
    ));

    public QuestionSearchResultsMeta(QuestionSearchResultsImpl instance, boolean copyOnRead, boolean cacheProperties) {
        super(instance, copyOnRead, cacheProperties, propertyFields);
    }
}
