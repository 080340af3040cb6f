/*
 * Injects KillSwitchDetector's package-private appPreferences field with the AppPreferences found
 * in the given scope under empty qualifier values; the detector reads these preferences when
 * sending a request and after a successful reply.
 */
package com.pelmera.mapharmacie.internal.detectors;

import com.pelmera.mapharmacie.internal.AppPreferences;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class KillSwitchDetector_ItchInjector extends ItchInjector<KillSwitchDetector> {
  public KillSwitchDetector_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(KillSwitchDetector object) {
    object.appPreferences = scope.get(ItchType.of(AppPreferences.class), ItchQualifierValues.empty());
  }
}
