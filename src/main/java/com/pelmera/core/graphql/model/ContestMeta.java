/*
 * Describes each Contest property for the SCRATCH model framework. Each SCRATCHModelProperty pairs
 * a property name with its getter name, setter name and value type, and propertyFields collects
 * all seventeen in declaration order. The constructor passes that list to SCRATCHBaseModelMeta
 * together with the instance and the deep-copy and partial flags, which the base class handles.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContestMeta extends SCRATCHBaseModelMeta<ContestImpl> {
/**
 * The getter and setter are given by name as strings, so renaming a method in ContestImpl without
 * updating its string here leaves the two out of step with no compile error.
 */
public static final SCRATCHModelProperty<String> alternateLocaleBody = new SCRATCHModelProperty<>("alternateLocaleBody", "getAlternateLocaleBody", "setAlternateLocaleBody", String.class);
public static final SCRATCHModelProperty<String> alternateLocaleExcerpt = new SCRATCHModelProperty<>("alternateLocaleExcerpt", "getAlternateLocaleExcerpt", "setAlternateLocaleExcerpt", String.class);
public static final SCRATCHModelProperty<String> alternateLocaleRules = new SCRATCHModelProperty<>("alternateLocaleRules", "getAlternateLocaleRules", "setAlternateLocaleRules", String.class);
public static final SCRATCHModelProperty<String> alternateLocaleSlug = new SCRATCHModelProperty<>("alternateLocaleSlug", "getAlternateLocaleSlug", "setAlternateLocaleSlug", String.class);
public static final SCRATCHModelProperty<String> alternateLocaleTitle = new SCRATCHModelProperty<>("alternateLocaleTitle", "getAlternateLocaleTitle", "setAlternateLocaleTitle", String.class);
public static final SCRATCHModelProperty<String> alternateLocaleUrl = new SCRATCHModelProperty<>("alternateLocaleUrl", "getAlternateLocaleUrl", "setAlternateLocaleUrl", String.class);
public static final SCRATCHModelProperty<String> body = new SCRATCHModelProperty<>("body", "getBody", "setBody", String.class);
/**
 * ended is the only property whose type is Boolean; the other sixteen are String.
 */
public static final SCRATCHModelProperty<Boolean> ended = new SCRATCHModelProperty<>("ended", "getEnded", "setEnded", Boolean.class);
public static final SCRATCHModelProperty<String> endedAt = new SCRATCHModelProperty<>("endedAt", "getEndedAt", "setEndedAt", String.class);
public static final SCRATCHModelProperty<String> excerpt = new SCRATCHModelProperty<>("excerpt", "getExcerpt", "setExcerpt", String.class);
public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);
public static final SCRATCHModelProperty<String> publishedAt = new SCRATCHModelProperty<>("publishedAt", "getPublishedAt", "setPublishedAt", String.class);
public static final SCRATCHModelProperty<String> rules = new SCRATCHModelProperty<>("rules", "getRules", "setRules", String.class);
public static final SCRATCHModelProperty<String> slug = new SCRATCHModelProperty<>("slug", "getSlug", "setSlug", String.class);
public static final SCRATCHModelProperty<String> thumbnail = new SCRATCHModelProperty<>("thumbnail", "getThumbnail", "setThumbnail", String.class);
public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "getTitle", "setTitle", String.class);
public static final SCRATCHModelProperty<String> url = new SCRATCHModelProperty<>("url", "getUrl", "setUrl", String.class);

/**
 * Static fields are initialised in textual order, so the constants above are already set when this
 * list is built; moving this declaration above them would fill the list with nulls. The wrapper
 * rejects changes, and the order matches ContestImpl's field order.
 */
public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
alternateLocaleBody,
alternateLocaleExcerpt,
alternateLocaleRules,
alternateLocaleSlug,
alternateLocaleTitle,
alternateLocaleUrl,
body,
ended,
endedAt,
excerpt,
id,
publishedAt,
rules,
slug,
thumbnail,
title,
url
));

/**
 * Every instance passes the same static propertyFields list to the base class.
 */
public ContestMeta(ContestImpl instance, boolean isDeepCopy, boolean isPartial) {
     super(instance, isDeepCopy, isPartial, propertyFields);
}
}
