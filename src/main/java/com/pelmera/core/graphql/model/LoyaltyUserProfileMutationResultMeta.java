/*
 * Registers the two LoyaltyUserProfileMutationResult properties with the SCRATCH model framework,
 * each as a name, getter name, setter name and type. The propertyFields list is passed to
 * SCRATCHBaseModelMeta.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoyaltyUserProfileMutationResultMeta extends SCRATCHBaseModelMeta<LoyaltyUserProfileMutationResultImpl> {
    /**
     * The getter and setter names are strings that must stay in step with
     * LoyaltyUserProfileMutationResultImpl's method names.
     */
    public final static SCRATCHModelProperty<Boolean> result = new SCRATCHModelProperty<Boolean>("result", "getResult", "setResult", Boolean.class);
    public final static SCRATCHModelProperty<UserProfile> userProfile = new SCRATCHModelProperty<UserProfile>("userProfile", "getUserProfile", "setUserProfile", UserProfile.class);

    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            result,
            userProfile
    ));

    public LoyaltyUserProfileMutationResultMeta(LoyaltyUserProfileMutationResultImpl object, boolean framework, boolean codegen) {
        super(object, framework, codegen, propertyFields);
    }
}
