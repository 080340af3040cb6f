/*
 * Declares the entries and meta properties of NewsArticlesImpl for the model framework: their
 * names, accessor names and types. The constructor hands this fixed list to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewsArticlesMeta extends SCRATCHBaseModelMeta<NewsArticlesImpl> {
    /**
     * The raw List.class token does not record the NewsArticle element type.
     */
    public static final SCRATCHModelProperty<List<NewsArticle>> entries = new SCRATCHModelProperty<List<NewsArticle>>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);

    /**
     * One shared unmodifiable list, ordered entries then meta.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(entries, meta));

    /**
     * Both flags go to the base class as given.
     */
    public NewsArticlesMeta(NewsArticlesImpl wrappedInstance, boolean builder, boolean copyMode) {
        super(wrappedInstance, builder, copyMode, propertyFields);
    }
}
