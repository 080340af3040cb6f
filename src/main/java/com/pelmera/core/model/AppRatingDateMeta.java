/*
 * Describes AppRatingDateImpl's properties for SCRATCHBaseModelMeta. Each SCRATCHModelProperty
 * names a property with its getter, setter and type, and propertyFields lists them for the base
 * class.
 */
package com.pelmera.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AppRatingDateMeta extends SCRATCHBaseModelMeta<AppRatingDateImpl> {

    public final static SCRATCHModelProperty<Date> date = new SCRATCHModelProperty<>("date", "getDate", "setDate", Date.class);

    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty>asList(
            date));

    public AppRatingDateMeta(AppRatingDateImpl instance, boolean isPropertyMonitoringEnabled, boolean hasPropertiesBeenModified) {
        // Every meta instance passes the same static propertyFields list to the base class.
        super(instance, isPropertyMonitoringEnabled, hasPropertiesBeenModified, propertyFields);
    }
}
