/*
 * Provider through which the dependency scope obtains ContactBookUtilsImpl instances.
 */
package com.pelmera.mapharmacie.core.patient.entity.utils;

import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

/**
 * Builds a new instance on each request, with the scope's CredentialStorage.
 */
public final class ContactBookUtilsImpl_ItchProvider extends ItchNewInstanceProvider<ContactBookUtilsImpl> {
    @Override
    public ContactBookUtilsImpl get() {
        // The empty qualifier selects the unqualified CredentialStorage binding. The scope field
        // comes from ItchNewInstanceProvider.
        return new ContactBookUtilsImpl(
            scope.get(ItchType.of(CredentialStorage.class), ItchQualifierValues.empty()));
    }
}
