/*
 * An Itch provider that builds a new AppLockStateObservable on every get call, so each instance
 * starts in LOCKED_FOREGROUND.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class AppLockStateObservable_ItchProvider extends ItchNewInstanceProvider<com.pelmera.mapharmacie.core.authentication.AppLockStateObservable> {

  @Override
  public com.pelmera.mapharmacie.core.authentication.AppLockStateObservable get() {
    return new com.pelmera.mapharmacie.core.authentication.AppLockStateObservable();
  }
}
