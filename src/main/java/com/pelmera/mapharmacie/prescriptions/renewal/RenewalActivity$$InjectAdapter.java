/*
 * Connects RenewalActivity to the Dagger object graph. attach looks up three bindings: the
 * prescription controller, the application context and the members binding of
 * ConditionalMenuSectionActivity. getDependencies reports all three as member-injection
 * dependencies. injectMembers copies the two values into the activity's fields and then lets the
 * superclass binding fill its own fields. attach must run before get or injectMembers, because
 * both read the fields it sets.
 */
package com.pelmera.mapharmacie.prescriptions.renewal;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.controller.PrescriptionController;
import com.pelmera.mapharmacie.internal.ConditionalMenuSectionActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RenewalActivity$$InjectAdapter extends Binding<RenewalActivity> {
  private Binding<PrescriptionController> prescriptionController;
  private Binding<ApplicationContext> applicationContext;
  private Binding<ConditionalMenuSectionActivity> supertype;

  public RenewalActivity$$InjectAdapter() {
    // Registers both the provider key and the members key for RenewalActivity; the false flag
    // means each get call builds a new activity rather than reusing one.
    super("com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity", false, com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    prescriptionController = (Binding<PrescriptionController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.PrescriptionController", com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity.class, getClass().getClassLoader());
    applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity.class, getClass().getClassLoader());
    // The trailing false and true let this request resolve even when the superclass declares no
    // injected members of its own.
    supertype = (Binding<ConditionalMenuSectionActivity>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.ConditionalMenuSectionActivity", com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings go into the member-injection set because they feed fields, not a
    // constructor; getBindings is left empty.
    injectMembersBindings.add(prescriptionController);
    injectMembersBindings.add(applicationContext);
    injectMembersBindings.add(supertype);
  }

  @Override public com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity get() {
    com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity result = new com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity object) {
    object.prescriptionController = prescriptionController.get();
    object.applicationContext = applicationContext.get();
    // The superclass's fields are injected after this class's own fields, using the same object.
    supertype.injectMembers(object);
  }

}
