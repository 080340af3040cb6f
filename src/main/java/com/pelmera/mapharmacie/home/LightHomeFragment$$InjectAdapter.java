/*
 * Supplies LightHomeFragment instances and fills their @Inject fields for the dependency graph.
 * attach resolves one binding for each injected field, plus the members-only binding of
 * BaseHomeFragment. getDependencies reports all of them as member-injection dependencies. get
 * builds a fragment with its no-argument constructor and hands it to injectMembers. attach has to
 * run first, because every binding field stays null until it does.
 */
package com.pelmera.mapharmacie.home;

import android.content.ClipboardManager;

import com.pelmera.mapharmacie.core.controller.BranchListController;
import com.pelmera.mapharmacie.core.guest.GuestService;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LightHomeFragment$$InjectAdapter extends Binding<LightHomeFragment> {
  private Binding<BranchListController> branchListController;

  private Binding<GuestService> guestService;

  private Binding<DistanceService> distanceService;

  private Binding<ClipboardManager> clipboardManager;

  private Binding<PinDetector> pinDetector;

  private Binding<BaseHomeFragment> supertype;

  public LightHomeFragment$$InjectAdapter() {
    // The first key is used when the fragment is requested as a dependency, and the members/ key
    // when only field injection is wanted. false marks the binding as not a singleton, so each
    // get() returns a new fragment.
    super("com.pelmera.mapharmacie.home.LightHomeFragment", "members/com.pelmera.mapharmacie.home.LightHomeFragment", false, LightHomeFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    branchListController = (Binding<BranchListController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.BranchListController", LightHomeFragment.class, getClass().getClassLoader());
    guestService = (Binding<GuestService>) linker.requestBinding("com.pelmera.mapharmacie.core.guest.GuestService", LightHomeFragment.class, getClass().getClassLoader());
    distanceService = (Binding<DistanceService>) linker.requestBinding("com.pelmera.mapharmacie.core.info.DistanceService", LightHomeFragment.class, getClass().getClassLoader());
    clipboardManager = (Binding<ClipboardManager>) linker.requestBinding("android.content.ClipboardManager", LightHomeFragment.class, getClass().getClassLoader());
    pinDetector = (Binding<PinDetector>) linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.PinDetector", LightHomeFragment.class, getClass().getClassLoader());
    // Requested by its members/ key, so the base class is only field-injected and never
    // constructed. The two trailing flags relax the lookup so that a base class with no @Inject
    // members still resolves.
    supertype = (Binding<BaseHomeFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.home.BaseHomeFragment", LightHomeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of member fields and methods and
   * add them to the supplied set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(branchListController);
    injectMembersBindings.add(guestService);
    injectMembersBindings.add(distanceService);
    injectMembersBindings.add(clipboardManager);
    injectMembersBindings.add(pinDetector);
    // Nothing goes into getBindings because construction takes no arguments. Every dependency is
    // used only while injecting members.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully injected instance of LightHomeFragment.  The
   * returned instance will be ready for use.
   */
  @Override
  public LightHomeFragment get() {
    LightHomeFragment result = new LightHomeFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields in the given instance,
   * then those of its superclass.
   */
  @Override
  public void injectMembers(LightHomeFragment object) {
    object.branchListController = branchListController.get();
    object.guestService = guestService.get();
    object.distanceService = distanceService.get();
    object.clipboardManager = clipboardManager.get();
    object.pinDetector = pinDetector.get();
    // The subclass fields are filled first, then BaseHomeFragment's own fields through the
    // supertype binding.
    supertype.injectMembers(object);
  }

}
