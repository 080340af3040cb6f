/*
 * Dagger binding that builds and fills a BranchDetailsFragment. attach resolves the bindings for
 * the four injected fields and for BaseFragment's members, and getDependencies reports all of them
 * as members-injection dependencies. get builds the fragment with its no-argument constructor, and
 * injectMembers assigns the fragment's own fields first and then lets the BaseFragment binding
 * fill the inherited ones. attach must run before get or injectMembers, because those read the
 * bindings it stores.
 */
package com.pelmera.mapharmacie.branchdetails;

import android.content.ClipboardManager;

import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link com.pelmera.mapharmacie.branchdetails.BranchDetailsFragment}'s constructor and members
 */
public final class BranchDetailsFragment$$InjectAdapter extends Binding<BranchDetailsFragment>
{
    private Binding<PinDetector> pinDetector;
    private Binding<BranchService> branchService;
    private Binding<PatientService> patientService;
    private Binding<ClipboardManager> clipboardManager;
    /**
     * Members binding for BaseFragment, used to inject the fields the fragment inherits.
     */
    private Binding<BaseFragment> supertype;

    public BranchDetailsFragment$$InjectAdapter()
    {
        // The first key provides the fragment and the second, prefixed "members/", injects into an
        // existing instance; false marks it as not a singleton.
        super("com.pelmera.mapharmacie.branchdetails.BranchDetailsFragment", "members/com.pelmera.mapharmacie.branchdetails.BranchDetailsFragment", false, BranchDetailsFragment.class);
    }

    @Override
    public void attach(Linker linker)
    {
        pinDetector = (Binding<PinDetector>)linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.PinDetector", BranchDetailsFragment.class, getClass().getClassLoader());
        branchService = (Binding<BranchService>)linker.requestBinding("com.pelmera.mapharmacie.core.info.BranchService", BranchDetailsFragment.class, getClass().getClassLoader());
        patientService = (Binding<PatientService>)linker.requestBinding("com.pelmera.mapharmacie.core.patient.PatientService", BranchDetailsFragment.class, getClass().getClassLoader());
        clipboardManager = (Binding<ClipboardManager>)linker.requestBinding("android.content.ClipboardManager", BranchDetailsFragment.class, getClass().getClassLoader());
        // The supertype is requested by its "members/" key, with the two extra flags for
        // BaseFragment's members lookup.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.pelmera.mapharmacie.internal.BaseFragment", BranchDetailsFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        injectMembersBindings.add(pinDetector);
        injectMembersBindings.add(branchService);
        injectMembersBindings.add(patientService);
        injectMembersBindings.add(clipboardManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public BranchDetailsFragment get()
    {
        BranchDetailsFragment result = new BranchDetailsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BranchDetailsFragment object)
    {
        // These fields are package-private in BranchDetailsFragment so that this class in the same
        // package can assign them.
        object.pinDetector = pinDetector.get();
        object.branchService = branchService.get();
        object.patientService = patientService.get();
        object.clipboardManager = clipboardManager.get();
        // BaseFragment's fields are filled after the fragment's own fields.
        supertype.injectMembers(object);
    }

}
