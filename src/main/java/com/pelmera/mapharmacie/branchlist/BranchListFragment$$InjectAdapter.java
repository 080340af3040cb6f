/*
 * Provides the dependency-injection binding that builds and fills a BranchListFragment. attach
 * looks up one binding for each injected field plus a members binding for BaseFragment, and
 * getDependencies reports all five as member-injection dependencies. get constructs a fragment and
 * passes it to injectMembers, which copies each binding's value into the fragment's field and then
 * lets the BaseFragment binding fill the inherited fields. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.pelmera.mapharmacie.branchlist;

import com.pelmera.mapharmacie.core.controller.BranchListController;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.utils.RenewalHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BranchListFragment$$InjectAdapter extends Binding<BranchListFragment> {
  private Binding<BranchListController> branchListController;
  private Binding<DistanceService> distanceService;
  private Binding<RenewalHelper> renewalHelper;
  private Binding<PinDetector> pinDetector;
  private Binding<BaseFragment> supertype;

  public BranchListFragment$$InjectAdapter() {
    // The binding is registered under both the plain class key and the "members/" key, so it can
    // create fragments and also inject existing ones.
    super("com.pelmera.mapharmacie.branchlist.BranchListFragment", "members/com.pelmera.mapharmacie.branchlist.BranchListFragment", false, BranchListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    branchListController = (Binding<BranchListController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.BranchListController", BranchListFragment.class, getClass().getClassLoader());
    distanceService = (Binding<DistanceService>) linker.requestBinding("com.pelmera.mapharmacie.core.info.DistanceService", BranchListFragment.class, getClass().getClassLoader());
    renewalHelper = (Binding<RenewalHelper>) linker.requestBinding("com.pelmera.mapharmacie.utils.RenewalHelper", BranchListFragment.class, getClass().getClassLoader());
    pinDetector = (Binding<PinDetector>) linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.PinDetector", BranchListFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for member injection of BaseFragment, so this binding fills
    // inherited fields on an existing object and never constructs a BaseFragment.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", BranchListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(branchListController);
    injectMembersBindings.add(distanceService);
    injectMembersBindings.add(renewalHelper);
    injectMembersBindings.add(pinDetector);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BranchListFragment get() {
    BranchListFragment result = new BranchListFragment();
    // get reuses injectMembers, so a new fragment and an injected existing one end up in the same
    // state.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BranchListFragment object) {
    object.branchListController = branchListController.get();
    object.distanceService = distanceService.get();
    object.renewalHelper = renewalHelper.get();
    object.pinDetector = pinDetector.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
