/*
 * Dagger members-injection binding for BaseActivity. attach resolves the three field bindings plus
 * AppCompatActivity's members binding, and getDependencies reports all of them. injectMembers then
 * assigns the fields on a given activity and passes the object on to the supertype binding.
 */
package com.pelmera.mapharmacie.internal;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> {
  private Binding<Lazy<AuthenticationService>> authenticationService;
  private Binding<PinDetector> pinDetector;
  private Binding<KillSwitchDetector> killSwitchDetector;
  private Binding<AppCompatActivity> supertype;

  public BaseActivity$$InjectAdapter() {
    // The provide key is null, so this binding only injects members of an existing activity and
    // never constructs one; it is not a singleton.
    super(null, "members/com.pelmera.mapharmacie.internal.BaseActivity", false, BaseActivity.class);
  }

  /** Used internally to link bindings/providers together at run time as required. */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Requesting Lazy<AuthenticationService> defers creating the service until the activity first
    // calls get().
    authenticationService = (Binding<Lazy<AuthenticationService>>) linker.requestBinding("dagger.Lazy<com.pelmera.mapharmacie.core.authentication.AuthenticationService>", BaseActivity.class, getClass().getClassLoader());
    pinDetector = (Binding<PinDetector>) linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.PinDetector", BaseActivity.class, getClass().getClassLoader());
    killSwitchDetector = (Binding<KillSwitchDetector>) linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector", BaseActivity.class, getClass().getClassLoader());
    // Marked as a library type that may have no injections, so AppCompatActivity resolves even
    // though it declares no @Inject members.
    supertype = (Binding<AppCompatActivity>) linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", BaseActivity.class, getClass().getClassLoader(), /* mustHaveInjections */ false, /* library */ true);
  }

  /** Used internally obtain dependencies for an object graph. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding is listed as a members-injection dependency, because each one is only used
    // when an existing instance is injected.
    injectMembersBindings.add(authenticationService);
    injectMembersBindings.add(pinDetector);
    injectMembersBindings.add(killSwitchDetector);
    injectMembersBindings.add(supertype);
  }

  /** Injects any {@code @Inject} annotated fields and methods in the provided instance. */
  @Override
  public void injectMembers(BaseActivity object) {
    // Own fields are set first, then the supertype binding runs on the same object.
    object.authenticationService = authenticationService.get();
    object.pinDetector = pinDetector.get();
    object.killSwitchDetector = killSwitchDetector.get();
    // This must follow attach, or supertype is still null.
    supertype.injectMembers(object);
  }

}
