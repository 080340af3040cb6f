/*
 * Provider for the Itch container that returns a newly constructed FPPSErrorHandlingStrategy on
 * every get call.
 */
package com.pelmera.core.fpps.api;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class FPPSErrorHandlingStrategy_ItchProvider extends ItchNewInstanceProvider<FPPSErrorHandlingStrategy> {
    @Override
    public FPPSErrorHandlingStrategy get() {
        return new FPPSErrorHandlingStrategy();
    }
}
