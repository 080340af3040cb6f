/*
 * Itch provider that builds a fresh FPPSUnsecuredHeaderProvider on each get(). It takes nothing
 * from the scope.
 */
package com.pelmera.core.fpps.credential;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class FPPSUnsecuredHeaderProvider_ItchProvider extends ItchNewInstanceProvider<FPPSUnsecuredHeaderProvider> {
  @Override
  public FPPSUnsecuredHeaderProvider get() {
    return new FPPSUnsecuredHeaderProvider();
  }
}
