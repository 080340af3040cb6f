/*
 * Declares the two model properties of TopicArticlesImpl, entries and meta, with their getter and
 * setter names and type tokens. It passes that fixed list to SCRATCHBaseModelMeta along with the
 * wrapped instance and both flags unchanged.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TopicArticlesMeta extends SCRATCHBaseModelMeta<TopicArticlesImpl> {
    /**
     * The raw List.class token stands for List<Article> because the element type is erased at
     * runtime.
     */
    public static final SCRATCHModelProperty<List<Article>> entries = new SCRATCHModelProperty<List<Article>>("entries", "getEntries", "setEntries", List.class);

    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<PaginationMeta>("meta", "getMeta", "setMeta", PaginationMeta.class);

    /**
     * Only this list reaches the base class, so a new property must be added here as well as
     * declared.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(entries, meta));

    public TopicArticlesMeta(TopicArticlesImpl instance, boolean mutableFlag, boolean restrictToAllowedFields) {
        super(instance, mutableFlag, restrictToAllowedFields, propertyFields);
    }
}
