/*
 * Injects `patientService` and `appLockStateObservable`, the two `BaseLoginFragment` fields not
 * covered by the Dagger adapter, by looking each one up by type with no qualifier in the given
 * `ItchScope`. It must run before login routing or success handling uses those fields.
 */
package com.pelmera.mapharmacie.login.internal;

import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BaseLoginFragment_ItchInjector extends ItchInjector<BaseLoginFragment> {
    public BaseLoginFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(BaseLoginFragment instance) {
        instance.patientService = this.scope.get(ItchType.of(PatientService.class), ItchQualifierValues.empty());
        instance.appLockStateObservable = this.scope.get(ItchType.of(AppLockStateObservable.class), ItchQualifierValues.empty());
    }
}
