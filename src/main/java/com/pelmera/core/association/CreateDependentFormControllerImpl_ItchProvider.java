/*
 * Creates a new CreateDependentFormControllerImpl on every get(), taking its one dependency,
 * AssociationOperationFactory, from the itch scope with no qualifier.
 */
package com.pelmera.core.association;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class CreateDependentFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<CreateDependentFormControllerImpl> {
    @Override
    public CreateDependentFormControllerImpl get() {
        return new CreateDependentFormControllerImpl(
            scope.get(ItchType.of(AssociationOperationFactory.class), ItchQualifierValues.empty())
        );
    }
}
