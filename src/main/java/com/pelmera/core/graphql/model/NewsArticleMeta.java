/*
 * Describes the eleven NewsArticleImpl properties for the model framework. Each descriptor pairs a
 * property name with its getter name, setter name and value type. The constructor passes one
 * object and its visible and redacted flags to the base class, together with the shared property
 * list.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewsArticleMeta extends SCRATCHBaseModelMeta<NewsArticleImpl> {

    /**
     * The getter and setter names are plain strings. Renaming a method in NewsArticleImpl does not
     * update them, so they must be changed here by hand.
     */
    public static final SCRATCHModelProperty<String> alternateLocaleBody
            = new SCRATCHModelProperty<String>("alternateLocaleBody", "getAlternateLocaleBody", "setAlternateLocaleBody", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleExcerpt
            = new SCRATCHModelProperty<String>("alternateLocaleExcerpt", "getAlternateLocaleExcerpt", "setAlternateLocaleExcerpt", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleSlug
            = new SCRATCHModelProperty<String>("alternateLocaleSlug", "getAlternateLocaleSlug", "setAlternateLocaleSlug", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleTitle
            = new SCRATCHModelProperty<String>("alternateLocaleTitle", "getAlternateLocaleTitle", "setAlternateLocaleTitle", String.class);

    public static final SCRATCHModelProperty<String> body
            = new SCRATCHModelProperty<String>("body", "getBody", "setBody", String.class);

    public static final SCRATCHModelProperty<String> excerpt
            = new SCRATCHModelProperty<String>("excerpt", "getExcerpt", "setExcerpt", String.class);

    public static final SCRATCHModelProperty<String> id
            = new SCRATCHModelProperty<String>("id", "getId", "setId", String.class);

    public static final SCRATCHModelProperty<String> publishedAt
            = new SCRATCHModelProperty<String>("publishedAt", "getPublishedAt", "setPublishedAt", String.class);

    public static final SCRATCHModelProperty<String> slug
            = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", String.class);

    public static final SCRATCHModelProperty<String> thumbnail
            = new SCRATCHModelProperty<String>("thumbnail", "getThumbnail", "setThumbnail", String.class);

    public static final SCRATCHModelProperty<String> title
            = new SCRATCHModelProperty<String>("title", "getTitle", "setTitle", String.class);

    /**
     * One static, unmodifiable list shared by every instance, in the same alphabetical order as
     * the interface getters. A new property needs a descriptor above and an entry here.
     */
    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            alternateLocaleBody,
            alternateLocaleExcerpt,
            alternateLocaleSlug,
            alternateLocaleTitle,
            body,
            excerpt,
            id,
            publishedAt,
            slug,
            thumbnail,
            title
    ));


    /**
     * Hands the full property list to the base class along with the object and the two flags.
     */
    public NewsArticleMeta(NewsArticleImpl object, boolean visible, boolean redacted) {
        super(object, visible, redacted, propertyFields);
    }
}
