/*
 * Lists the three search result properties, each with its key, getter, setter and type, so the
 * base meta class can reach HealthGuideSearchResultImpl by name.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes", "WeakerAccess", "unused"})
public class HealthGuideSearchResultMeta extends SCRATCHBaseModelMeta<HealthGuideSearchResultImpl> {
    public static final SCRATCHModelProperty<String> excerpt = new SCRATCHModelProperty("excerpt", "getExcerpt", "setExcerpt", String.class);

    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty("slug", "getSlug", "setSlug", String.class);

    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty("title", "getTitle", "setTitle", String.class);

    // Shared, read-only and in fixed order; a new property must also be added here for the base
    // class to know about it.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(excerpt, slug, title));

    public HealthGuideSearchResultMeta(HealthGuideSearchResultImpl model, boolean trackingEnabled, boolean nullOnNonDefinedFields) {
        super(model, trackingEnabled, nullOnNonDefinedFields, propertyFields);
    }
}
