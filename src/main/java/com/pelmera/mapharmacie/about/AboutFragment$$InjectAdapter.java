/*
 * Creates and field-injects AboutFragment for Dagger. attach asks the Linker for the PinDetector
 * binding and for BaseFragment's members binding. get constructs a fragment and passes it to
 * injectMembers, which sets pinDetector and then lets the supertype binding fill the inherited
 * fields. attach must run before get or injectMembers, because both binding fields are null until
 * it does.
 */
package com.pelmera.mapharmacie.about;

import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AboutFragment$$InjectAdapter extends Binding<AboutFragment> {
  private Binding<PinDetector> pinDetector;
  private Binding<BaseFragment> supertype;

  public AboutFragment$$InjectAdapter() {
    super("com.pelmera.mapharmacie.about.AboutFragment", "members/com.pelmera.mapharmacie.about.AboutFragment", false, AboutFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    pinDetector = (Binding<PinDetector>) linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.PinDetector", AboutFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for injection into BaseFragment's fields, not for a way to
    // construct one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", AboutFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> di) {
    di.add(pinDetector);
    di.add(supertype);
  }

  @Override
  public AboutFragment get() {
    AboutFragment result = new AboutFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutFragment object) {
    object.pinDetector = pinDetector.get();
    supertype.injectMembers(object);
  }
}
