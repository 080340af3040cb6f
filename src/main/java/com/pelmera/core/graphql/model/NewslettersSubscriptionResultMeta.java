/*
 * Describes the two String properties of NewslettersSubscriptionResultImpl to the SCRATCH model
 * framework. Each property names its JSON key, getter, setter and type. propertyFields holds them
 * in field order, and the constructor passes that list to SCRATCHBaseModelMeta along with the
 * instance and both flags.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class NewslettersSubscriptionResultMeta extends SCRATCHBaseModelMeta<NewslettersSubscriptionResultImpl> {
    public static final SCRATCHModelProperty<String> email = new SCRATCHModelProperty("email", "getEmail", "setEmail", String.class);
    public static final SCRATCHModelProperty<String> emailUniqueId = new SCRATCHModelProperty("emailUniqueId", "getEmailUniqueId", "setEmailUniqueId", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] {
        email,
        emailUniqueId,
        }));

    public NewslettersSubscriptionResultMeta(NewslettersSubscriptionResultImpl instance, boolean autoApplyDefaults, boolean freezeObject) {
        super(instance, autoApplyDefaults, freezeObject, propertyFields);
    }
}
