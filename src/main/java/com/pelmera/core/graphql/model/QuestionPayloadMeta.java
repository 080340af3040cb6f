/*
 * Lists the three QuestionPayload properties, each with its getter name, setter name and value
 * class, for the SCRATCH model meta base class. The constructor passes them to the base class as
 * propertyFields.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QuestionPayloadMeta extends SCRATCHBaseModelMeta<QuestionPayloadImpl> {

    /**
     * The raw List.class is used for List<ValidationMessage> because Java has no generic class
     * literal; the accessor names are strings the compiler does not check.
     */
    public static final SCRATCHModelProperty<List<ValidationMessage>> messages = new SCRATCHModelProperty<List<ValidationMessage>>("messages", "getMessages", "setMessages", List.class);
    public static final SCRATCHModelProperty<Question> result = new SCRATCHModelProperty<Question>("result", "getResult", "setResult", Question.class);
    public static final SCRATCHModelProperty<Boolean> successful = new SCRATCHModelProperty<Boolean>("successful", "getSuccessful", "setSuccessful", Boolean.class);

    /**
     * This list decides which properties the base class works with; a new field must be added both
     * above and here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{
            messages,
            result,
            successful
    }));

    public QuestionPayloadMeta(QuestionPayloadImpl model, boolean validationModeEnabled, boolean requiredValidationModeEnabled) {
        super(model, validationModeEnabled, requiredValidationModeEnabled, propertyFields);
    }

}
