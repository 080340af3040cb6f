/*
 * Describes the three properties of PageColumnsBlockConfigurationImpl (columns, layout and theme)
 * to the SCRATCH model-meta base class. Each property gives its JSON key, getter name, setter name
 * and value class. The constructor passes one shared, unmodifiable list of these properties to the
 * base, together with the change-tracking and patch flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PageColumnsBlockConfigurationMeta extends SCRATCHBaseModelMeta<PageColumnsBlockConfigurationImpl>
{
    /**
     * The value class is the raw List.class, because Java has no class literal for
     * List<PageColumnsBlockColumn>.
     */
    public static final SCRATCHModelProperty<List<PageColumnsBlockColumn>> columns = new SCRATCHModelProperty<>("columns", "getColumns", "setColumns", List.class);
    public static final SCRATCHModelProperty<PageColumnsBlockLayout> layout = new SCRATCHModelProperty<>("layout", "getLayout", "setLayout", PageColumnsBlockLayout.class);
    public static final SCRATCHModelProperty<PageColumnsBlockTheme> theme = new SCRATCHModelProperty<>("theme", "getTheme", "setTheme", PageColumnsBlockTheme.class);
    /**
     * One static list shared by every meta instance; the order is columns, layout, theme.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(columns, layout, theme));


    public PageColumnsBlockConfigurationMeta(final PageColumnsBlockConfigurationImpl object, final boolean trackModelChanges, final boolean isNotPatch)
    {
        super(object, trackModelChanges, isNotPatch, propertyFields);
    }
}
