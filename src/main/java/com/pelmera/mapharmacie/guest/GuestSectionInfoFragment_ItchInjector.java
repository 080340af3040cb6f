package com.pelmera.mapharmacie.guest;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

/**
 * Itch injector for the guest page; it sets nothing.
 */
public final class GuestSectionInfoFragment_ItchInjector extends ItchInjector<GuestSectionInfoFragment> {
    public GuestSectionInfoFragment_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(GuestSectionInfoFragment target) {
        // The page is built from its arguments only; it has no injected field.
    }
}
