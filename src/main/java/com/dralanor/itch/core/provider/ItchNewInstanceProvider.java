package com.dralanor.itch.core.provider;

import com.dralanor.itch.core.ItchProvider;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.ItchScopeAwareProvider;

/**
 * Base of the generated providers: each get() builds a new object from the bindings of its scope.
 */
public abstract class ItchNewInstanceProvider<T> implements ItchProvider<T>, ItchScopeAwareProvider {
    /**
     * Null until setScope runs, so get in a subclass sees no scope before registration.
     */
    protected ItchScope scope;

    @Override
    public void setScope(ItchScope scope) {
        this.scope = scope;
    }
}
