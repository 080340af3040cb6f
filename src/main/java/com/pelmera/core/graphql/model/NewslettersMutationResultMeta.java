/*
 * Describes the one property of NewslettersMutationResultImpl to the SCRATCH model framework: its
 * JSON name, getter and setter names, and Boolean type, collected in propertyFields. The
 * constructor passes the instance, both flags and that fixed list to SCRATCHBaseModelMeta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewslettersMutationResultMeta extends SCRATCHBaseModelMeta<NewslettersMutationResultImpl> {
    public static final SCRATCHModelProperty<Boolean> result = new SCRATCHModelProperty("result", "getResult", "setResult", Boolean.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] {
        result,
        }));

    public NewslettersMutationResultMeta(NewslettersMutationResultImpl instance, boolean autoApplyDefaults, boolean freezeObject) {
        super(instance, autoApplyDefaults, freezeObject, propertyFields);
    }
}
