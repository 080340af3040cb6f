package com.pelmera.core.api;

import com.pelmera.core.util.FMPHttpErrorMessageUtils;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class FMPHttpErrorMappingStrategy_ItchProvider extends ItchNewInstanceProvider<FMPHttpErrorMappingStrategy> {
    @Override
    public FMPHttpErrorMappingStrategy get() {
        return new FMPHttpErrorMappingStrategy(
                scope.get(ItchType.of(FMPHttpErrorMessageUtils.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ConnectivityErrorCodeList.class), ItchQualifierValues.empty())
        );
    }
}
