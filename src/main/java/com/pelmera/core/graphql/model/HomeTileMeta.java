/*
 * Describes the ten string properties of a home tile model so the shared base meta class can work
 * on a HomeTileImpl. Each property is a static descriptor that pairs a field name with a getter
 * name, a setter name and the value type. All ten are gathered into one fixed list, which every
 * constructor call hands to the superclass.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeTileMeta extends SCRATCHBaseModelMeta<HomeTileImpl> {
    /**
     * Each descriptor takes the property name, the getter name, the setter name and the value
     * class, in that order. The setter names match the ones HomeTileMapper calls on HomeTileImpl,
     * so renaming an accessor means editing the matching string here too.
     */
    public static final SCRATCHModelProperty<String> alternateLocaleLabel = new SCRATCHModelProperty<>("alternateLocaleLabel", "getAlternateLocaleLabel", "setAlternateLocaleLabel", String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleSubtitle = new SCRATCHModelProperty<>("alternateLocaleSubtitle", "getAlternateLocaleSubtitle", "setAlternateLocaleSubtitle", String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleTitle = new SCRATCHModelProperty<>("alternateLocaleTitle", "getAlternateLocaleTitle", "setAlternateLocaleTitle", String.class);
    public static final SCRATCHModelProperty<String> alternateLocaleUrl = new SCRATCHModelProperty<>("alternateLocaleUrl", "getAlternateLocaleUrl", "setAlternateLocaleUrl", String.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);
    public static final SCRATCHModelProperty<String> image = new SCRATCHModelProperty<>("image", "getImage", "setImage", String.class);
    public static final SCRATCHModelProperty<String> label = new SCRATCHModelProperty<>("label", "getLabel", "setLabel", String.class);
    public static final SCRATCHModelProperty<String> subtitle = new SCRATCHModelProperty<>("subtitle", "getSubtitle", "setSubtitle", String.class);
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<>("title", "getTitle", "setTitle", String.class);
    public static final SCRATCHModelProperty<String> url = new SCRATCHModelProperty<>("url", "getUrl", "setUrl", String.class);

    /**
     * Built once at class load and unmodifiable. Its order follows the declarations above, which
     * are alphabetical by name.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            alternateLocaleLabel,
            alternateLocaleSubtitle,
            alternateLocaleTitle,
            alternateLocaleUrl,
            id,
            image,
            label,
            subtitle,
            title,
            url
    ));

    /**
     * Both flags go straight to the superclass together with the shared property list; this class
     * adds no behaviour of its own.
     */
    public HomeTileMeta(final HomeTileImpl modelObject, final boolean useDefaultValuesForAbsentProperties, final boolean trackModifiedProperties) {
        super(modelObject, useDefaultValuesForAbsentProperties, trackModifiedProperties, propertyFields);
    }
}
