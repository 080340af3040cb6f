/*
 * Builds a fresh AssociateCodeFormControllerImpl on each request, handing it the
 * AssociationOperationFactory that the scope resolves with no qualifier.
 */
package com.pelmera.core.association;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AssociateCodeFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<AssociateCodeFormControllerImpl> {
    @Override
    public AssociateCodeFormControllerImpl get() {
        return new AssociateCodeFormControllerImpl(scope.get(ItchType.of(AssociationOperationFactory.class), ItchQualifierValues.empty()));
    }
}
