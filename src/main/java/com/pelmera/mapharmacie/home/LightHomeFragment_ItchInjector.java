/*
 * Fills a LightHomeFragment's dependencies from an Itch scope. The app-lock state observable is
 * looked up by type with no qualifier, then the injector registered for BaseHomeFragment runs on
 * the same instance so its inherited fields are filled as well.
 */
package com.pelmera.mapharmacie.home;

import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class LightHomeFragment_ItchInjector extends ItchInjector<LightHomeFragment> {
  public LightHomeFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(LightHomeFragment instance) {
    instance.appLockStateObservable = scope.get(ItchType.of(AppLockStateObservable.class), ItchQualifierValues.empty());
    scope.getInjector(BaseHomeFragment.class).inject(instance);
  }
}
