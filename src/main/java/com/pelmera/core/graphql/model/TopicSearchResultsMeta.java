/*
 * Describes the entries and meta properties of TopicSearchResultsImpl as an ordered, unmodifiable
 * list of SCRATCHModelProperty entries passed to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public class TopicSearchResultsMeta extends SCRATCHBaseModelMeta<TopicSearchResultsImpl> {
    // Java has no class literal for List<TopicSearchResult>, so the raw List.class is passed, and
    // this descriptor does not carry the element type.
    public static final SCRATCHModelProperty<List<TopicSearchResult>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            entries,
            meta
    ));

    public TopicSearchResultsMeta(TopicSearchResultsImpl instance, boolean useMutableMeta, boolean mutable) {
        super(instance, useMutableMeta, mutable, propertyFields);
    }
}
