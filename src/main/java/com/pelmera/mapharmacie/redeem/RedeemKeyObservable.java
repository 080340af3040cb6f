/*
 * Carries each code, birth date and redeem type submitted from the redeem form to its listeners.
 */
package com.pelmera.mapharmacie.redeem;

import com.pelmera.mapharmacie.redeem.model.RedeemKeyData;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public class RedeemKeyObservable extends SCRATCHObservableImpl<RedeemKeyData> {
    public RedeemKeyObservable() {
        super(false);
    }
}
