/*
 * Creates a new SyncHeaderProvider per get call from the apiBaseUrl and apiAuthorizationHeader
 * properties resolved through the scope.
 */
package com.pelmera.core.operation;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class SyncHeaderProvider_ItchProvider extends ItchNewInstanceProvider<SyncHeaderProvider> {
  @Override
  public SyncHeaderProvider get() {
    return new SyncHeaderProvider(
      scope.getPropertyResolver().resolve("{apiBaseUrl}"),
      scope.getPropertyResolver().resolve("{apiAuthorizationHeader}")
    );
  }
}
