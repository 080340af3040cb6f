package com.pelmera.core.api;

import com.pelmera.core.oauth.api.OAuthHttpErrorMappingStrategy;
import com.pelmera.core.util.FMPHttpErrorMessageUtils;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Gives the api package's OAuthHttpErrorMappingStrategy: one error per message code of a 400
 * answer, so that callers can match the codes, and the HTTP status otherwise.
 */
public final class FMPHttpErrorMappingStrategy_ItchProvider extends ItchNewInstanceProvider<FMPHttpErrorMappingStrategy> {
    @Override
    public FMPHttpErrorMappingStrategy get() {
        // Each call builds a new strategy. The message utils and code lists are looked up in the
        // scope without a qualifier every time.
        return new OAuthHttpErrorMappingStrategy(
                scope.get(ItchType.of(FMPHttpErrorMessageUtils.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ConnectivityErrorCodeList.class), ItchQualifierValues.empty())
        );
    }
}
