/*
 * Describes the three string properties of JobDiplomaImpl for the model framework: each descriptor
 * pairs a property name with the names of its getter and setter and its value type. propertyFields
 * holds them in the fixed order alternateLocaleValue, id, value, and the constructor passes that
 * list, the instance and its two flags to the base meta class.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class JobDiplomaMeta extends SCRATCHBaseModelMeta<JobDiplomaImpl> {

    public static final SCRATCHModelProperty<String> alternateLocaleValue = new SCRATCHModelProperty<>("alternateLocaleValue", "getAlternateLocaleValue", "setAlternateLocaleValue", String.class);
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "getId", "setId", String.class);
    public static final SCRATCHModelProperty<String> value = new SCRATCHModelProperty<>("value", "getValue", "setValue", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            alternateLocaleValue, id, value
    ));

    public JobDiplomaMeta(JobDiplomaImpl jobDiploma, boolean metaModelKeepContext, boolean validate) {
        super(jobDiploma, metaModelKeepContext, validate, propertyFields);
    }
}
