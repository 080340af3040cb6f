/*
 * Provider whose get call creates a new DependentRemovalObservable on each call.
 */
package com.pelmera.mapharmacie.application_menu.internal;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class DependentRemovalObservable_ItchProvider extends ItchNewInstanceProvider<DependentRemovalObservable> {
    @Override public DependentRemovalObservable get() {
        return new DependentRemovalObservable();
    }
}
