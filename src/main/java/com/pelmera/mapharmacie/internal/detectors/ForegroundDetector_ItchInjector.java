/*
 * Injects ForegroundDetector's appLockStateObservable field by looking up an
 * AppLockStateObservable in the given scope with empty qualifier values; sharing the package lets
 * it write that package-private field directly.
 */
package com.pelmera.mapharmacie.internal.detectors;

import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class ForegroundDetector_ItchInjector extends ItchInjector<ForegroundDetector> {
  public ForegroundDetector_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(ForegroundDetector object) {
    object.appLockStateObservable = scope.get(ItchType.of(AppLockStateObservable.class), ItchQualifierValues.empty());
  }
}
