/*
 * Builds a fresh RedeemKeyResultObservable each time the injection framework asks this provider
 * for one instance.
 */
package com.pelmera.mapharmacie.redeem;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class RedeemKeyResultObservable_ItchProvider extends ItchNewInstanceProvider<RedeemKeyResultObservable> {
    public RedeemKeyResultObservable_ItchProvider() {
    }

    public RedeemKeyResultObservable get() {
        return new RedeemKeyResultObservable();
    }
}
