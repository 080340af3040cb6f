/*
 * Builds a new PatientServiceImpl on each get call, resolving its five collaborators from the Itch
 * scope by type with empty qualifiers.
 */
package com.pelmera.mapharmacie.core.patient;

import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.utils.DeviceInfoProvider;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

final public class PatientServiceImpl_ItchProvider
        extends ItchNewInstanceProvider<PatientServiceImpl>
{
    @Override
    public PatientServiceImpl get()
    {
        // The arguments are positional, so these lookups must stay in the order of the
        // PatientServiceImpl constructor's parameters.
        return new PatientServiceImpl(
                scope.get(ItchType.of(PatientOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(OAuthOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AssociationOperationFactory.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ApplicationContext.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(DeviceInfoProvider.class), ItchQualifierValues.empty()));
    }
}
