/*
 * Describes the four string properties of the text-column configuration model for the SCRATCH
 * model-meta base class, and builds the meta object for one configuration instance. Each
 * descriptor pairs a property name with its getter name, setter name and value class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockTextColumnConfigurationMeta extends SCRATCHBaseModelMeta<PageColumnsBlockTextColumnConfigurationImpl> {

    public static final SCRATCHModelProperty<String> alternateLocaleBody = new SCRATCHModelProperty<String>("alternateLocaleBody", "getAlternateLocaleBody", "setAlternateLocaleBody", String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleTitle = new SCRATCHModelProperty<String>("alternateLocaleTitle", "getAlternateLocaleTitle", "setAlternateLocaleTitle", String.class);
    public static final SCRATCHModelProperty<String> body = new SCRATCHModelProperty<String>("body", "getBody", "setBody", String.class);
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<String>("title", "getTitle", "setTitle", String.class);

    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleBody, alternateLocaleTitle, body, title));

    public PageColumnsBlockTextColumnConfigurationMeta(PageColumnsBlockTextColumnConfigurationImpl model, boolean master, boolean freeze) {
        super(model, master, freeze, propertyFields);
    }
}
