/*
 * Wires the application's Dagger 1 object graph around the running MaPharmacieApplication,
 * supplying storage, HTTP, JSON, operation-queue, detector and routing objects to the activities,
 * fragments, views and route handlers listed in the injects array. Some bindings are built here
 * from Android or library classes, while many core services and controllers are fetched by class
 * from CoreScope or AndroidScope, so the module bridges those scopes into Dagger injection.
 * Providers marked @Singleton are cached per graph and chained through their parameters:
 * GoRequestExecutor feeds HttpRequestFactory, which together with the queue, the JSON classes and
 * Environment feeds the kill-switch factory, then the service, then the detector. Unscoped
 * providers run again on every injection request.
 */
package com.pelmera.mapharmacie;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelmera.AndroidScope;
import com.pelmera.CoreScope;
import com.pelmera.core.Environment;
import com.pelmera.core.association.AssociateCodeFormController;
import com.pelmera.core.association.CreateDependentFromCodeFormController;
import com.pelmera.mapharmacie.about.AboutActivity;
import com.pelmera.mapharmacie.about.AboutFragment;
import com.pelmera.mapharmacie.about.AboutWebViewActivity;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.account.AccountFragment;
import com.pelmera.mapharmacie.account.creation.AccountCreationActivity;
import com.pelmera.mapharmacie.account.creation.AccountCreationFragment;
import com.pelmera.mapharmacie.application_menu.AppMenuActivity;
import com.pelmera.mapharmacie.application_menu.AppMenuAddPatientFragment;
import com.pelmera.mapharmacie.application_menu.AppMenuFragment;
import com.pelmera.mapharmacie.application_menu.AppMenuPagerUserFragment;
import com.pelmera.mapharmacie.application_menu.AppMenuPagerUserImgFragment;
import com.pelmera.mapharmacie.associations.AssociationsActivity;
import com.pelmera.mapharmacie.associations.AssociationsActivityFragment;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormActivity;
import com.pelmera.mapharmacie.authentication.ChangePasswordFormFragment;
import com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormActivity;
import com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormFragment;
import com.pelmera.mapharmacie.authentication.ForgotPasswordFormActivity;
import com.pelmera.mapharmacie.authentication.ForgotPasswordFormFragment;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity;
import com.pelmera.mapharmacie.branchdetails.BranchDetailsFragment;
import com.pelmera.mapharmacie.branchlist.BranchListActivity;
import com.pelmera.mapharmacie.branchlist.BranchListFragment;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactory;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.pelmera.mapharmacie.core.controller.BranchListController;
import com.pelmera.mapharmacie.core.controller.InsuranceCardController;
import com.pelmera.mapharmacie.core.controller.PatientContactController;
import com.pelmera.mapharmacie.core.controller.PatientFileTransferController;
import com.pelmera.mapharmacie.core.controller.PrescriptionController;
import com.pelmera.mapharmacie.core.controller.ProfileController;
import com.pelmera.mapharmacie.core.guest.GuestService;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.DistanceService;
import com.pelmera.mapharmacie.core.killswitch.KillSwitchService;
import com.pelmera.mapharmacie.core.killswitch.impl.DefaultKillSwitchService;
import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperationFactory;
import com.pelmera.mapharmacie.core.killswitch.operation.impl.KillSwitchOperationFactoryImpl;
import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.pelmera.mapharmacie.core.util.DateFormatter;
import com.pelmera.mapharmacie.dialog.AppRatingDialogFragment;
import com.pelmera.mapharmacie.form.views.FormCheckBox;
import com.pelmera.mapharmacie.guest.GuestNotificationInfoActivity;
import com.pelmera.mapharmacie.guest.GuestPrescriptionInfoActivity;
import com.pelmera.mapharmacie.guest.GuestSectionInfoActivity;
import com.pelmera.mapharmacie.guest.GuestSectionInfoFragment;
import com.pelmera.mapharmacie.healthzone.HealthZoneActivity;
import com.pelmera.mapharmacie.healthzone.HealthZoneFragment;
import com.pelmera.mapharmacie.healthzone.MedicationActivity;
import com.pelmera.mapharmacie.healthzone.MedicationFragment;
import com.pelmera.mapharmacie.healthzone.MedicationListActivity;
import com.pelmera.mapharmacie.healthzone.MedicationListFragment;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.home.HomeFragment;
import com.pelmera.mapharmacie.home.LightHomeFragment;
import com.pelmera.mapharmacie.home.views.HomeCardEmptyView;
import com.pelmera.mapharmacie.home.views.HomeCardHeaderView;
import com.pelmera.mapharmacie.home.views.HomeCardView;
import com.pelmera.mapharmacie.home.views.HomeRedeemKeyCardView;
import com.pelmera.mapharmacie.home.views.HomeTransferCardView;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.Flavor;
import com.pelmera.mapharmacie.internal.SecretKey;
import com.pelmera.mapharmacie.internal.detectors.ForegroundDetector;
import com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.internal.service.AndroidDateFormatter;
import com.pelmera.mapharmacie.internal.service.AndroidDistanceService;
import com.pelmera.mapharmacie.internal.service.LogoutService;
import com.pelmera.mapharmacie.login.LoginActivity;
import com.pelmera.mapharmacie.login.LoginChangeEmailFragment;
import com.pelmera.mapharmacie.login.LoginChangePinConfirmFragment;
import com.pelmera.mapharmacie.login.LoginChangePinFragment;
import com.pelmera.mapharmacie.login.LoginFormActivity;
import com.pelmera.mapharmacie.login.LoginFormFragment;
import com.pelmera.mapharmacie.login.LoginPinConfirmFragment;
import com.pelmera.mapharmacie.login.LoginPinFragment;
import com.pelmera.mapharmacie.login.LoginPinLockedFragment;
import com.pelmera.mapharmacie.notifications.config.NotificationConfigActivity;
import com.pelmera.mapharmacie.notifications.config.NotificationConfigFragment;
import com.pelmera.mapharmacie.notifications.list.NotificationListActivity;
import com.pelmera.mapharmacie.notifications.list.NotificationListFragment;
import com.pelmera.mapharmacie.notifications.prescription.NotificationPrescriptionActivity;
import com.pelmera.mapharmacie.notifications.prescription.NotificationPrescriptionFragment;
import com.pelmera.mapharmacie.notifications.settings.NotificationSettingsActivity;
import com.pelmera.mapharmacie.notifications.settings.NotificationSettingsFragment;
import com.pelmera.mapharmacie.onboarding.OnBoardingActivity;
import com.pelmera.mapharmacie.onboarding.OnBoardingFragment;
import com.pelmera.mapharmacie.onboarding.OnBoardingPageFragment;
import com.pelmera.mapharmacie.patient.AddPatientActivity;
import com.pelmera.mapharmacie.patient.AddPatientActivityFragment;
import com.pelmera.mapharmacie.patient.AddPatientRedeemKeyActivity;
import com.pelmera.mapharmacie.patient.AddPatientRedeemKeyFragment;
import com.pelmera.mapharmacie.patient.AddPatientRedeemKeyView;
import com.pelmera.mapharmacie.patientfiletransfer.PatientFileTransferActivity;
import com.pelmera.mapharmacie.patientfiletransfer.PatientFileTransferFragment;
import com.pelmera.mapharmacie.prescriptions.add.RenewalPictureFragment;
import com.pelmera.mapharmacie.prescriptions.branch.RenewalSelectBranchFragment;
import com.pelmera.mapharmacie.prescriptions.detail.PrescriptionDetailFragment;
import com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoRow;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsActivity;
import com.pelmera.mapharmacie.prescriptions.list.PrescriptionsFragment;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalContactInfoFragment;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalDeliveryAddressFragment;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalDeliveryMethodFragment;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalPrescriptionFragment;
import com.pelmera.mapharmacie.prescriptions.renewal.RenewalSummaryFragment;
import com.pelmera.mapharmacie.profile.ProfileActivity;
import com.pelmera.mapharmacie.profile.ProfileFragment;
import com.pelmera.mapharmacie.profile.address.ProfileAddressActivity;
import com.pelmera.mapharmacie.profile.address.ProfileAddressFragment;
import com.pelmera.mapharmacie.profile.contactinfo.ProfileEditContactInfoActivity;
import com.pelmera.mapharmacie.profile.contactinfo.ProfileEditContactInfoFragment;
import com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardActivity;
import com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardFragment;
import com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardPageFragment;
import com.pelmera.mapharmacie.record.RecordKeyActivity;
import com.pelmera.mapharmacie.record.RecordKeyFragment;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingActivity;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingFormActivity;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingFormFragment;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingFragment;
import com.pelmera.mapharmacie.record.sharing.RecordKeySharingTermsActivity;
import com.pelmera.mapharmacie.redeem.ConfigureDelegatedBirthDateFormActivity;
import com.pelmera.mapharmacie.redeem.RedeemKeyActivity;
import com.pelmera.mapharmacie.redeem.RedeemKeyFragment;
import com.pelmera.mapharmacie.redeem.RedeemKeyObservable;
import com.pelmera.mapharmacie.redeem.RedeemKeyResultObservable;
import com.pelmera.mapharmacie.redeem.RedeemKeyView;
import com.pelmera.mapharmacie.routes.AlertListRouteHandler;
import com.pelmera.mapharmacie.routes.AlertRouteHandler;
import com.pelmera.mapharmacie.routes.DeepLinkActivity;
import com.pelmera.mapharmacie.routes.LoginRouteHandler;
import com.pelmera.mapharmacie.routes.PharmacyDetailsRouteHandler;
import com.pelmera.mapharmacie.routes.PrescriptionDetailsRouteHandler;
import com.pelmera.mapharmacie.routes.PrescriptionListRouteHandler;
import com.pelmera.mapharmacie.routes.ProfileRouteHandler;
import com.pelmera.mapharmacie.routes.RenewalRouteHandler;
import com.pelmera.mapharmacie.routes.RoutingService;
import com.pelmera.mapharmacie.routes.SettingsRouteHandler;
import com.pelmera.mapharmacie.settings.SettingsActivity;
import com.pelmera.mapharmacie.settings.SettingsFingerprintActivity;
import com.pelmera.mapharmacie.settings.SettingsFingerprintFragment;
import com.pelmera.mapharmacie.settings.SettingsFragment;
import com.pelmera.mapharmacie.settings.SettingsLanguageActivity;
import com.pelmera.mapharmacie.settings.SettingsLanguageFragment;
import com.pelmera.mapharmacie.utils.RenewalHelper;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.gohttp.executor.OkHttpGoRequestExecutor;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.http.go.GoHttpHttpRequestFactory;
import com.dralanor.scratch.old.json.JsonFactory;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.old.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.old.operation.ExecutorOperationQueue;
import com.dralanor.scratch.old.operation.OperationQueue;
import com.dralanor.scratch.old.storage.AndroidDictionaryStorage;
import com.dralanor.scratch.old.storage.AndroidEncryptedStorage;
import com.dralanor.scratch.old.storage.DictionaryStorage;
import com.dralanor.scratch.old.storage.EncryptedStorage;
import com.dralanor.scratch.old.validator.JavaPatternMatcher;
import com.dralanor.scratch.old.validator.PatternMatcher;

