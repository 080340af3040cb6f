package com.dralanor.itch.core;

/**
 * Applied to a scope after its own registrations, so it can add providers or singletons.
 */
public interface ItchConfigurator {
    /**
     * Receives the scope itself, so it can register into it directly.
     */
    void apply(ItchScope scope);
}
