/*
 * Describes the two TopicSearchResultImpl properties, name and slug, as SCRATCHModelProperty
 * entries and hands that ordered list to the base meta class together with a given instance.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public class TopicSearchResultMeta extends SCRATCHBaseModelMeta<TopicSearchResultImpl> {
    // The getter and setter names are plain strings, so renaming those methods on
    // TopicSearchResultImpl is not caught by the compiler and must be mirrored here.
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            name,
            slug
    ));

    public TopicSearchResultMeta(TopicSearchResultImpl instance, boolean useMutableMeta, boolean mutable) {
        super(instance, useMutableMeta, mutable, propertyFields);
    }
}
