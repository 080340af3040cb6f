/*
 * Describes the two model properties of SearchActionSearchResultsImpl, each by its name, getter
 * name, setter name and class. It hands the fixed list of them to SCRATCHBaseModelMeta together
 * with the target object and two flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchActionSearchResultsMeta extends SCRATCHBaseModelMeta<SearchActionSearchResultsImpl>
{
    /**
     * The raw List.class records only the container type, not the element type.
     */
    public static final SCRATCHModelProperty<List<SearchActionSearchResult>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields =
        Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{
        entries,
        meta}));

    public SearchActionSearchResultsMeta(SearchActionSearchResultsImpl object, boolean copyOnWrite, boolean includeSelf)
    {
        super(object, copyOnWrite, includeSelf, propertyFields);
    }
}
