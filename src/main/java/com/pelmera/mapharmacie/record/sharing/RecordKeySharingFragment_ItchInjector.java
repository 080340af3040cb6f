package com.pelmera.mapharmacie.record.sharing;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

/**
 * Leaves the target unchanged, so injecting this fragment has no effect on its state.
 */
public final class RecordKeySharingFragment_ItchInjector extends ItchInjector<RecordKeySharingFragment> {
    public RecordKeySharingFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(RecordKeySharingFragment target) {
        // The fragment reads everything from its arguments; it has no injected field.
    }
}
