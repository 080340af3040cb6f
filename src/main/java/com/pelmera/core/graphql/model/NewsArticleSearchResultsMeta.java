/*
 * Registers the entries and meta properties of NewsArticleSearchResultsImpl with the model
 * framework by name, accessor names and type. The constructor passes the fixed propertyFields list
 * to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewsArticleSearchResultsMeta extends SCRATCHBaseModelMeta<NewsArticleSearchResultsImpl> {
    /**
     * List.class is a raw class token, so the NewsArticleSearchResult element type is present only
     * in the generic declaration, not in the value passed.
     */
    public static final SCRATCHModelProperty<List<NewsArticleSearchResult>> entries = new SCRATCHModelProperty<List<NewsArticleSearchResult>>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);

    /**
     * Fixed order: entries, then meta; one unmodifiable list is shared by every instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(entries, meta));

    /**
     * The flags are forwarded to the base class unchanged.
     */
    public NewsArticleSearchResultsMeta(NewsArticleSearchResultsImpl wrappedInstance, boolean builder, boolean copyMode) {
        super(wrappedInstance, builder, copyMode, propertyFields);
    }
}
