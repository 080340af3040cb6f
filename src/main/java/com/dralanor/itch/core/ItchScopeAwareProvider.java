package com.dralanor.itch.core;

/**
 * A provider that builds its objects from other bindings; the scope is handed over at registration.
 */
public interface ItchScopeAwareProvider {
    /**
     * Until this is called, ItchNewInstanceProvider subclasses see a null scope.
     */
    void setScope(ItchScope scope);
}
