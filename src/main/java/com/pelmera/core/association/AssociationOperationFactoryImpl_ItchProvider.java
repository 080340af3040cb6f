/*
 * Supplies a new AssociationOperationFactoryImpl on each request, built with the unqualified
 * AssociationRequestFactory that the scope resolves.
 */
package com.pelmera.core.association;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AssociationOperationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<AssociationOperationFactoryImpl> {
    @Override
    public AssociationOperationFactoryImpl get() {
        return new AssociationOperationFactoryImpl(scope.get(ItchType.of(AssociationRequestFactory.class), ItchQualifierValues.empty()));
    }
}
