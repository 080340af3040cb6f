/*
 * Describes the two LocalizedSlug properties to the SCRATCH model-meta base class, pairing each
 * key with its getter name, setter name and value type. Every meta instance receives the same
 * fixed, unmodifiable property list.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LocalizedSlugMeta extends SCRATCHBaseModelMeta<LocalizedSlugImpl> {
    public static final SCRATCHModelProperty<String> locale = new SCRATCHModelProperty<>("locale", "getLocale", "setLocale", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", String.class);

    /**
     * The list order is locale then slug. It is built once and shared by every instance through
     * the constructor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            locale, slug));

    public LocalizedSlugMeta(LocalizedSlugImpl modelRef, boolean isMutable, boolean isPersistable) {
        super(modelRef, isMutable, isPersistable, propertyFields);
    }
}
