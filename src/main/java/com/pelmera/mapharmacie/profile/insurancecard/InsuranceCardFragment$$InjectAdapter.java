/*
 * Supplies InsuranceCardFragment instances to a Dagger 1 object graph and fills their injected
 * fields. attach asks the Linker for the InsuranceCardController binding and for BaseFragment's
 * members binding, and getDependencies reports both as member-injection dependencies. get builds a
 * fragment with the no-argument constructor and passes it through injectMembers. attach must run
 * before get or injectMembers, because until then both binding fields are null.
 */
package com.pelmera.mapharmacie.profile.insurancecard;

import com.pelmera.mapharmacie.core.controller.InsuranceCardController;
import com.pelmera.mapharmacie.internal.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link InsuranceCardFragment}.
 */
public final class InsuranceCardFragment$$InjectAdapter extends Binding<InsuranceCardFragment> {
  private Binding<InsuranceCardController> insuranceCardController;
  private Binding<BaseFragment> supertype;

  public InsuranceCardFragment$$InjectAdapter() {
    // The first key is the one used to provide instances and the "members/" key the one used for
    // field injection; false marks the binding as not a singleton, so each get returns a new
    // fragment.
    super("com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardFragment", "members/com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardFragment", false, InsuranceCardFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    insuranceCardController = (Binding<InsuranceCardController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.InsuranceCardController", InsuranceCardFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injection rather than a way to construct
    // one, which is all injectMembers needs for the inherited fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", InsuranceCardFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(insuranceCardController);
    injectMembersBindings.add(supertype);
  }

  @Override
  public InsuranceCardFragment get() {
    InsuranceCardFragment result = new InsuranceCardFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InsuranceCardFragment object) {
    object.insuranceCardController = insuranceCardController.get();
    // The subclass field is set first, then the inherited fields are injected through the
    // BaseFragment binding.
    supertype.injectMembers(object);
  }
}
