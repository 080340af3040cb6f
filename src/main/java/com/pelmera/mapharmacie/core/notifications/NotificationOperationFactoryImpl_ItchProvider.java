/*
 * Creates a new NotificationOperationFactoryImpl on each get() call, looking up its
 * NotificationRequestFactory from the provider's scope by type with empty qualifiers.
 */
package com.pelmera.mapharmacie.core.notifications;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class NotificationOperationFactoryImpl_ItchProvider extends ItchNewInstanceProvider<NotificationOperationFactoryImpl> {
    @Override
    public NotificationOperationFactoryImpl get() {
        return new NotificationOperationFactoryImpl(scope.get(ItchType.of(NotificationRequestFactory.class), ItchQualifierValues.empty()));
    }
}
