/*
 * Describes each health guide property as a SCRATCHModelProperty that names its key, getter,
 * setter and value type, and collects them in propertyFields for the base meta class. The keys and
 * method names are plain strings. They must match the JSON keys and accessors that
 * HealthGuideMapper uses, because nothing here checks them against the class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes", "WeakerAccess", "unused"})
public class HealthGuideMeta extends SCRATCHBaseModelMeta<HealthGuideImpl> {
    // Each property uses the raw constructor, which is why unchecked and rawtypes warnings are
    // suppressed; the generic String type on the field is declared only and never checked.
    public static final SCRATCHModelProperty<String> alternateLocaleAttachment = new SCRATCHModelProperty("alternateLocaleAttachment", "getAlternateLocaleAttachment", "setAlternateLocaleAttachment", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleBody = new SCRATCHModelProperty("alternateLocaleBody", "getAlternateLocaleBody", "setAlternateLocaleBody", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleExcerpt = new SCRATCHModelProperty("alternateLocaleExcerpt", "getAlternateLocaleExcerpt", "setAlternateLocaleExcerpt", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleImage = new SCRATCHModelProperty("alternateLocaleImage", "getAlternateLocaleImage", "setAlternateLocaleImage", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleSlug = new SCRATCHModelProperty("alternateLocaleSlug", "getAlternateLocaleSlug", "setAlternateLocaleSlug", String.class);

    public static final SCRATCHModelProperty<String> alternateLocaleTitle = new SCRATCHModelProperty("alternateLocaleTitle", "getAlternateLocaleTitle", "setAlternateLocaleTitle", String.class);

    public static final SCRATCHModelProperty<String> attachment = new SCRATCHModelProperty("attachment", "getAttachment", "setAttachment", String.class);

    public static final SCRATCHModelProperty<String> body = new SCRATCHModelProperty("body", "getBody", "setBody", String.class);

    public static final SCRATCHModelProperty<String> excerpt = new SCRATCHModelProperty("excerpt", "getExcerpt", "setExcerpt", String.class);

    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty("id", "getId", "setId", String.class);

    public static final SCRATCHModelProperty<String> image = new SCRATCHModelProperty("image", "getImage", "setImage", String.class);

    public static final SCRATCHModelProperty<String> publishedAt = new SCRATCHModelProperty("publishedAt", "getPublishedAt", "setPublishedAt", String.class);

    public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty("slug", "getSlug", "setSlug", String.class);

    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty("title", "getTitle", "setTitle", String.class);

    // The type token is the raw List.class, so the Topic element type is recorded only in the
    // field's generic declaration.
    public static final SCRATCHModelProperty<List<Topic>> topics = new SCRATCHModelProperty("topics", "getTopics", "setTopics", List.class);

    // A read-only list in fixed order holding every property above; a new property must also be
    // added here, or the base class never receives it.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleAttachment, alternateLocaleBody, alternateLocaleExcerpt, alternateLocaleImage, alternateLocaleSlug, alternateLocaleTitle, attachment, body, excerpt, id, image, publishedAt, slug, title, topics));

    // Forwards the model and both flags unchanged, along with the shared static propertyFields, so
    // every instance describes the same properties.
    public HealthGuideMeta(HealthGuideImpl model, boolean trackingEnabled, boolean nullOnNonDefinedFields) {
        super(model, trackingEnabled, nullOnNonDefinedFields, propertyFields);
    }
}
