/*
 * Observable of String values, built with false passed to its base class.
 */
package com.pelmera.mapharmacie.application_menu.internal;

import com.dralanor.scratch.core.event.SCRATCHObservableImpl;

public class DependentRemovalObservable extends SCRATCHObservableImpl<String> {
    public DependentRemovalObservable() {
        super(false);
    }
}
