/*
 * Describes the three string properties of NewsArticleSearchResultImpl to the model framework.
 * Each property pairs its name with the names of its getter and setter and its value type.
 * propertyFields holds them in a fixed order, and the constructor passes that list to the base
 * meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewsArticleSearchResultMeta extends SCRATCHBaseModelMeta<NewsArticleSearchResultImpl> {
    /**
     * The getter and setter are given as strings, so renaming an accessor on
     * NewsArticleSearchResultImpl also requires changing these literals.
     */
    public static final SCRATCHModelProperty<String> excerpt = new SCRATCHModelProperty<String>("excerpt", "getExcerpt", "setExcerpt", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", String.class);
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<String>("title", "getTitle", "setTitle", String.class);

    /**
     * This is one unmodifiable list shared by every meta instance; its order is excerpt, slug,
     * title.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields =
            Collections.unmodifiableList(Arrays.asList(excerpt, slug, title));

    /**
     * The builder and copyMode flags are passed to the base class unchanged.
     */
    public NewsArticleSearchResultMeta(NewsArticleSearchResultImpl wrappedInstance, boolean builder, boolean copyMode) {
        super(wrappedInstance, builder, copyMode, propertyFields);
    }
}
