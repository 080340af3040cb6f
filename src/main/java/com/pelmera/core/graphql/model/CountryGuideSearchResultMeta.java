/*
 * Describes the two String properties of CountryGuideSearchResultImpl, name and slug, by key,
 * getter name, setter name and type, and hands that list to the shared model-meta base for each
 * instance it wraps. The getter and setter names are plain strings, so renaming an accessor on the
 * Impl means updating it here too.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CountryGuideSearchResultMeta extends SCRATCHBaseModelMeta<CountryGuideSearchResultImpl> {
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", String.class);

    /**
     * The base class receives the properties in this order.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            name,
            slug
        )
    );

    public CountryGuideSearchResultMeta(CountryGuideSearchResultImpl instance, boolean checkNulls, boolean checkReadOnly) {
        super(instance, checkNulls, checkReadOnly, propertyFields);
    }
}