import dagger.Provides;

import javax.inject.Singleton;

@SuppressWarnings("UnusedDeclaration")
@dagger.Module(
        library = true,
        injects = {
                // Application
                MaPharmacieApplication.class,
                // Splash screen
                LauncherActivity.class,
                // Authentication
                LoginActivity.class,
                LoginPinFragment.class,
                LoginPinConfirmFragment.class,
                LoginChangeEmailFragment.class,
                LoginChangePinFragment.class,
                LoginChangePinConfirmFragment.class,

                // Home
                AppMenuActivity.class,
                AppMenuFragment.class,
                AppMenuPagerUserFragment.class,
                AppMenuPagerUserImgFragment.class,
                HomeActivity.class,
                HomeFragment.class,
                LightHomeFragment.class,
                HomeCardHeaderView.class,
                HomeCardView.class,
                HomeCardEmptyView.class,
                HomeTransferCardView.class,

                OnBoardingActivity.class,
                OnBoardingFragment.class,
                OnBoardingPageFragment.class,
                // Settings
                SettingsActivity.class,
                SettingsFragment.class,
                SettingsLanguageFragment.class,
                SettingsLanguageActivity.class,
                SettingsFingerprintActivity.class,
                SettingsFingerprintFragment.class,
                // App Menu
                AppMenuAddPatientFragment.class,
                // Branch List
                BranchListActivity.class,
                BranchListFragment.class,
                // Prescriptions
                PrescriptionsActivity.class,
                PrescriptionsFragment.class,
                // Prescription Renewal
                RenewalActivity.class,
                RenewalPrescriptionFragment.class,
                RenewalContactInfoFragment.class,
                RenewalDeliveryMethodFragment.class,
                RenewalSummaryFragment.class,
                RenewalPictureFragment.class,
                RenewalDeliveryAddressFragment.class,
                RenewalSelectBranchFragment.class,

                //Prescription Detail
                PrescriptionDetailFragment.class,
                PrescriptionDetailInfoRow.class,

                // Branch Details
                BranchDetailsActivity.class,
                BranchDetailsFragment.class,
                // Profile
                ProfileActivity.class,
                ProfileFragment.class,
                ProfileEditContactInfoActivity.class,
                ProfileEditContactInfoFragment.class,
                ProfileAddressActivity.class,
                ProfileAddressFragment.class,
                // Insurance Card,
                InsuranceCardActivity.class,
                InsuranceCardFragment.class,
                InsuranceCardPageFragment.class,

                // Pin Locked
                LoginPinLockedFragment.class,

                // Patient File Transfer
                PatientFileTransferActivity.class,
                PatientFileTransferFragment.class,

                // Health Zone
                HealthZoneActivity.class,
                HealthZoneFragment.class,
                MedicationListActivity.class,
                MedicationListFragment.class,
                MedicationActivity.class,
                MedicationFragment.class,

                // Routes
                AlertListRouteHandler.class,
                AlertRouteHandler.class,
                PharmacyDetailsRouteHandler.class,
                PrescriptionListRouteHandler.class,
                ProfileRouteHandler.class,
                RenewalRouteHandler.class,
                PrescriptionDetailsRouteHandler.class,
                SettingsRouteHandler.class,

                // Notifications
                NotificationListActivity.class,
                NotificationListFragment.class,
                NotificationConfigActivity.class,
                NotificationConfigFragment.class,
                NotificationSettingsActivity.class,
                NotificationSettingsFragment.class,
                NotificationPrescriptionActivity.class,
                NotificationPrescriptionFragment.class,
                // Utils Classes
                FormCheckBox.class,
                // Deep Links
                DeepLinkActivity.class,
                // About
                AboutActivity.class,
                AboutFragment.class,
                AboutWebViewActivity.class,

                //Dialog
                AppRatingDialogFragment.class,

                // Account Creation
                AccountActivity.class,
                AccountFragment.class,
                LoginFormActivity.class,
                LoginFormFragment.class,

                AccountCreationActivity.class,
                AccountCreationFragment.class,

                LoginRouteHandler.class,

                // Forgot Password
                ForgotPasswordFormActivity.class,
                ForgotPasswordFormFragment.class,

                // Change Password
                ChangePasswordFormActivity.class,
                ChangePasswordFormFragment.class,

                // Guest Access Info
                GuestSectionInfoActivity.class,
                GuestNotificationInfoActivity.class,
                GuestPrescriptionInfoActivity.class,
                GuestSectionInfoFragment.class,

                // Redeem Key
                RedeemKeyView.class,
                RedeemKeyActivity.class,
                RedeemKeyFragment.class,

                // Record key
                RecordKeyActivity.class,
                RecordKeyFragment.class,

                // Record key sharing
                RecordKeySharingActivity.class,
                RecordKeySharingFragment.class,

                HomeRedeemKeyCardView.class,

                // Associations
                AssociationsActivity.class,
                AssociationsActivityFragment.class,

                RecordKeySharingTermsActivity.class,

                RecordKeySharingFormActivity.class,
                RecordKeySharingFormFragment.class,

                // Add patient
                AddPatientActivity.class,
                AddPatientActivityFragment.class,
                AddPatientRedeemKeyActivity.class,
                AddPatientRedeemKeyFragment.class,
                AddPatientRedeemKeyView.class,

                // Birth date
                ConfigureBirthDateFormActivity.class,
                ConfigureBirthDateFormFragment.class,

                // Configure using redeemed key
                ConfigureDelegatedBirthDateFormActivity.class,
        }
)
public class ApplicationModule {
    private static final boolean USE_FAKE_KILLSWITCH = false;
    // The application instance backs every provider that needs an Android context: the clipboard
    // service, both shared-preference stores, the environment lookup, the foreground detector and
    // the date formatter.
    private final MaPharmacieApplication application;

