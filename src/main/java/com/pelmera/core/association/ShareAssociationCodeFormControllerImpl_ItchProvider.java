/*
 * Builds a new ShareAssociationCodeFormControllerImpl for each request. Its two dependencies, the
 * application context and the operation factory, come from the Itch scope.
 */
package com.pelmera.core.association;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ShareAssociationCodeFormControllerImpl_ItchProvider extends ItchNewInstanceProvider<ShareAssociationCodeFormControllerImpl> {
	@Override
	public ShareAssociationCodeFormControllerImpl get() {
		// Both dependencies are looked up by type with empty qualifiers. They are passed in the
		// constructor's order: the context first, then the factory.
		return new ShareAssociationCodeFormControllerImpl(
				this.scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
				this.scope.get(ItchType.of(AssociationOperationFactory.class), ItchQualifierValues.empty()));
	}
}
