/*
 * Lists AppRatingVersionImpl's properties for SCRATCHBaseModelMeta, each with its getter, setter
 * and type, in the order version then registerDates.
 */
package com.pelmera.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppRatingVersionMeta extends SCRATCHBaseModelMeta<AppRatingVersionImpl> {

    public final static SCRATCHModelProperty<String> version = new SCRATCHModelProperty<>("version", "getVersion", "setVersion", String.class);
    /**
     * The raw List.class is the type token because a class literal cannot carry the AppRatingDate
     * element type.
     */
    public final static SCRATCHModelProperty<List<AppRatingDate>> registerDates = new SCRATCHModelProperty<>("registerDates", "getRegisterDates", "setRegisterDates", List.class);

    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty>asList(
            version,
            registerDates));

    public AppRatingVersionMeta(AppRatingVersionImpl instance, boolean isPropertyMonitoringEnabled, boolean hasPropertiesBeenModified) {
        // Every meta instance passes the same static propertyFields list to the base class.
        super(instance, isPropertyMonitoringEnabled, hasPropertiesBeenModified, propertyFields);
    }
}
