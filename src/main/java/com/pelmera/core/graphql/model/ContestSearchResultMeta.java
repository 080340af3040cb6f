/*
 * Describes the three properties of ContestSearchResultImpl for the generic model metadata base
 * class. Each SCRATCHModelProperty pairs a key with the getter and setter names and the value
 * type. The constructor passes the object, its two exclusion flags and the fixed property list to
 * the base.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContestSearchResultMeta extends SCRATCHBaseModelMeta<ContestSearchResultImpl> {

    public static final SCRATCHModelProperty<String> excerpt = new SCRATCHModelProperty<>("excerpt", "getExcerpt", "setExcerpt", String.class);

    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", String.class);

    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "getTitle", "setTitle", String.class);

    /**
     * Unmodifiable and built once; holds the properties in the order excerpt, slug, title.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            excerpt,
        slug,
        title
    ));

    public ContestSearchResultMeta(ContestSearchResultImpl object, boolean excludeNullProperties, boolean excludeHiddenProperties) {
        super(object, excludeNullProperties, excludeHiddenProperties, propertyFields);
    }

}
