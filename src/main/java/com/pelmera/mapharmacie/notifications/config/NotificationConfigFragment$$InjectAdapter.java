/*
 * Lets the Dagger object graph build and fill in NotificationConfigFragment. attach asks the
 * Linker for the NotificationService binding and the BaseFragment members binding, and
 * getDependencies reports both as member-injection dependencies. get builds a fragment with the
 * no-arg constructor and hands it to injectMembers, which sets notificationService and then runs
 * the BaseFragment injection. attach must run before get or injectMembers, because both binding
 * fields start as null.
 */
package com.pelmera.mapharmacie.notifications.config;

import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.internal.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class NotificationConfigFragment$$InjectAdapter extends Binding<NotificationConfigFragment> {
    private Binding<NotificationService> notificationService;
    private Binding<BaseFragment> supertype;

    public NotificationConfigFragment$$InjectAdapter() {
        // The first key is used to provide the fragment and the "members/" key to inject an
        // existing one; false marks the binding as not a singleton, so each get() builds a new
        // fragment.
        super("com.pelmera.mapharmacie.notifications.config.NotificationConfigFragment", "members/com.pelmera.mapharmacie.notifications.config.NotificationConfigFragment", false, NotificationConfigFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        notificationService = (Binding<NotificationService>)linker.requestBinding("com.pelmera.mapharmacie.core.notifications.NotificationService", NotificationConfigFragment.class, getClass().getClassLoader());
        // The "members/" key asks only for BaseFragment's field injection, not for a way to
        // construct a BaseFragment.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", NotificationConfigFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(notificationService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public NotificationConfigFragment get() {
        NotificationConfigFragment result = new NotificationConfigFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NotificationConfigFragment object) {
        object.notificationService = notificationService.get();
        supertype.injectMembers(object);
    }

}
