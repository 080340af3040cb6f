/*
 * Builds the single app-wide AndroidScope, which extends ItchScope and fills it with the objects
 * and injectors the app's screens and helpers are served from. get() creates that one instance
 * lazily under a class lock and uses a one-shot flag to turn a nested get() during construction
 * into an IllegalStateException rather than a second instance. initialize() links CoreScope.get()
 * as a delegate, registers five providers, adds one AppPreferences singleton built from the
 * application's private shared preferences, and registers 46 class-keyed injectors. Every injector
 * is constructed with this scope, so the injectors and the scope refer to each other.
 */
package com.pelmera;

import android.content.Context;

import com.pelmera.mapharmacie.LauncherActivity;
import com.pelmera.mapharmacie.LauncherActivity_ItchInjector;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.MaPharmacieApplication_ItchInjector;
import com.pelmera.mapharmacie.account.AccountFragment;
import com.pelmera.mapharmacie.account.AccountFragment_ItchInjector;
import com.pelmera.mapharmacie.account.creation.AccountCreationFragment;
import com.pelmera.mapharmacie.account.creation.AccountCreationFragment_ItchInjector;
import com.pelmera.mapharmacie.application_menu.AppMenuFragment;
import com.pelmera.mapharmacie.application_menu.AppMenuFragment_ItchInjector;
import com.pelmera.mapharmacie.application_menu.AppMenuPagerUserFragment;
import com.pelmera.mapharmacie.application_menu.AppMenuPagerUserFragment_ItchInjector;
import com.pelmera.mapharmacie.application_menu.internal.DependentRemovalObservable;
import com.pelmera.mapharmacie.application_menu.internal.DependentRemovalObservable_ItchProvider;
import com.pelmera.mapharmacie.associations.AssociationsActivityFragment;
import com.pelmera.mapharmacie.associations.AssociationsActivityFragment_ItchInjector;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormFragment;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormFragment_ItchInjector;
import com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormFragment;
import com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormFragment_ItchInjector;
import com.pelmera.mapharmacie.authentication.ForgotPasswordFormFragment;
import com.pelmera.mapharmacie.authentication.ForgotPasswordFormFragment_ItchInjector;
import com.pelmera.mapharmacie.branchlist.BranchListFragment;
import com.pelmera.mapharmacie.branchlist.BranchListFragment_ItchInjector;
import com.pelmera.mapharmacie.dialog.AppRatingDialogFragment;
import com.pelmera.mapharmacie.dialog.AppRatingDialogFragment_ItchInjector;
import com.pelmera.mapharmacie.guest.GuestSectionInfoFragment;
import com.pelmera.mapharmacie.guest.GuestSectionInfoFragment_ItchInjector;
import com.pelmera.mapharmacie.healthzone.HealthZoneFragment;
import com.pelmera.mapharmacie.healthzone.HealthZoneFragment_ItchInjector;
import com.pelmera.mapharmacie.healthzone.MedicationFragment;
import com.pelmera.mapharmacie.healthzone.MedicationFragment_ItchInjector;
import com.pelmera.mapharmacie.healthzone.MedicationListFragment;
import com.pelmera.mapharmacie.healthzone.MedicationListFragment_ItchInjector;
import com.pelmera.mapharmacie.home.BaseHomeFragment;
import com.pelmera.mapharmacie.home.BaseHomeFragment_ItchInjector;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.home.HomeActivity_ItchInjector;
import com.pelmera.mapharmacie.home.HomeFragment;
import com.pelmera.mapharmacie.home.HomeFragment_ItchInjector;
import com.pelmera.mapharmacie.home.LightHomeFragment;
import com.pelmera.mapharmacie.home.LightHomeFragment_ItchInjector;
import com.pelmera.mapharmacie.home.views.HomeTransferCardView;
import com.pelmera.mapharmacie.home.views.HomeTransferCardView_ItchInjector;
import com.pelmera.mapharmacie.internal.AppPreferences;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.internal.BaseActivity_ItchInjector;
import com.pelmera.mapharmacie.internal.detectors.ForegroundDetector;
import com.pelmera.mapharmacie.internal.detectors.ForegroundDetector_ItchInjector;
import com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector;
import com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector_ItchInjector;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.internal.detectors.PinDetector_ItchInjector;
import com.pelmera.mapharmacie.login.LoginChangeEmailFragment;
import com.pelmera.mapharmacie.login.LoginChangeEmailFragment_ItchInjector;
import com.pelmera.mapharmacie.login.LoginChangePinConfirmFragment;
import com.pelmera.mapharmacie.login.LoginChangePinConfirmFragment_ItchInjector;
import com.pelmera.mapharmacie.login.LoginChangePinFragment;
import com.pelmera.mapharmacie.login.LoginChangePinFragment_ItchInjector;
import com.pelmera.mapharmacie.login.LoginFormFragment;
import com.pelmera.mapharmacie.login.LoginFormFragment_ItchInjector;
import com.pelmera.mapharmacie.login.LoginPinConfirmFragment;
import com.pelmera.mapharmacie.login.LoginPinConfirmFragment_ItchInjector;
import com.pelmera.mapharmacie.login.LoginPinFragment;
import com.pelmera.mapharmacie.login.LoginPinFragment_ItchInjector;
import com.pelmera.mapharmacie.login.LoginPinLockedFragment;
import com.pelmera.mapharmacie.login.LoginPinLockedFragment_ItchInjector;
import com.pelmera.mapharmacie.login.internal.BaseLoginFragment;
import com.pelmera.mapharmacie.login.internal.BaseLoginFragment_ItchInjector;
import com.pelmera.mapharmacie.patient.AddPatientActivityFragment;
import com.pelmera.mapharmacie.patient.AddPatientActivityFragment_ItchInjector;
import com.pelmera.mapharmacie.patient.AddPatientRedeemKeyFragment;
import com.pelmera.mapharmacie.patient.AddPatientRedeemKeyFragment_ItchInjector;
import com.pelmera.mapharmacie.patient.AddPatientRedeemKeyView;
import com.pelmera.mapharmacie.patient.AddPatientRedeemKeyView_ItchInjector;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsFragment;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsFragment_ItchInjector;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalDeliveryMethodFragment;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalDeliveryMethodFragment_ItchInjector;
import com.pelmera.mapharmacie.presenter.AlertDialogViewPresenter;
import com.pelmera.mapharmacie.presenter.AlertDialogViewPresenter_ItchInjector;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingFormFragment;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingFormFragment_ItchInjector;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingFragment;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingFragment_ItchInjector;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingTermsActivity;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingTermsActivity_ItchInjector;
import com.pelmera.mapharmacie.redeem.ConfigureDelegatedBirthDateFormActivity;
import com.pelmera.mapharmacie.redeem.ConfigureDelegatedBirthDateFormActivity_ItchInjector;
import com.pelmera.mapharmacie.redeem.RedeemKeyFragment;
import com.pelmera.mapharmacie.redeem.RedeemKeyFragment_ItchInjector;
import com.pelmera.mapharmacie.redeem.RedeemKeyObservable;
import com.pelmera.mapharmacie.redeem.RedeemKeyObservable_ItchProvider;
import com.pelmera.mapharmacie.redeem.RedeemKeyResultObservable;
import com.pelmera.mapharmacie.redeem.RedeemKeyResultObservable_ItchProvider;
import com.pelmera.mapharmacie.redeem.RedeemKeySuccessObservable;
import com.pelmera.mapharmacie.redeem.RedeemKeySuccessObservable_ItchProvider;
import com.pelmera.mapharmacie.redeem.RedeemKeyView;
import com.pelmera.mapharmacie.redeem.RedeemKeyView_ItchInjector;
import com.pelmera.mapharmacie.settings.SettingsFingerprintFragment;
import com.pelmera.mapharmacie.settings.SettingsFingerprintFragment_ItchInjector;
import com.pelmera.mapharmacie.utils.ResourceManager;
import com.pelmera.mapharmacie.utils.ResourceManager_ItchProvider;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Final with a private constructor, so get() is the only way code outside this class reaches an
 * instance.
 */
