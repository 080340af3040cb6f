/*
 * Creates a new NotificationServiceImpl on each get() call. It looks up the ApplicationContext and
 * NotificationOperationFactory in the provider's scope by type, with empty qualifier values, and
 * passes them to the constructor.
 */
package com.pelmera.mapharmacie.core.notifications;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class NotificationServiceImpl_ItchProvider extends ItchNewInstanceProvider<NotificationServiceImpl>
{
    @Override
    public NotificationServiceImpl get() {
        return new NotificationServiceImpl(
            (ApplicationContext) scope.get(
                ItchType.of(ApplicationContext.class),
                ItchQualifierValues.empty()
            ),
            (NotificationOperationFactory) scope.get(
                ItchType.of(NotificationOperationFactory.class),
                ItchQualifierValues.empty()
            )
        );
    }
}
