package com.pelmera.core.api;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

/**
 * A new strategy for each lookup, so each operation gets its own retry count.
 */
public final class FMPAPITokenErrorHandlingStrategy_ItchProvider extends ItchNewInstanceProvider<FMPAPITokenErrorHandlingStrategy> {
    @Override
    public FMPAPITokenErrorHandlingStrategy get() {
        // The strategy takes no settings, so every instance behaves the same.
        return new FMPAPITokenErrorHandlingStrategy();
    }
}
