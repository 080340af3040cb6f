/*
 * Describes the eight Question properties to the SCRATCH model meta base class, pairing each
 * property name with its getter name, setter name and value class. The constructor passes the
 * model and both validation flags to the base class together with propertyFields, so that list
 * decides which properties the base class works with.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class QuestionMeta extends SCRATCHBaseModelMeta<QuestionImpl> {

    /**
     * Accessor names are plain strings that the compiler does not check against QuestionImpl, so
     * renaming a getter or setter there means editing these strings too.
     */
    public static final SCRATCHModelProperty<String> answer = new SCRATCHModelProperty<String>("answer", "getAnswer", "setAnswer", String.class);
    public static final SCRATCHModelProperty<User> answerUser = new SCRATCHModelProperty<User>("answerUser", "getAnswerUser", "setAnswerUser", User.class);
    public static final SCRATCHModelProperty<String> answeredAt = new SCRATCHModelProperty<String>("answeredAt", "getAnsweredAt", "setAnsweredAt", String.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "getId", "setId", String.class);
    public static final SCRATCHModelProperty<String> createdAt = new SCRATCHModelProperty<String>("createdAt", "getCreatedAt", "setCreatedAt", String.class);
    public static final SCRATCHModelProperty<String> question = new SCRATCHModelProperty<String>("question", "getQuestion", "setQuestion", String.class);
    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<String>("slug", "getSlug", "setSlug", String.class);
    /**
     * Java has no class literal for List<Topic>, so the raw List.class is given as the value
     * class.
     */
    public static final SCRATCHModelProperty<List<Topic>> topics = new SCRATCHModelProperty<List<Topic>>("topics", "getTopics", "setTopics", List.class);

    /**
     * Kept unmodifiable because it is shared static state. A new property must be added both as a
     * field above and as an entry here.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{
            answer,
            answerUser,
            answeredAt,
            id,
            createdAt,
            question,
            slug,
            topics
    }));

    public QuestionMeta(QuestionImpl model, boolean validationModeEnabled, boolean requiredValidationModeEnabled) {
        super(model, validationModeEnabled, requiredValidationModeEnabled, propertyFields);
    }

}
