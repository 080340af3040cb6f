/*
 * Describes each `TopicImpl` property for the base model meta class. Each describer ties a
 * property name to its getter and setter method names and its value type. `propertyFields` gathers
 * all fifteen describers into one read-only list, and every `TopicMeta` hands that list to
 * `SCRATCHBaseModelMeta` together with the object it describes.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TopicMeta extends SCRATCHBaseModelMeta<TopicImpl> {
    /**
     * The arguments are the property name, the getter name, the setter name and the value class.
     * The two method-name strings match this property's methods in `TopicImpl`, and renaming a
     * method there without changing the string here would leave them out of step.
     */
    public final static SCRATCHModelProperty<Integer> alternateLocaleAnsweredQuestionCount = new SCRATCHModelProperty<>("alternateLocaleAnsweredQuestionCount", "getAlternateLocaleAnsweredQuestionCount", "setAlternateLocaleAnsweredQuestionCount", Integer.class);
    public final static SCRATCHModelProperty<String> alternateLocaleAppointmentText = new SCRATCHModelProperty<>("alternateLocaleAppointmentText", "getAlternateLocaleAppointmentText", "setAlternateLocaleAppointmentText", String.class);
    public final static SCRATCHModelProperty<String> alternateLocaleDescription = new SCRATCHModelProperty<>("alternateLocaleDescription", "getAlternateLocaleDescription", "setAlternateLocaleDescription", String.class);
    public final static SCRATCHModelProperty<String> alternateLocaleName = new SCRATCHModelProperty<>("alternateLocaleName", "getAlternateLocaleName", "setAlternateLocaleName", String.class);
    public final static SCRATCHModelProperty<String> alternateLocaleSlug = new SCRATCHModelProperty<>("alternateLocaleSlug", "getAlternateLocaleSlug", "setAlternateLocaleSlug", String.class);
    public final static SCRATCHModelProperty<Integer> answeredQuestionCount = new SCRATCHModelProperty<>("answeredQuestionCount", "getAnsweredQuestionCount", "setAnsweredQuestionCount", Integer.class);
    public final static SCRATCHModelProperty<Boolean> appointment = new SCRATCHModelProperty<>("appointment", "getAppointment", "setAppointment", Boolean.class);
    public final static SCRATCHModelProperty<String> appointmentText = new SCRATCHModelProperty<>("appointmentText", "getAppointmentText", "setAppointmentText", String.class);
    /**
     * Typed by the `TopicArticles` interface rather than `TopicImpl`'s concrete wrapper class,
     * matching the getter's declared return type. `healthGuides` below follows the same pattern.
     */
    public final static SCRATCHModelProperty<TopicArticles> articles = new SCRATCHModelProperty<>("articles", "getArticles", "setArticles", TopicArticles.class);
    public final static SCRATCHModelProperty<String> description = new SCRATCHModelProperty<>("description", "getDescription", "setDescription", String.class);
    public final static SCRATCHModelProperty<TopicHealthGuides> healthGuides = new SCRATCHModelProperty<>("healthGuides", "getHealthGuides", "setHealthGuides", TopicHealthGuides.class);
    public final static SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);
    public final static SCRATCHModelProperty<String> image = new SCRATCHModelProperty<>("image", "getImage", "setImage", String.class);
    public final static SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "getName", "setName", String.class);
    public final static SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", String.class);

    /**
     * Lists all fifteen describers in the same order as `TopicImpl`'s fields. A describer declared
     * above but left out of this list would not reach the base class, and the list cannot be
     * changed once built.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            alternateLocaleAnsweredQuestionCount,
            alternateLocaleAppointmentText,
            alternateLocaleDescription,
            alternateLocaleName,
            alternateLocaleSlug,
            answeredQuestionCount,
            appointment,
            appointmentText,
            articles,
            description,
            healthGuides,
            id,
            image,
            name,
            slug
    ));

    /**
     * All instances pass the same shared static property list. Only the described object and the
     * two flags differ between instances.
     */
    public TopicMeta(TopicImpl object, boolean mutableForm, boolean master) {
        super(object, mutableForm, master, propertyFields);
    }
}
