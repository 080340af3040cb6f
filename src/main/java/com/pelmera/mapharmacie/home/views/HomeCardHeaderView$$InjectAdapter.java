/*
 * Lets Dagger fill HomeCardHeaderView's renewalHelper field. The linker calls attach first to
 * resolve the RenewalHelper binding by its key, getDependencies then reports that binding, and
 * injectMembers copies an instance into the view.
 */
package com.pelmera.mapharmacie.home.views;

import com.pelmera.mapharmacie.utils.RenewalHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomeCardHeaderView$$InjectAdapter extends Binding<HomeCardHeaderView> {

    private Binding<RenewalHelper> renewalHelper;

    @SuppressWarnings("unused")
    public HomeCardHeaderView$$InjectAdapter() {
        // The null provide key and false singleton flag make this a members-only binding, so it
        // never constructs the view itself.
        super(null, "members/com.pelmera.mapharmacie.home.views.HomeCardHeaderView", false, HomeCardHeaderView.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        renewalHelper = (Binding<RenewalHelper>) linker.requestBinding("com.pelmera.mapharmacie.utils.RenewalHelper", HomeCardHeaderView.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(renewalHelper);
    }

    @Override
    public void injectMembers(HomeCardHeaderView object) {
        // attach must have run first, otherwise renewalHelper is still null here.
        object.renewalHelper = renewalHelper.get();
    }

}
