/*
 * Lets the Dagger object graph create NotificationListFragment and fill its injected field. attach
 * must run before the other methods, since it resolves the NotificationService binding and the
 * BaseFragment members binding that get and injectMembers then use.
 */
package com.pelmera.mapharmacie.notifications.list;

import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.internal.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object and its members that can be injected.
 */
public final class NotificationListFragment$$InjectAdapter extends Binding<NotificationListFragment> {
  private Binding<NotificationService> notificationService;
  private Binding<BaseFragment> supertype;

  public NotificationListFragment$$InjectAdapter() {
    // Passes the provide key, the members key, false for a binding that is not a singleton, and
    // the class.
    super("com.pelmera.mapharmacie.notifications.list.NotificationListFragment", "members/com.pelmera.mapharmacie.notifications.list.NotificationListFragment", false, NotificationListFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    notificationService = (Binding<NotificationService>) linker.requestBinding("com.pelmera.mapharmacie.core.notifications.NotificationService", NotificationListFragment.class, getClass().getClassLoader());
    // The members-only key injects the fields BaseFragment declares.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", NotificationListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are member-injection dependencies; construction itself needs nothing injected.
    injectMembersBindings.add(notificationService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NotificationListFragment get() {
    NotificationListFragment result = new NotificationListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotificationListFragment object) {
    object.notificationService = notificationService.get();
    // The fragment's own field is set before the supertype's members are injected.
    supertype.injectMembers(object);
  }
}
