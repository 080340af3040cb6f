/*
 * Builds a new AssociationsControllerImpl on each get(), pulling ApplicationContext and
 * AssociationOperationFactory from the itch scope with empty qualifiers, in constructor order.
 */
package com.pelmera.core.association;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AssociationsControllerImpl_ItchProvider extends ItchNewInstanceProvider<AssociationsControllerImpl> {
    @Override
    public AssociationsControllerImpl get() {
        return new AssociationsControllerImpl(
            scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(AssociationOperationFactory.class), ItchQualifierValues.empty())
        );
    }
}
