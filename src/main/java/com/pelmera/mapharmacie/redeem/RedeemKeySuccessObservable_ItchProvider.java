/*
 * Builds a fresh RedeemKeySuccessObservable each time the injection framework asks this provider
 * for one new instance.
 */
package com.pelmera.mapharmacie.redeem;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class RedeemKeySuccessObservable_ItchProvider extends ItchNewInstanceProvider<RedeemKeySuccessObservable> {
    public RedeemKeySuccessObservable_ItchProvider() {
    }

    public RedeemKeySuccessObservable get() {
        return new RedeemKeySuccessObservable();
    }
}
