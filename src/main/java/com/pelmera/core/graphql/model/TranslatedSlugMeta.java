/*
 * Describes the two TranslatedSlugImpl properties for the SCRATCH model layer, giving each
 * property's key, getter name, setter name and type.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TranslatedSlugMeta extends SCRATCHBaseModelMeta<TranslatedSlugImpl> {
    public static final SCRATCHModelProperty<String> en = new SCRATCHModelProperty<String>("en", "getEn", "setEn", String.class);
    public static final SCRATCHModelProperty<String> fr = new SCRATCHModelProperty<String>("fr", "getFr", "setFr", String.class);
    /**
     * Fixed, read-only list in the order en, fr, handed to the base class by every instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(TranslatedSlugMeta.en, TranslatedSlugMeta.fr));

    /**
     * The subject and both opt-out flags go straight to the base constructor with no checks here.
     */
    public TranslatedSlugMeta(TranslatedSlugImpl subject, boolean optOutEnabled, boolean optedOut) {
        super(subject, optOutEnabled, optedOut, propertyFields);
    }
}
