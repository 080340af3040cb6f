/*
 * Supplies NotificationPrescriptionFragment to Dagger's object graph. attach asks the linker for
 * the NotificationService binding and the BaseFragment members binding. getDependencies reports
 * both as members-injection dependencies. injectMembers sets the service field and then lets the
 * supertype binding fill the inherited fields. get builds a new fragment and injects it. attach
 * must run before get or injectMembers, because both read the bindings it stores.
 */
package com.pelmera.mapharmacie.notifications.prescription;

import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.internal.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NotificationPrescriptionFragment$$InjectAdapter extends Binding<NotificationPrescriptionFragment> {
  private Binding<NotificationService> notificationService;
  private Binding<BaseFragment> supertype;

  public NotificationPrescriptionFragment$$InjectAdapter() {
    super("com.pelmera.mapharmacie.notifications.prescription.NotificationPrescriptionFragment", "members/com.pelmera.mapharmacie.notifications.prescription.NotificationPrescriptionFragment", false, NotificationPrescriptionFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    notificationService = (Binding<NotificationService>) linker.requestBinding("com.pelmera.mapharmacie.core.notifications.NotificationService", NotificationPrescriptionFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of BaseFragment, not for a way to construct
    // one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", NotificationPrescriptionFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(notificationService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NotificationPrescriptionFragment get() {
    NotificationPrescriptionFragment result = new NotificationPrescriptionFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotificationPrescriptionFragment object) {
    // The fragment's own field is set first, then the inherited ones through the supertype
    // binding.
    object.notificationService = notificationService.get();
    supertype.injectMembers(object);
  }
}