public final class AndroidScope extends ItchScope {
    /**
     * Volatile so that the unlocked null check in get() sees either null or the reference
     * published by the locked assignment, which the double-checked pattern below relies on.
     */
    private static volatile AndroidScope instance;
    /**
     * One-shot flag that is set once and never cleared; it lets only the first creation attempt
     * through and marks every later attempt that still finds instance null as an error.
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    private AndroidScope() {
    }

    /**
     * Double-checked lazy creation: once the instance exists, calls return through the first check
     * without locking, and only calls made before that take the class lock.
     */
    public static AndroidScope get() {
        if (AndroidScope.instance == null) {
            // The lock is on AndroidScope.class, so two threads racing on the first call are
            // serialised, and the second finds the instance already set by the inner check.
            synchronized(com.pelmera.AndroidScope.class) {
                if (AndroidScope.instance == null) {
                    // Java monitors are reentrant, so a get() made by the same thread while the
                    // constructor below is still running passes the lock, finds instance still
                    // null because the assignment happens only after the constructor returns, and
                    // fails here since the flag is already true. Because the flag is never reset,
                    // a constructor that throws leaves instance null, and every later call throws
                    // this exception too.
                    if (!reentryBarrier.compareAndSet(false, true)) {
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }

                    // The reference is published only after construction has completed, so no
                    // thread receives a partly built scope through the first unlocked check.
                    AndroidScope.instance = new com.pelmera.AndroidScope();
                }
            }
        }

        // Every successful call returns the same object; this method never returns null.
        return AndroidScope.instance;
    }

