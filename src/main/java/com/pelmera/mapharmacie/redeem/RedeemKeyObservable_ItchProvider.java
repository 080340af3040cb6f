/*
 * Builds a fresh RedeemKeyObservable each time the injection framework asks this provider for one.
 */
package com.pelmera.mapharmacie.redeem;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class RedeemKeyObservable_ItchProvider extends ItchNewInstanceProvider<RedeemKeyObservable> {
    public RedeemKeyObservable_ItchProvider() {
    }

    public RedeemKeyObservable get() {
        return new RedeemKeyObservable();
    }
}
