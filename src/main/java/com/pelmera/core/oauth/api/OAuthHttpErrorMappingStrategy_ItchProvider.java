/*
 * Lets the Itch container create OAuthHttpErrorMappingStrategy instances, with both constructor
 * arguments resolved from the container's scope.
 */
package com.pelmera.core.oauth.api;

import com.pelmera.core.api.ConnectivityErrorCodeList;
import com.pelmera.core.util.FMPHttpErrorMessageUtils;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class OAuthHttpErrorMappingStrategy_ItchProvider extends ItchNewInstanceProvider<OAuthHttpErrorMappingStrategy>
{
    @Override
    public OAuthHttpErrorMappingStrategy get()
    {
        // Each call builds a new strategy. Both dependencies are looked up by type with empty
        // qualifiers, so the unqualified bindings are used.
        return new OAuthHttpErrorMappingStrategy(
            scope.get(ItchType.of(FMPHttpErrorMessageUtils.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(ConnectivityErrorCodeList.class), ItchQualifierValues.empty()));
    }
}
