/*
 * Supplies a newly constructed OAuthHttpErrorMappingStrategy on each get call, resolving its
 * message utilities and its connectivity code list from the scope with no qualifiers.
 */
package com.pelmera.core.oauth.operation;

import com.pelmera.core.api.ConnectivityErrorCodeList;
import com.pelmera.core.oauth.utils.OAuthHttpErrorMessageUtils;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class OAuthHttpErrorMappingStrategy_ItchProvider extends ItchNewInstanceProvider<OAuthHttpErrorMappingStrategy> {
    @Override
    public OAuthHttpErrorMappingStrategy get() {
        // Arguments follow the constructor's order: message utilities first, then the connectivity
        // list.
        return new OAuthHttpErrorMappingStrategy(
                scope.get(ItchType.of(OAuthHttpErrorMessageUtils.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ConnectivityErrorCodeList.class), ItchQualifierValues.empty())
        );
    }
}
