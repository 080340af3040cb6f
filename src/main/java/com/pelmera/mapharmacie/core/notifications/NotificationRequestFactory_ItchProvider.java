/*
 * Returns a fresh NotificationRequestFactory on every get() call, since that factory needs no
 * dependencies.
 */
package com.pelmera.mapharmacie.core.notifications;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class NotificationRequestFactory_ItchProvider extends ItchNewInstanceProvider<NotificationRequestFactory> {
    @Override
    public NotificationRequestFactory get() {
        return new NotificationRequestFactory();
    }
}
