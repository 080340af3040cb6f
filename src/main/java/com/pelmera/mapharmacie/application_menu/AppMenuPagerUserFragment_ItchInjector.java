/*
 * Assigns the fragment's one non-@Inject field, the dependent-removal observable, from the scope
 * given at construction; the $$InjectAdapter sets applicationContext and applicationSessionCache.
 */
package com.pelmera.mapharmacie.application_menu;

import com.pelmera.mapharmacie.application_menu.internal.DependentRemovalObservable;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class AppMenuPagerUserFragment_ItchInjector extends ItchInjector<AppMenuPagerUserFragment> {
  public AppMenuPagerUserFragment_ItchInjector(ItchScope itchScope) {
    super(itchScope);
  }

  @Override
  public void inject(AppMenuPagerUserFragment target) {
    // Direct field write, so the field must stay package-visible.
    target.dependentRemovalObservable = scope.get(ItchType.of(DependentRemovalObservable.class), ItchQualifierValues.empty());
  }
}
