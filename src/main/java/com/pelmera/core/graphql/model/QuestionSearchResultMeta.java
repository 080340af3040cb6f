/*
 * Registers question and slug, each with its getter name, setter name and String value class, as
 * the property list the constructor passes to the SCRATCH model meta base class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QuestionSearchResultMeta extends SCRATCHBaseModelMeta<QuestionSearchResultImpl> {

    public static final SCRATCHModelProperty<String> question = new SCRATCHModelProperty<String>("question", "getQuestion", "setQuestion", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", String.class);

    /**
     * Unmodifiable and shared by all instances; a new property needs both a field above and an
     * entry here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{
            question,
            slug
    }));

    public QuestionSearchResultMeta(QuestionSearchResultImpl model, boolean validationModeEnabled, boolean requiredValidationModeEnabled) {
        super(model, validationModeEnabled, requiredValidationModeEnabled, propertyFields);
    }

}