    /**
     * Protected hook that fills this scope; it reads the application object and constructs
     * injectors that hold this scope, so it needs both of them to be usable when it runs.
     */
    @Override
    protected void initialize() {
        // Links the scope returned by CoreScope.get() as a delegate before any local registration;
        // that call may itself create CoreScope, which runs under this class's lock and with the
        // reentry flag already set.
        this.registerDelegateScope(CoreScope.get());
        // The five provider registrations share one shape: a one-element type list built with
        // ItchType.of, a freshly constructed provider, the flag true and empty qualifier values,
        // so each type is registered without a qualifier.
        this.registerProviderForTypes(Arrays.asList(ItchType.of(RedeemKeySuccessObservable.class)), new RedeemKeySuccessObservable_ItchProvider(), true, ItchQualifierValues.empty());
        this.registerProviderForTypes(Arrays.asList(ItchType.of(RedeemKeyObservable.class)), new RedeemKeyObservable_ItchProvider(), true, ItchQualifierValues.empty());
        this.registerProviderForTypes(Arrays.asList(ItchType.of(RedeemKeyResultObservable.class)), new RedeemKeyResultObservable_ItchProvider(), true, ItchQualifierValues.empty());
        // ResourceManager uses the same provider registration as the observable types above; any
        // new provider added here should follow the same argument pattern unless it needs a
        // qualifier.
        this.registerProviderForTypes(Arrays.asList(ItchType.of(ResourceManager.class)), new ResourceManager_ItchProvider(), true, ItchQualifierValues.empty());
        this.registerProviderForTypes(Arrays.asList(ItchType.of(DependentRemovalObservable.class)), new DependentRemovalObservable_ItchProvider(), true, ItchQualifierValues.empty());
        // Unlike the providers, AppPreferences is built right away, wrapping the shared
        // preferences file named appPreferences opened in MODE_PRIVATE, which restricts the file
        // to this app. This needs MaPharmacieApplication.getInstance() to return the running
        // application at this point; a null there would make this line throw NullPointerException
        // and abort the whole initialisation.
        this.addSingleton(AppPreferences.class, new AppPreferences(MaPharmacieApplication.getInstance().getSharedPreferences("appPreferences", Context.MODE_PRIVATE)));
        // From here on each line registers one injector keyed by a Class object and built with
        // this scope; there are 46 registrations, each key appears once, and adding a new
        // injectable class means adding one line of the same form.
        this.registerInjector(ConfigureDelegatedBirthDateFormActivity.class, new ConfigureDelegatedBirthDateFormActivity_ItchInjector(this));
        this.registerInjector(AddPatientRedeemKeyView.class, new AddPatientRedeemKeyView_ItchInjector(this));
        this.registerInjector(LoginChangePinFragment.class, new LoginChangePinFragment_ItchInjector(this));
        this.registerInjector(HomeFragment.class, new HomeFragment_ItchInjector(this));
        this.registerInjector(LauncherActivity.class, new LauncherActivity_ItchInjector(this));
        this.registerInjector(AlertDialogViewPresenter.class, new AlertDialogViewPresenter_ItchInjector(this));
        // BaseLoginFragment gets its own injector entry here, distinct from the entries for the
        // concrete login screen fragments registered around it.
        this.registerInjector(BaseLoginFragment.class, new BaseLoginFragment_ItchInjector(this));
        this.registerInjector(AccountCreationFragment.class, new AccountCreationFragment_ItchInjector(this));
        this.registerInjector(LoginPinLockedFragment.class, new LoginPinLockedFragment_ItchInjector(this));
        this.registerInjector(HomeActivity.class, new HomeActivity_ItchInjector(this));
        this.registerInjector(PrescriptionsFragment.class, new PrescriptionsFragment_ItchInjector(this));
        this.registerInjector(ForegroundDetector.class, new ForegroundDetector_ItchInjector(this));
        this.registerInjector(LightHomeFragment.class, new LightHomeFragment_ItchInjector(this));
        this.registerInjector(MedicationListFragment.class, new MedicationListFragment_ItchInjector(this));
        this.registerInjector(AppMenuPagerUserFragment.class, new AppMenuPagerUserFragment_ItchInjector(this));
        this.registerInjector(GuestSectionInfoFragment.class, new GuestSectionInfoFragment_ItchInjector(this));
        this.registerInjector(ForgotPasswordFormFragment.class, new ForgotPasswordFormFragment_ItchInjector(this));
        this.registerInjector(AddPatientRedeemKeyFragment.class, new AddPatientRedeemKeyFragment_ItchInjector(this));
        // The application class has its own injector registered in the same scope whose
        // initialisation reads from the application instance at the AppPreferences line.
        this.registerInjector(MaPharmacieApplication.class, new MaPharmacieApplication_ItchInjector(this));
        this.registerInjector(ChangePasswordFormFragment.class, new ChangePasswordFormFragment_ItchInjector(this));
        this.registerInjector(HealthZoneFragment.class, new HealthZoneFragment_ItchInjector(this));
        this.registerInjector(KillSwitchDetector.class, new KillSwitchDetector_ItchInjector(this));
        this.registerInjector(LoginPinConfirmFragment.class, new LoginPinConfirmFragment_ItchInjector(this));
        this.registerInjector(LoginFormFragment.class, new LoginFormFragment_ItchInjector(this));
        this.registerInjector(AssociationsActivityFragment.class, new AssociationsActivityFragment_ItchInjector(this));
        this.registerInjector(ConfigureBirthDateFormFragment.class, new ConfigureBirthDateFormFragment_ItchInjector(this));
        this.registerInjector(SettingsFingerprintFragment.class, new SettingsFingerprintFragment_ItchInjector(this));
        // BaseHomeFragment has its own entry alongside the separate entries for HomeFragment and
        // LightHomeFragment, one per Class key.
        this.registerInjector(BaseHomeFragment.class, new BaseHomeFragment_ItchInjector(this));
        this.registerInjector(LoginPinFragment.class, new LoginPinFragment_ItchInjector(this));
        this.registerInjector(RecordKeySharingTermsActivity.class, new RecordKeySharingTermsActivity_ItchInjector(this));
        this.registerInjector(HomeTransferCardView.class, new HomeTransferCardView_ItchInjector(this));
        this.registerInjector(LoginChangeEmailFragment.class, new LoginChangeEmailFragment_ItchInjector(this));
        this.registerInjector(PinDetector.class, new PinDetector_ItchInjector(this));
        this.registerInjector(RedeemKeyFragment.class, new RedeemKeyFragment_ItchInjector(this));
        // BaseActivity is registered by its own Class key, just like the individual activities
        // above it.
        this.registerInjector(BaseActivity.class, new BaseActivity_ItchInjector(this));
        this.registerInjector(MedicationFragment.class, new MedicationFragment_ItchInjector(this));
        this.registerInjector(RecordKeySharingFormFragment.class, new RecordKeySharingFormFragment_ItchInjector(this));
        this.registerInjector(BranchListFragment.class, new BranchListFragment_ItchInjector(this));
        this.registerInjector(AddPatientActivityFragment.class, new AddPatientActivityFragment_ItchInjector(this));
        this.registerInjector(RenewalDeliveryMethodFragment.class, new RenewalDeliveryMethodFragment_ItchInjector(this));
        this.registerInjector(LoginChangePinConfirmFragment.class, new LoginChangePinConfirmFragment_ItchInjector(this));
        this.registerInjector(RecordKeySharingFragment.class, new RecordKeySharingFragment_ItchInjector(this));
        this.registerInjector(AccountFragment.class, new AccountFragment_ItchInjector(this));
        this.registerInjector(RedeemKeyView.class, new RedeemKeyView_ItchInjector(this));
        this.registerInjector(AppMenuFragment.class, new AppMenuFragment_ItchInjector(this));
        // Last registration; once initialize returns, these registrations complete the scope's
        // setup, and removing any of them leaves that class without an injector in this scope.
        this.registerInjector(AppRatingDialogFragment.class, new AppRatingDialogFragment_ItchInjector(this));
    }
}
