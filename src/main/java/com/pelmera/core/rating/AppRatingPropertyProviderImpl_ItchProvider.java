/*
 * Itch provider that creates a new AppRatingPropertyProviderImpl on every get call.
 */
package com.pelmera.core.rating;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

public final class AppRatingPropertyProviderImpl_ItchProvider extends ItchNewInstanceProvider<AppRatingPropertyProviderImpl> {
  @Override
  public AppRatingPropertyProviderImpl get() {
    return new AppRatingPropertyProviderImpl();
  }
}
