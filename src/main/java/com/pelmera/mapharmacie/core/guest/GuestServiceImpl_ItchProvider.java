/*
 * Provider whose get method builds a new GuestServiceImpl on every call.
 */
package com.pelmera.mapharmacie.core.guest;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class GuestServiceImpl_ItchProvider extends ItchNewInstanceProvider<GuestServiceImpl> {

    @Override
    public GuestServiceImpl get() {
        return new GuestServiceImpl();
    }

}
