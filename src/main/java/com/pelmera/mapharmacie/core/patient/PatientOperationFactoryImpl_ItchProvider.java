/*
 * Builds a new PatientOperationFactoryImpl on every get call, pulling its request factory and JSON
 * parser from the scope under empty qualifiers.
 */
package com.pelmera.mapharmacie.core.patient;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;

public final class PatientOperationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<PatientOperationFactoryImpl> {
	@Override
	public PatientOperationFactoryImpl get() {
		// Arguments must follow the constructor's parameter order: request factory first, then
		// parser.
		PatientOperationFactoryImpl instance = new PatientOperationFactoryImpl(
			scope.get(ItchType.of(PatientRequestFactory.class), ItchQualifierValues.empty()),
			scope.get(ItchType.of(SCRATCHJsonParser.class), ItchQualifierValues.empty())
		);
        
        return instance;
    }
}
