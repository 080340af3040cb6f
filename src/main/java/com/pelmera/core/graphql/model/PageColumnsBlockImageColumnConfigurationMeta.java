/*
 * Describes the three properties of PageColumnsBlockImageColumnConfigurationImpl
 * (alternateLocaleImage, background and image) to the SCRATCH model-meta base class. Each property
 * gives its JSON key, getter name, setter name and value class. The constructor passes one shared,
 * unmodifiable property list to the base, together with the change-tracking and patch flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockImageColumnConfigurationMeta extends SCRATCHBaseModelMeta<PageColumnsBlockImageColumnConfigurationImpl>
{
    public static final SCRATCHModelProperty<String> alternateLocaleImage = new SCRATCHModelProperty<>("alternateLocaleImage", "getAlternateLocaleImage", "setAlternateLocaleImage", String.class);
    public static final SCRATCHModelProperty<Boolean> background = new SCRATCHModelProperty<>("background", "getBackground", "setBackground", Boolean.class);
    public static final SCRATCHModelProperty<String> image = new SCRATCHModelProperty<>("image", "getImage", "setImage", String.class);
    /**
     * One static list shared by every meta instance; its order matches the fields in the Impl's
     * equals and hashCode.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(alternateLocaleImage, background, image));


    public PageColumnsBlockImageColumnConfigurationMeta(final PageColumnsBlockImageColumnConfigurationImpl object, final boolean trackModelChanges, final boolean isNotPatch)
    {
        super(object, trackModelChanges, isNotPatch, propertyFields);
    }
}
