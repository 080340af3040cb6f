/*
 * Tells Dagger how to build and fill a ProfileFragment. attach looks up the bindings for the three
 * injected fields and for BaseFragment's members, and getDependencies reports all four as
 * member-injection dependencies. get creates a fragment and passes it to injectMembers, which sets
 * the three fields and then lets the BaseFragment binding fill the superclass members. attach must
 * run before get or injectMembers, because those methods read the bindings it stores.
 */
package com.pelmera.mapharmacie.profile;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.controller.ProfileController;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProfileFragment$$InjectAdapter extends Binding<ProfileFragment> {
    private Binding<PinDetector> pinDetector;
    private Binding<ProfileController> profileController;
    private Binding<ApplicationContext> applicationContext;

    private Binding<BaseFragment> supertype;

    public ProfileFragment$$InjectAdapter() {
        // The provide key is the class name and the members key carries the "members/" prefix;
        // false marks the binding as not a singleton, so each get call builds a new fragment.
        super("com.pelmera.mapharmacie.profile.ProfileFragment", "members/com.pelmera.mapharmacie.profile.ProfileFragment", false, ProfileFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        pinDetector = (Binding<PinDetector>) linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.PinDetector", ProfileFragment.class, getClass().getClassLoader());
        profileController = (Binding<ProfileController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.ProfileController", ProfileFragment.class, getClass().getClassLoader());
        applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", ProfileFragment.class, getClass().getClassLoader());
        // Requests BaseFragment's members binding by its "members/" key, so that the superclass's
        // own injected fields can be filled after this class's fields.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", ProfileFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(pinDetector);
        injectMembersBindings.add(profileController);
        injectMembersBindings.add(applicationContext);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ProfileFragment get() {
        ProfileFragment result = new ProfileFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ProfileFragment object) {
        object.pinDetector = pinDetector.get();
        object.profileController = profileController.get();
        object.applicationContext = applicationContext.get();
        // Superclass members are injected last, after the three fields above are set.
        supertype.injectMembers(object);
    }

}
