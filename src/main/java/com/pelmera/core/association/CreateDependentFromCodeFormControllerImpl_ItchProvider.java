/*
 * Builds a new CreateDependentFromCodeFormControllerImpl for each request, taking its operation
 * factory from the Itch scope.
 */
package com.pelmera.core.association;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class CreateDependentFromCodeFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<CreateDependentFromCodeFormControllerImpl> {
	@Override
	public CreateDependentFromCodeFormControllerImpl get() {
		// Asks the scope for the unqualified AssociationOperationFactory binding.
		return new CreateDependentFromCodeFormControllerImpl(
				this.scope.get(ItchType.of(AssociationOperationFactory.class), ItchQualifierValues.empty()));
	}
}