    // The module holds no other state, so the application must be supplied before the graph is
    // built. A null here would only fail later, when the first provider that dereferences it runs.
    public ApplicationModule(MaPharmacieApplication application) {
        this.application = application;
    }

    // getSystemService returns Object, hence the cast to ClipboardManager. Because the binding is
    // a singleton, every injected class receives the same manager from this graph.
    @Provides @Singleton ClipboardManager provideClipboardManager() {
        return (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    // The Environment is chosen by Flavor from the application's base context and computed once
    // per graph. The kill-switch providers below read their base URLs from this object, so the
    // environment picked here decides which URLs those objects are given.
    @Provides @Singleton Environment provideEnvironment() {
        return Flavor.getEnvironment(application.getBaseContext());
    }

    @Provides @Singleton
    EncryptedStorage provideEncryptedStorage() {
        // Encrypted values live in their own private preferences file named "encrypted". Renaming
        // it would open a different, empty file and leave earlier values behind.
        SharedPreferences sharedPreferences = application.getSharedPreferences("encrypted", Context.MODE_PRIVATE);
        // The wrapper is given both the preferences and the key returned by
        // SecretKey.getSecretKey(). The singleton scope means one wrapper per graph, shared by
        // every class that injects EncryptedStorage.
        return new AndroidEncryptedStorage(sharedPreferences, SecretKey.getSecretKey());
    }

    @Provides @Singleton
    DictionaryStorage provideDictionaryStorage() {
        // Plain key-value data goes to a separate private file named "dictionary", so keys written
        // here never collide with keys in the encrypted store.
        SharedPreferences sharedPreferences = application.getSharedPreferences("dictionary", Context.MODE_PRIVATE);
        return new AndroidDictionaryStorage(sharedPreferences);
    }

    @Provides @Singleton
    OperationQueue provideOperationQueue() {
        // Through the singleton scope, one queue instance is shared by every consumer in this
        // graph, including each BranchListController and the kill-switch operation factory.
        return new ExecutorOperationQueue(1, "PelmeraOperationExecutor");
    }

    @Provides @Singleton
    GoRequestExecutor provideRequestExecutor() {
        // The OkHttp-backed executor is bound to the GoRequestExecutor interface. In this module
        // it is consumed by provideHttpRequestFactory, so Dagger resolves this binding first.
        return new OkHttpGoRequestExecutor();
    }

    @Provides @Singleton
    HttpRequestFactory provideHttpRequestFactory(GoRequestExecutor executor) {
        // Dagger passes in the singleton executor, so every user of this HttpRequestFactory sends
        // requests through that one executor.
        return new GoHttpHttpRequestFactory(executor);
    }

    @Provides @Singleton
    JsonParser provideJsonParser() {
        // The JSON parser and the JSON factory below are both singletons handed to the kill-switch
        // operation factory alongside the HTTP factory.
        return new MinimalJsonParser();
    }

    @Provides @Singleton
    JsonFactory provideJsonFactory() {
        return new MinimalJsonFactory();
    }

    @Provides @Singleton
    AuthenticationOperationFactory provideAuthenticationOperationFactory() {
        // Core objects are not constructed here: each of these providers looks the instance up in
        // CoreScope by class and returns whatever that scope holds. With @Singleton, Dagger calls
        // the lookup once per graph and afterwards reuses the cached result.
        return CoreScope.get().get(AuthenticationOperationFactory.class);
    }

    @Provides @Singleton
    AuthenticationService provideAuthenticationService() {
        // This cached AuthenticationService is the same instance passed to BranchListController
        // and LogoutService below.
        return CoreScope.get().get(AuthenticationService.class);
    }

    @Provides @Singleton
    UserPreferenceService provideUserPreferenceService() {
        return CoreScope.get().get(UserPreferenceService.class);
    }

    @Provides @Singleton
    PatientOperationFactory providePatientOperationFactory() {
        return CoreScope.get().get(PatientOperationFactory.class);
    }

    @Provides @Singleton
    PatientService providePatientService() {
        return CoreScope.get().get(PatientService.class);
    }

    @Provides @Singleton
    GuestService provideGuestService() {
        return CoreScope.get().get(GuestService.class);
    }

    @Provides @Singleton
    BranchService provideBranchService() {
        return CoreScope.get().get(BranchService.class);
    }

    @Provides @Singleton
    ApplicationContext provideApplicationContext() {
        return CoreScope.get().get(ApplicationContext.class);
    }

    // Without @Singleton, Dagger 1 calls this provider on every injection, so each injected
    // controller repeats the CoreScope lookup. Whether callers get distinct objects therefore
    // depends only on what CoreScope returns.
    @Provides
    AuthenticationController provideAuthenticationController() {
        return CoreScope.get().get(AuthenticationController.class);
    }

    // This provider is unscoped like the authentication controller, so the lookup repeats for each
    // injection.
    @Provides
    PrescriptionController providePrescriptionController() {
        return CoreScope.get().get(PrescriptionController.class);
    }

    // Binds the core DistanceService interface to its Android implementation. The singleton built
    // here is the instance every BranchListController receives.
    @Provides @Singleton
    DistanceService provideDistanceService() {
        return new AndroidDistanceService();
    }

    @Provides @Singleton
    PatternMatcher.Factory patternMatcherFactory() {
        // Supplies a factory rather than a single matcher, so consumers such as
        // BranchListController create the matchers they need from one shared factory.
        return new JavaPatternMatcher.Factory();
    }

    // Unlike the other controllers, this one is built in the module from six bindings that Dagger
    // resolves. The method is unscoped, so each injection gets a new controller. The queue,
    // matcher factory and three services it receives are all @Singleton bindings from this module,
    // so every such controller shares them.
    @Provides
    BranchListController provideBranchListController(
            OperationQueue operationQueue,
            PatternMatcher.Factory patternMatcherFactory,
            AuthenticationService authenticationService,
            PatientService patientService,
            BranchService branchService,
            DistanceService distanceService) {
        return new BranchListController(operationQueue, patternMatcherFactory, authenticationService, patientService, branchService, distanceService);
    }

    @Provides @Singleton
    ApplicationSessionCache providePrescriptionApplicationObject() {
        // Dagger keys bindings by return type, so this method supplies ApplicationSessionCache
        // whatever its name. One cache per graph is shared with LogoutService and every class that
        // injects it.
        return new ApplicationSessionCache();
    }

    @Provides
    PatientContactController providePatientContactController() {
        // This controller is unscoped, like the other CoreScope controller lookups, so each
        // injection fetches it again.
        return CoreScope.get().get(PatientContactController.class);
    }

    @Provides
    ProfileController provideProfileController() {
        // The profile and insurance-card controllers below follow the same unscoped
        // lookup-per-injection pattern.
        return CoreScope.get().get(ProfileController.class);
    }

    @Provides
    InsuranceCardController provideInsuranceCardController() {
        return CoreScope.get().get(InsuranceCardController.class);
    }

    // RenewalHelper depends on the CoreScope-backed ApplicationContext singleton and is in turn
    // needed by RoutingService. Requesting the routing service therefore resolves
    // ApplicationContext first, then this helper.
    @Provides @Singleton
    RenewalHelper provideRenewalHelper(ApplicationContext applicationContext) {
        return new RenewalHelper(applicationContext);
    }

    @Provides @Singleton ForegroundDetector provideForegroundDetector() {
        // The detector is obtained through ForegroundDetector.get with the application rather than
        // constructed. The cached result is the instance both PinDetector and KillSwitchDetector
        // receive from this graph.
        return ForegroundDetector.get(application);
    }

    // PinDetector is built on the shared foreground detector, and its scope limits it to one
    // instance per graph.
    @Provides @Singleton PinDetector providePinDetector(ForegroundDetector foregroundDetector) {
        return new PinDetector(foregroundDetector);
    }

    // All three dependencies are singletons in this module, so logout works on the same
    // authentication service, session cache and application context that the rest of the app
    // injects.
    @Provides @Singleton LogoutService provideLogoutService(
            AuthenticationService authenticationService,
            ApplicationSessionCache applicationSessionCache,
            ApplicationContext applicationContext) {
        return new LogoutService(authenticationService, applicationSessionCache, applicationContext);
    }

    @Provides
    PatientFileTransferController providePatientTransferController() {
        // Dagger matches this provider by its return type PatientFileTransferController, not by
        // its method name, and returns a fresh CoreScope lookup on each injection.
        return CoreScope.get().get(PatientFileTransferController.class);
    }

    @Provides @Singleton
    DateFormatter provideDateFormatter() {
        // Date formatting is built on the application rather than on an activity, so one formatter
        // can outlive any screen that uses it.
        return new AndroidDateFormatter(application);
    }

    @Provides @Singleton
    RoutingService provideRoutingService(RenewalHelper renewalHelper) {
        // RoutingService is the consumer of RenewalHelper in this module, and it is created once
        // per graph.
        return new RoutingService(renewalHelper);
    }

    @Provides
    @Singleton
    KillSwitchOperationFactory provideKillSwitchOperationFactory(
            OperationQueue operationQueue,
            HttpRequestFactory httpRequestFactory,
            JsonParser jsonParser,
            Environment environment,
            JsonFactory jsonFactory) {
        // The factory is given the single URL from getFppsBaseUrl() once, at construction,
        // together with the singleton queue, HTTP factory, JSON parser and JSON factory resolved
        // above.
        return new KillSwitchOperationFactoryImpl(operationQueue, httpRequestFactory, jsonParser,
                environment.getFppsBaseUrl(), jsonFactory);
    }

    @Provides
    @Singleton
    KillSwitchService provideKillSwitchService(KillSwitchOperationFactory killSwitchOperationFactory,
                                               Environment environment) {
        // The service receives the factory plus the values of getFppsBaseUrls() and
        // getFicsBaseUrls(). These are read from the same Environment singleton that supplied the
        // factory's URL, so all three come from one environment choice.
        return new DefaultKillSwitchService(killSwitchOperationFactory, environment.getFppsBaseUrls(), environment.getFicsBaseUrls());
    }

    @Provides
    @Singleton
    KillSwitchDetector provideKillSwitchDetector(ForegroundDetector foregroundDetector,
                                                 KillSwitchService killSwitchService) {
        // The detector combines the shared foreground detector with the kill-switch service. Its
        // first request pulls in the whole chain above, from the OkHttp executor through the
        // operation factory to the service.
        return new KillSwitchDetector(foregroundDetector, killSwitchService);
    }

    @Provides
    @Singleton
    NotificationService provideNotificationService() {
        // Unlike the controllers, NotificationService is @Singleton, so its CoreScope lookup runs
        // once per graph.
        return CoreScope.get().get(NotificationService.class);
    }

    @Provides
    RedeemKeyObservable provideRedeemKeyObservable() {
        // These two observables come from AndroidScope rather than CoreScope. Both are unscoped,
        // so every injection repeats the lookup.
        return AndroidScope.get().get(RedeemKeyObservable.class);
    }

    @Provides
    RedeemKeyResultObservable provideRedeemKeyResultObservable() {
        // This is the result counterpart of the observable above, looked up the same way with no
        // caching in the graph.
        return AndroidScope.get().get(RedeemKeyResultObservable.class);
    }

    @Provides
    AssociateCodeFormController provideAssociateCodeFormController() {
        // The association form controllers are unscoped CoreScope lookups, so each injected form
        // receives whatever CoreScope holds at that moment.
        return CoreScope.get().get(AssociateCodeFormController.class);
    }

    @Provides
    CreateDependentFromCodeFormController provideCreateDependentFromCodeFormController() {
        // Both association controllers are looked up by class, so supplying a different
        // implementation means changing what CoreScope holds, not this method.
        return CoreScope.get().get(CreateDependentFromCodeFormController.class);
    }
}
