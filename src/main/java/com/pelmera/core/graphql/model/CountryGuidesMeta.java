/*
 * Describes CountryGuidesImpl's two properties, entries and meta, by key, getter and setter name
 * and type, and passes that fixed, read-only list to the shared model-meta base together with the
 * wrapped instance and its two check flags. Accessor names are plain strings, so renaming a method
 * on the Impl means changing it here too.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CountryGuidesMeta extends SCRATCHBaseModelMeta<CountryGuidesImpl> {
    /**
     * List.class is used because the element type is erased at runtime.
     */
    public static final SCRATCHModelProperty<List<CountryGuide>> entries = new SCRATCHModelProperty<>("entries", "getEntries", "setEntries", List.class);
    public static final SCRATCHModelProperty<PaginationMeta> meta = new SCRATCHModelProperty<>("meta", "getMeta", "setMeta", PaginationMeta.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            entries,
            meta
        )
    );

    public CountryGuidesMeta(CountryGuidesImpl instance, boolean checkNulls, boolean checkReadOnly) {
        super(instance, checkNulls, checkReadOnly, propertyFields);
    }
}
