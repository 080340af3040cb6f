/*
 * Fills a HomeFragment's dependencies from an Itch scope. The redeem-key success observable is
 * looked up by type with no qualifier, then the injector registered for BaseHomeFragment runs on
 * the same instance so its inherited fields are filled as well.
 */
package com.pelmera.mapharmacie.home;

import com.pelmera.mapharmacie.redeem.RedeemKeySuccessObservable;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class HomeFragment_ItchInjector extends ItchInjector<HomeFragment> {
  public HomeFragment_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(HomeFragment instance) {
    instance.redeemKeySuccessObservable = scope.get(ItchType.of(RedeemKeySuccessObservable.class), ItchQualifierValues.empty());
    scope.getInjector(BaseHomeFragment.class).inject(instance);
  }
}
