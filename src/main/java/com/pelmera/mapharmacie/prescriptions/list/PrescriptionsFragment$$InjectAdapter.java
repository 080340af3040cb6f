/*
 * Lets the Dagger object graph create PrescriptionsFragment instances and fill their injected
 * members. attach has to run first, because it resolves the bindings for ApplicationSessionCache,
 * RenewalHelper and the BaseFragment members, and getDependencies, get and injectMembers all read
 * those bindings. get builds a fragment with the no-argument constructor and sends it through
 * injectMembers. injectMembers sets the two fields and then hands the object to the BaseFragment
 * binding for the inherited members.
 */
package com.pelmera.mapharmacie.prescriptions.list;

import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.utils.RenewalHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding binding} for the members of {@link PrescriptionsFragment} and its supertypes,
 * allowing for the instantiation of {@link PrescriptionsFragment} instances.
 */
public final class PrescriptionsFragment$$InjectAdapter extends Binding<PrescriptionsFragment> {
  private Binding<ApplicationSessionCache> applicationSessionCache;
  private Binding<RenewalHelper> renewalHelper;

  private Binding<BaseFragment> supertype;

  public PrescriptionsFragment$$InjectAdapter() {
    // The two keys register this binding both as a provider and as a members injector. The false
    // flag marks it as not a singleton, so each get returns a new fragment.
    super("com.pelmera.mapharmacie.prescriptions.list.PrescriptionsFragment", "members/com.pelmera.mapharmacie.prescriptions.list.PrescriptionsFragment", false, PrescriptionsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    applicationSessionCache = (Binding<ApplicationSessionCache>) linker.requestBinding("com.pelmera.mapharmacie.internal.ApplicationSessionCache", PrescriptionsFragment.class, getClass().getClassLoader());
    renewalHelper = (Binding<RenewalHelper>) linker.requestBinding("com.pelmera.mapharmacie.utils.RenewalHelper", PrescriptionsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", PrescriptionsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are reported as members-injection dependencies and none as get dependencies,
    // because get itself only calls the constructor and then injectMembers.
    injectMembersBindings.add(applicationSessionCache);
    injectMembersBindings.add(renewalHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PrescriptionsFragment get() {
    PrescriptionsFragment result = new PrescriptionsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PrescriptionsFragment object) {
    object.applicationSessionCache = applicationSessionCache.get();
    object.renewalHelper = renewalHelper.get();
    // Supertype members are injected after this class's own two fields are set.
    supertype.injectMembers(object);
  }

}
