/*
 * Injects an AddPatientRedeemKeyFragment by handing it to the RedeemKeyFragment injector, since it
 * adds no injectable fields of its own.
 */
package com.pelmera.mapharmacie.patient;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

/**
 * Itch Injector for
 * {@link com.pelmera.mapharmacie.patient.AddPatientRedeemKeyFragment}
 */
@SuppressWarnings({"all", "unchecked"})
public final class AddPatientRedeemKeyFragment_ItchInjector extends ItchInjector<com.pelmera.mapharmacie.patient.AddPatientRedeemKeyFragment> {
    public AddPatientRedeemKeyFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    public void inject(com.pelmera.mapharmacie.patient.AddPatientRedeemKeyFragment instance) {
        // The fragment instance is passed to the injector for the parent class, which fills the
        // inherited fields.
        scope.getInjector(com.pelmera.mapharmacie.redeem.RedeemKeyFragment.class).inject(instance);
    }
}
