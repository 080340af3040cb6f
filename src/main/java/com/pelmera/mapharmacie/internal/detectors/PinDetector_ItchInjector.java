/*
 * Injects PinDetector's package-private appLockStateObservable field with the
 * AppLockStateObservable from the given scope under empty qualifier values; PinDetector asks for
 * injection on each activity registration.
 */
package com.pelmera.mapharmacie.internal.detectors;

import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class PinDetector_ItchInjector extends ItchInjector<PinDetector> {
  public PinDetector_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(PinDetector object) {
    object.appLockStateObservable = scope.get(ItchType.of(AppLockStateObservable.class), ItchQualifierValues.empty());
  }
}
