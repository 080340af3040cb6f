/*
 * Lets Dagger 1 inject the four `@Inject` fields of `BaseLoginFragment` and then the `@Inject`
 * fields of its superclass `BaseFragment`. `attach` runs first and resolves each dependency by its
 * key through the `Linker`. `getDependencies` reports those bindings to the graph, and
 * `injectMembers` uses them on each fragment instance. `patientService` and
 * `appLockStateObservable` are not handled here; they are filled by
 * `BaseLoginFragment_ItchInjector`.
 */
package com.pelmera.mapharmacie.login.internal;

import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.pelmera.mapharmacie.internal.BaseFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseLoginFragment$$InjectAdapter extends Binding<BaseLoginFragment> {
    private Binding<AuthenticationController> authenticationController;
    private Binding<AuthenticationService> authenticationService;
    private Binding<ApplicationContext> applicationContext;
    private Binding<UserPreferenceService> userPreferenceService;
    private Binding<BaseFragment> supertype;

    public BaseLoginFragment$$InjectAdapter() {
        // The provide key is null and only a members key is given, so this binding can inject into
        // an existing fragment but can never create one, which fits an abstract class; false marks
        // it as not a singleton.
        super(null, "members/com.pelmera.mapharmacie.login.internal.BaseLoginFragment", false, BaseLoginFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // The keys are the fully qualified type names, so moving or renaming one of these types
        // without updating its string makes linking fail.
        authenticationController = (Binding<AuthenticationController>) linker.requestBinding("com.pelmera.mapharmacie.core.controller.AuthenticationController", BaseLoginFragment.class, getClass().getClassLoader());
        authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.pelmera.mapharmacie.core.authentication.AuthenticationService", BaseLoginFragment.class, getClass().getClassLoader());
        applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", BaseLoginFragment.class, getClass().getClassLoader());
        userPreferenceService = (Binding<UserPreferenceService>) linker.requestBinding("com.pelmera.mapharmacie.core.storage.UserPreferenceService", BaseLoginFragment.class, getClass().getClassLoader());
        // The "members/" key asks for the superclass's member injector rather than a provider; the
        // trailing false and true mark it as not requiring its own injections and as a library
        // binding.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", BaseLoginFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five bindings are reported as members-injection dependencies, so the graph links
        // them before `injectMembers` can be called.
        injectMembersBindings.add(authenticationController);
        injectMembersBindings.add(authenticationService);
        injectMembersBindings.add(applicationContext);
        injectMembersBindings.add(userPreferenceService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(BaseLoginFragment object) {
        object.authenticationController = authenticationController.get();
        object.authenticationService = authenticationService.get();
        object.applicationContext = applicationContext.get();
        object.userPreferenceService = userPreferenceService.get();
        // The superclass is injected last, after this class's own fields have been set.
        supertype.injectMembers(object);
    }
}
