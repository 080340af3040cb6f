/*
 * Registers ApplicationModule's provider methods with a Dagger 1 object graph under string keys,
 * with one ProvidesBinding adapter per provided type. getBindings gives each key a new adapter
 * bound to the same module instance. During linking, adapters whose provider methods take
 * parameters look up those bindings by key in attach and report them through getDependencies, so
 * the graph can check that nothing is missing. When an instance is needed, an adapter's get calls
 * get on each dependency binding and passes the results, in parameter order, to the matching
 * module method. Adapters built with the singleton flag set have their first result cached by
 * Dagger; the others run their module method on every request.
 */
package com.pelmera.mapharmacie;

import android.content.ClipboardManager;

import com.pelmera.core.Environment;
import com.pelmera.core.association.AssociateCodeFormController;
import com.pelmera.core.association.CreateDependentFromCodeFormController;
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
import com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperationFactory;
import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.pelmera.mapharmacie.core.util.DateFormatter;
import com.pelmera.mapharmacie.internal.ApplicationSessionCache;
import com.pelmera.mapharmacie.internal.detectors.ForegroundDetector;
import com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.internal.service.LogoutService;
import com.pelmera.mapharmacie.redeem.RedeemKeyObservable;
import com.pelmera.mapharmacie.redeem.RedeemKeyResultObservable;
import com.pelmera.mapharmacie.routes.RoutingService;
import com.pelmera.mapharmacie.utils.RenewalHelper;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.scratch.old.http.HttpRequestFactory;
import com.dralanor.scratch.old.json.JsonFactory;
import com.dralanor.scratch.old.json.JsonParser;
import com.dralanor.scratch.old.operation.OperationQueue;
import com.dralanor.scratch.old.storage.DictionaryStorage;
import com.dralanor.scratch.old.storage.EncryptedStorage;
import com.dralanor.scratch.old.validator.PatternMatcher;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Each entry is a members-injection key: "members/" followed by a fully qualified class name. It
   * names a class whose injectable fields this module may fill. ObjectGraph.inject only accepts
   * instances of classes registered this way, so a class missing from the list fails with a "no
   * inject registered" error. A renamed or moved activity, fragment, view or route handler needs
   * its entry updated to the new name.
   */
  private static final String[] INJECTS = { "members/com.pelmera.mapharmacie.MaPharmacieApplication", "members/com.pelmera.mapharmacie.LauncherActivity", "members/com.pelmera.mapharmacie.login.LoginActivity", "members/com.pelmera.mapharmacie.login.LoginPinFragment", "members/com.pelmera.mapharmacie.login.LoginPinConfirmFragment", "members/com.pelmera.mapharmacie.login.LoginChangeEmailFragment", "members/com.pelmera.mapharmacie.login.LoginChangePinFragment", "members/com.pelmera.mapharmacie.login.LoginChangePinConfirmFragment", "members/com.pelmera.mapharmacie.application_menu.AppMenuActivity", "members/com.pelmera.mapharmacie.application_menu.AppMenuFragment", "members/com.pelmera.mapharmacie.application_menu.AppMenuPagerUserFragment", "members/com.pelmera.mapharmacie.application_menu.AppMenuPagerUserImgFragment", "members/com.pelmera.mapharmacie.home.HomeActivity", "members/com.pelmera.mapharmacie.home.HomeFragment", "members/com.pelmera.mapharmacie.onboarding.OnBoardingActivity", "members/com.pelmera.mapharmacie.onboarding.OnBoardingFragment", "members/com.pelmera.mapharmacie.onboarding.OnBoardingPageFragment", "members/com.pelmera.mapharmacie.settings.SettingsActivity", "members/com.pelmera.mapharmacie.settings.SettingsFragment", "members/com.pelmera.mapharmacie.branchlist.BranchListActivity", "members/com.pelmera.mapharmacie.branchlist.BranchListFragment", "members/com.pelmera.mapharmacie.prescriptions.list.PrescriptionsActivity", "members/com.pelmera.mapharmacie.prescriptions.list.PrescriptionsFragment", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalActivity", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalPrescriptionFragment", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalContactInfoFragment", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalDeliveryMethodFragment", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalSummaryFragment", "members/com.pelmera.mapharmacie.prescriptions.renewal.RenewalDeliveryAddressFragment", "members/com.pelmera.mapharmacie.prescriptions.detail.PrescriptionDetailFragment", "members/com.pelmera.mapharmacie.prescriptions.detail.views.PrescriptionDetailInfoRow", "members/com.pelmera.mapharmacie.prescriptions.add.RenewalPictureFragment", "members/com.pelmera.mapharmacie.branchdetails.BranchDetailsActivity", "members/com.pelmera.mapharmacie.branchdetails.BranchDetailsFragment", "members/com.pelmera.mapharmacie.profile.ProfileActivity", "members/com.pelmera.mapharmacie.profile.ProfileFragment", "members/com.pelmera.mapharmacie.profile.contactinfo.ProfileEditContactInfoActivity", "members/com.pelmera.mapharmacie.profile.contactinfo.ProfileEditContactInfoFragment", "members/com.pelmera.mapharmacie.profile.address.ProfileAddressActivity", "members/com.pelmera.mapharmacie.profile.address.ProfileAddressFragment", "members/com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardActivity", "members/com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardFragment", "members/com.pelmera.mapharmacie.profile.insurancecard.InsuranceCardPageFragment", "members/com.pelmera.mapharmacie.login.LoginPinLockedFragment", "members/com.pelmera.mapharmacie.patientfiletransfer.PatientFileTransferActivity", "members/com.pelmera.mapharmacie.patientfiletransfer.PatientFileTransferFragment", "members/com.pelmera.mapharmacie.healthzone.HealthZoneActivity", "members/com.pelmera.mapharmacie.healthzone.HealthZoneFragment", "members/com.pelmera.mapharmacie.healthzone.MedicationListActivity", "members/com.pelmera.mapharmacie.healthzone.MedicationListFragment", "members/com.pelmera.mapharmacie.healthzone.MedicationActivity", "members/com.pelmera.mapharmacie.healthzone.MedicationFragment", "members/com.pelmera.mapharmacie.routes.AlertListRouteHandler", "members/com.pelmera.mapharmacie.routes.AlertRouteHandler", "members/com.pelmera.mapharmacie.routes.PharmacyDetailsRouteHandler", "members/com.pelmera.mapharmacie.routes.PrescriptionListRouteHandler", "members/com.pelmera.mapharmacie.routes.ProfileRouteHandler", "members/com.pelmera.mapharmacie.routes.RenewalRouteHandler", "members/com.pelmera.mapharmacie.routes.PrescriptionDetailsRouteHandler", "members/com.pelmera.mapharmacie.routes.SettingsRouteHandler", "members/com.pelmera.mapharmacie.notifications.list.NotificationListActivity", "members/com.pelmera.mapharmacie.notifications.list.NotificationListFragment", "members/com.pelmera.mapharmacie.notifications.config.NotificationConfigActivity", "members/com.pelmera.mapharmacie.notifications.config.NotificationConfigFragment", "members/com.pelmera.mapharmacie.settings.SettingsLanguageActivity", "members/com.pelmera.mapharmacie.settings.SettingsLanguageFragment", "members/com.pelmera.mapharmacie.application_menu.AppMenuAddPatientFragment", "members/com.pelmera.mapharmacie.notifications.settings.NotificationSettingsActivity", "members/com.pelmera.mapharmacie.notifications.settings.NotificationSettingsFragment", "members/com.pelmera.mapharmacie.form.views.FormCheckBox", "members/com.pelmera.mapharmacie.routes.DeepLinkActivity", "members/com.pelmera.mapharmacie.notifications.prescription.NotificationPrescriptionActivity", "members/com.pelmera.mapharmacie.notifications.prescription.NotificationPrescriptionFragment", "members/com.pelmera.mapharmacie.about.AboutActivity", "members/com.pelmera.mapharmacie.about.AboutFragment", "members/com.pelmera.mapharmacie.about.AboutWebViewActivity", "members/com.pelmera.mapharmacie.home.views.HomeCardHeaderView", "members/com.pelmera.mapharmacie.home.views.HomeCardView", "members/com.pelmera.mapharmacie.home.views.HomeCardEmptyView", "members/com.pelmera.mapharmacie.home.views.HomeTransferCardView", "members/com.pelmera.mapharmacie.home.LightHomeFragment", "members/com.pelmera.mapharmacie.prescriptions.branch.RenewalSelectBranchFragment", "members/com.pelmera.mapharmacie.dialog.AppRatingDialogFragment", "members/com.pelmera.mapharmacie.account.AccountActivity", "members/com.pelmera.mapharmacie.account.AccountFragment", "members/com.pelmera.mapharmacie.login.LoginFormActivity", "members/com.pelmera.mapharmacie.login.LoginFormFragment", "members/com.pelmera.mapharmacie.account.creation.AccountCreationActivity", "members/com.pelmera.mapharmacie.account.creation.AccountCreationFragment", "members/com.pelmera.mapharmacie.routes.LoginRouteHandler", "members/com.pelmera.mapharmacie.authentication.ForgotPasswordFormActivity", "members/com.pelmera.mapharmacie.authentication.ForgotPasswordFormFragment", "members/com.pelmera.mapharmacie.authentication.ChangePasswordFormActivity", "members/com.pelmera.mapharmacie.authentication.ChangePasswordFormFragment", "members/com.pelmera.mapharmacie.guest.GuestSectionInfoActivity", "members/com.pelmera.mapharmacie.guest.GuestNotificationInfoActivity", "members/com.pelmera.mapharmacie.guest.GuestPrescriptionInfoActivity", "members/com.pelmera.mapharmacie.guest.GuestSectionInfoFragment", "members/com.pelmera.mapharmacie.redeem.RedeemKeyView", "members/com.pelmera.mapharmacie.redeem.RedeemKeyActivity", "members/com.pelmera.mapharmacie.redeem.RedeemKeyFragment", "members/com.pelmera.mapharmacie.record.RecordKeyActivity", "members/com.pelmera.mapharmacie.record.RecordKeyFragment", "members/com.pelmera.mapharmacie.record.sharing.RecordKeySharingActivity", "members/com.pelmera.mapharmacie.record.sharing.RecordKeySharingFragment", "members/com.pelmera.mapharmacie.home.views.HomeRedeemKeyCardView", "members/com.pelmera.mapharmacie.associations.AssociationsActivity", "members/com.pelmera.mapharmacie.associations.AssociationsActivityFragment", "members/com.pelmera.mapharmacie.record.sharing.RecordKeySharingTermsActivity", "members/com.pelmera.mapharmacie.record.sharing.RecordKeySharingFormActivity", "members/com.pelmera.mapharmacie.record.sharing.RecordKeySharingFormFragment", "members/com.pelmera.mapharmacie.patient.AddPatientActivity", "members/com.pelmera.mapharmacie.patient.AddPatientActivityFragment", "members/com.pelmera.mapharmacie.patient.AddPatientRedeemKeyActivity", "members/com.pelmera.mapharmacie.patient.AddPatientRedeemKeyFragment", "members/com.pelmera.mapharmacie.patient.AddPatientRedeemKeyView", "members/com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormActivity", "members/com.pelmera.mapharmacie.authentication.ConfigureBirthDateFormFragment", "members/com.pelmera.mapharmacie.redeem.ConfigureDelegatedBirthDateFormActivity", "members/com.pelmera.mapharmacie.settings.SettingsFingerprintActivity", "members/com.pelmera.mapharmacie.settings.SettingsFingerprintFragment" };
  /**
   * No static fields are injected through this module, so an empty array is passed.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * No other modules are included, so every binding requested in an attach method below has to be
   * contributed by this module itself.
   */
  private static final Class<?>[] INCLUDES = {  };

  public ApplicationModule$$ModuleAdapter() {
    // Arguments in order: the module class, the members-injection keys, the static injections,
    // overrides = false (these bindings may not replace bindings with the same key), the includes,
    // complete = true (every dependency of these bindings must be satisfiable here), and library =
    // true (bindings that no entry point uses are not reported).
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Dagger calls this with the module instance the graph was built from. Every adapter keeps a
   * reference to that one object, so all provider methods run on the same ApplicationModule. Keys
   * are fully qualified type names, with '$' marking a nested class as in PatternMatcher$Factory.
   * The requestBinding calls below repeat these strings exactly, so changing a key in only one
   * place leaves a dependency unresolved at link time. Registration order does not matter, because
   * dependencies are resolved by key during linking, after all bindings are contributed.
   */
  @Override public void getBindings(BindingsGroup map, ApplicationModule module) {
    map.contributeProvidesBinding("android.content.ClipboardManager", new ProvideClipboardManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.core.Environment", new ProvideEnvironmentProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.old.storage.EncryptedStorage", new ProvideEncryptedStorageProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.old.storage.DictionaryStorage", new ProvideDictionaryStorageProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.old.operation.OperationQueue", new ProvideOperationQueueProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.gohttp.executor.GoRequestExecutor", new ProvideRequestExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.old.http.HttpRequestFactory", new ProvideHttpRequestFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.old.json.JsonParser", new ProvideJsonParserProvidesAdapter(module));
    map.contributeProvidesBinding("com.dralanor.scratch.old.json.JsonFactory", new ProvideJsonFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactory", new ProvideAuthenticationOperationFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.authentication.AuthenticationService", new ProvideAuthenticationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.storage.UserPreferenceService", new ProvideUserPreferenceServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.patient.PatientOperationFactory", new ProvidePatientOperationFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.patient.PatientService", new ProvidePatientServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.guest.GuestService", new ProvideGuestServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.info.BranchService", new ProvideBranchServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.controller.AuthenticationController", new ProvideAuthenticationControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.controller.PrescriptionController", new ProvidePrescriptionControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.info.DistanceService", new ProvideDistanceServiceProvidesAdapter(module));
    // The key uses the binary name of the nested Factory type, with '$', not a dot. The
    // BranchListController adapter requests it by the same spelling.
    map.contributeProvidesBinding("com.dralanor.scratch.old.validator.PatternMatcher$Factory", new PatternMatcherFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.controller.BranchListController", new ProvideBranchListControllerProvidesAdapter(module));
    // The key is ApplicationSessionCache, but the provider method and adapter are named
    // providePrescriptionApplicationObject. Only the key string links it to the LogoutService
    // adapter that depends on it.
    map.contributeProvidesBinding("com.pelmera.mapharmacie.internal.ApplicationSessionCache", new ProvidePrescriptionApplicationObjectProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.controller.PatientContactController", new ProvidePatientContactControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.controller.ProfileController", new ProvideProfileControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.controller.InsuranceCardController", new ProvideInsuranceCardControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.utils.RenewalHelper", new ProvideRenewalHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.internal.detectors.ForegroundDetector", new ProvideForegroundDetectorProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.internal.detectors.PinDetector", new ProvidePinDetectorProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.internal.service.LogoutService", new ProvideLogoutServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.controller.PatientFileTransferController", new ProvidePatientTransferControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.util.DateFormatter", new ProvideDateFormatterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.routes.RoutingService", new ProvideRoutingServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperationFactory", new ProvideKillSwitchOperationFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.killswitch.KillSwitchService", new ProvideKillSwitchServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector", new ProvideKillSwitchDetectorProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.core.notifications.NotificationService", new ProvideNotificationServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.redeem.RedeemKeyObservable", new ProvideRedeemKeyObservableProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.mapharmacie.redeem.RedeemKeyResultObservable", new ProvideRedeemKeyResultObservableProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.core.association.AssociateCodeFormController", new ProvideAssociateCodeFormControllerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelmera.core.association.CreateDependentFromCodeFormController", new ProvideCreateDependentFromCodeFormControllerProvidesAdapter(module));
  }

  /**
   * Unscoped binding: false is passed as the singleton flag, so Dagger caches nothing and each
   * injection of CreateDependentFromCodeFormController calls the module method again. The method
   * takes no parameters, so there is no attach or getDependencies override.
   */
  public static final class ProvideCreateDependentFromCodeFormControllerProvidesAdapter extends ProvidesBinding<CreateDependentFromCodeFormController> {
    /**
     * The module instance passed to getBindings, kept so get can call the provider method on it.
     */
    private final ApplicationModule module;

    public ProvideCreateDependentFromCodeFormControllerProvidesAdapter(ApplicationModule module) {
      // The arguments are the key, the singleton flag, and the module class and method names. The
      // last two only describe where the binding comes from, for example in error text. The key
      // must match the one used in getBindings.
      super("com.pelmera.core.association.CreateDependentFromCodeFormController", false, "com.pelmera.mapharmacie.ApplicationModule", "provideCreateDependentFromCodeFormController");
      this.module = module;
      // Marks the binding as library-provided, so full-graph analysis does not treat it as an
      // error when no entry point consumes it.
      setLibrary(true);
    }

    @Override public CreateDependentFromCodeFormController get() {
      // A new controller comes back on every call; any state it holds is not shared with other
      // injection points.
      return module.provideCreateDependentFromCodeFormController();
    }
  }

  /**
   * Unscoped like the dependent-creation controller above: each screen that injects
   * AssociateCodeFormController gets the result of a separate call to
   * provideAssociateCodeFormController.
   */
  public static final class ProvideAssociateCodeFormControllerProvidesAdapter extends ProvidesBinding<AssociateCodeFormController> {
    private final ApplicationModule module;

    public ProvideAssociateCodeFormControllerProvidesAdapter(ApplicationModule module) {
      // The singleton flag is false here too, so no SingletonBinding wrapper is applied when the
      // linker finalizes this binding.
      super("com.pelmera.core.association.AssociateCodeFormController", false, "com.pelmera.mapharmacie.ApplicationModule", "provideAssociateCodeFormController");
      this.module = module;
      setLibrary(true);
    }

    @Override public AssociateCodeFormController get() {
      // No dependencies are resolved first, because the module method builds its result from
      // nothing the graph supplies.
      return module.provideAssociateCodeFormController();
    }
  }

  /**
   * Unscoped, so two injection points can receive different RedeemKeyResultObservable objects. If
   * they must observe the same stream, the sharing has to happen inside the module method, because
   * Dagger keeps no instance here.
   */
  public static final class ProvideRedeemKeyResultObservableProvidesAdapter extends ProvidesBinding<RedeemKeyResultObservable> {
    private final ApplicationModule module;

    public ProvideRedeemKeyResultObservableProvidesAdapter(ApplicationModule module) {
      // Passing false means this binding's get is reached on every request, not only the first.
      super("com.pelmera.mapharmacie.redeem.RedeemKeyResultObservable", false, "com.pelmera.mapharmacie.ApplicationModule", "provideRedeemKeyResultObservable");
      this.module = module;
      setLibrary(true);
    }

    @Override public RedeemKeyResultObservable get() {
      // Returns whatever provideRedeemKeyResultObservable returns on this call.
      return module.provideRedeemKeyResultObservable();
    }
  }

  /**
   * The same unscoped arrangement as the result observable: Dagger calls
   * provideRedeemKeyObservable for every injection, and any instance sharing is left to the module
   * method.
   */
  public static final class ProvideRedeemKeyObservableProvidesAdapter extends ProvidesBinding<RedeemKeyObservable> {
    private final ApplicationModule module;

    public ProvideRedeemKeyObservableProvidesAdapter(ApplicationModule module) {
      // The key string matches the entry in getBindings; changing one without the other would
      // leave injections of RedeemKeyObservable unresolved.
      super("com.pelmera.mapharmacie.redeem.RedeemKeyObservable", false, "com.pelmera.mapharmacie.ApplicationModule", "provideRedeemKeyObservable");
      this.module = module;
      setLibrary(true);
    }

    @Override public RedeemKeyObservable get() {
      // No cached copy exists at this level, so this call reaches the module on every injection.
      return module.provideRedeemKeyObservable();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideNotificationServiceProvidesAdapter extends ProvidesBinding<NotificationService> {
    /**
     * Set once in the constructor and never reassigned; it is the only state this adapter needs,
     * since the provider takes no arguments.
     */
    private final ApplicationModule module;

    public ProvideNotificationServiceProvidesAdapter(ApplicationModule module) {
      // A singleton flag of true makes the linker wrap this binding so that get below runs at most
      // once per graph.
      super("com.pelmera.mapharmacie.core.notifications.NotificationService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideNotificationService");
      this.module = module;
      setLibrary(true);
    }

    @Override public NotificationService get() {
      // Under the singleton wrapper, later injections of NotificationService receive this first
      // result rather than calling the module again.
      return module.provideNotificationService();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideKillSwitchDetectorProvidesAdapter extends ProvidesBinding<KillSwitchDetector> {
    /**
     * Filled by attach during linking and null before then, so get must not run until the graph
     * has linked this adapter.
     */
    private Binding<ForegroundDetector> foregroundDetector;

    /**
     * Also set in attach. It points to the singleton KillSwitchService binding, so every call
     * reads the same service.
     */
    private Binding<KillSwitchService> killSwitchService;

    /**
     * The module instance whose provideKillSwitchDetector builds the detector from the two
     * resolved dependencies.
     */
    private final ApplicationModule module;

    public ProvideKillSwitchDetectorProvidesAdapter(ApplicationModule module) {
      // Singleton, so only one KillSwitchDetector exists per graph, even though it is built from
      // two other singletons.
      super("com.pelmera.mapharmacie.internal.detectors.KillSwitchDetector", true, "com.pelmera.mapharmacie.ApplicationModule", "provideKillSwitchDetector");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Runs during linking, before any get. It asks the linker for the ForegroundDetector and
     * KillSwitchService bindings by key. ApplicationModule.class is given as the requester so an
     * unresolved key is reported against this module, and this adapter's class loader is passed
     * for loading any class the linker needs for the key.
     */
    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      foregroundDetector = (Binding<ForegroundDetector>) linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.ForegroundDetector", ApplicationModule.class, getClass().getClassLoader());
      killSwitchService = (Binding<KillSwitchService>) linker.requestBinding("com.pelmera.mapharmacie.core.killswitch.KillSwitchService", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * Both bindings go into the first set because they are needed by get. The members-injection
     * set is left untouched because this adapter injects no fields. Graph validation walks these
     * sets to find missing bindings and cycles.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(foregroundDetector);
      getBindings.add(killSwitchService);
    }

    @Override public KillSwitchDetector get() {
      // The first call builds a whole chain: KillSwitchService needs KillSwitchOperationFactory
      // and Environment, and the factory in turn needs OperationQueue, HttpRequestFactory (which
      // needs GoRequestExecutor), JsonParser, Environment and JsonFactory. The ForegroundDetector
      // passed here is the same singleton that PinDetector receives.
      return module.provideKillSwitchDetector(foregroundDetector.get(), killSwitchService.get());
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideKillSwitchServiceProvidesAdapter extends ProvidesBinding<KillSwitchService> {
    /**
     * Resolved in attach. Because the factory binding is a singleton, the service and anything
     * else that asks for KillSwitchOperationFactory share one instance.
     */
    private Binding<KillSwitchOperationFactory> killSwitchOperationFactory;

    /**
     * The same Environment binding that the KillSwitchOperationFactory adapter requests. Both are
     * singletons, so the service and its factory see one Environment object.
     */
    private Binding<Environment> environment;

    private final ApplicationModule module;

    public ProvideKillSwitchServiceProvidesAdapter(ApplicationModule module) {
      // Singleton, so the single KillSwitchDetector is built around the single KillSwitchService
      // created here.
      super("com.pelmera.mapharmacie.core.killswitch.KillSwitchService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideKillSwitchService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Looks up the two dependencies by their key strings; a typo in either string would surface as
     * an unresolved binding when the graph links, not at compile time.
     */
    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      killSwitchOperationFactory = (Binding<KillSwitchOperationFactory>) linker.requestBinding("com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperationFactory", ApplicationModule.class, getClass().getClassLoader());
      environment = (Binding<Environment>) linker.requestBinding("com.pelmera.core.Environment", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the factory and the environment as get-time dependencies so validation can confirm
     * both keys are bound in this module.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(killSwitchOperationFactory);
      getBindings.add(environment);
    }

    @Override public KillSwitchService get() {
      // The factory is resolved before the environment, matching the parameter order of
      // provideKillSwitchService.
      return module.provideKillSwitchService(killSwitchOperationFactory.get(), environment.get());
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideKillSwitchOperationFactoryProvidesAdapter extends ProvidesBinding<KillSwitchOperationFactory> {
    /**
     * One of five dependency bindings set in attach. Each refers to a singleton elsewhere in this
     * module, so the factory shares the app-wide queue, HTTP factory, parser, environment and JSON
     * factory.
     */
    private Binding<OperationQueue> operationQueue;

    /**
     * Requesting this binding pulls in GoRequestExecutor, because the HttpRequestFactory adapter
     * depends on it.
     */
    private Binding<HttpRequestFactory> httpRequestFactory;

    private Binding<JsonParser> jsonParser;

    private Binding<Environment> environment;

    private Binding<JsonFactory> jsonFactory;

    /**
     * The module instance whose provideKillSwitchOperationFactory receives the five resolved
     * values.
     */
    private final ApplicationModule module;

    public ProvideKillSwitchOperationFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton; KillSwitchService is its only consumer shown in this module, and it receives
      // this one instance.
      super("com.pelmera.mapharmacie.core.killswitch.operation.KillSwitchOperationFactory", true, "com.pelmera.mapharmacie.ApplicationModule", "provideKillSwitchOperationFactory");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the five bindings in the same order as the provider method's parameters. The order
     * of requests has no effect on linking; it only mirrors the method signature.
     */
    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      operationQueue = (Binding<OperationQueue>) linker.requestBinding("com.dralanor.scratch.old.operation.OperationQueue", ApplicationModule.class, getClass().getClassLoader());
      httpRequestFactory = (Binding<HttpRequestFactory>) linker.requestBinding("com.dralanor.scratch.old.http.HttpRequestFactory", ApplicationModule.class, getClass().getClassLoader());
      jsonParser = (Binding<JsonParser>) linker.requestBinding("com.dralanor.scratch.old.json.JsonParser", ApplicationModule.class, getClass().getClassLoader());
      environment = (Binding<Environment>) linker.requestBinding("com.pelmera.core.Environment", ApplicationModule.class, getClass().getClassLoader());
      jsonFactory = (Binding<JsonFactory>) linker.requestBinding("com.dralanor.scratch.old.json.JsonFactory", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * All five are added to the get-time set; none of them is needed for field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(operationQueue);
      getBindings.add(httpRequestFactory);
      getBindings.add(jsonParser);
      getBindings.add(environment);
      getBindings.add(jsonFactory);
    }

    @Override public KillSwitchOperationFactory get() {
      // Each get returns the cached singleton for its key. All five parameter types differ, so a
      // mismatch with the module method's signature would not compile.
      return module.provideKillSwitchOperationFactory(operationQueue.get(), httpRequestFactory.get(), jsonParser.get(), environment.get(), jsonFactory.get());
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideRoutingServiceProvidesAdapter extends ProvidesBinding<RoutingService> {
    /**
     * Resolved in attach. The RenewalHelper binding depends on ApplicationContext, so the first
     * RoutingService creation also builds those two.
     */
    private Binding<RenewalHelper> renewalHelper;

    private final ApplicationModule module;

    public ProvideRoutingServiceProvidesAdapter(ApplicationModule module) {
      // Singleton, so every route handler or screen that injects RoutingService shares one
      // instance.
      super("com.pelmera.mapharmacie.routes.RoutingService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideRoutingService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Only one dependency is requested, so ApplicationContext reaches RoutingService only
     * indirectly, through RenewalHelper.
     */
    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      renewalHelper = (Binding<RenewalHelper>) linker.requestBinding("com.pelmera.mapharmacie.utils.RenewalHelper", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * Lets validation confirm that the RenewalHelper key is bound before RoutingService can be
     * requested.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(renewalHelper);
    }

    @Override public RoutingService get() {
      // Example of the order on a first request: RenewalHelper's get first resolves
      // ApplicationContext and builds the helper; this call then builds the routing service with
      // it. Both results are cached afterwards.
      return module.provideRoutingService(renewalHelper.get());
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideDateFormatterProvidesAdapter extends ProvidesBinding<DateFormatter> {
    /**
     * The module instance on which provideDateFormatter is called.
     */
    private final ApplicationModule module;

    public ProvideDateFormatterProvidesAdapter(ApplicationModule module) {
      // Singleton, so all consumers format dates through one DateFormatter instance.
      super("com.pelmera.mapharmacie.core.util.DateFormatter", true, "com.pelmera.mapharmacie.ApplicationModule", "provideDateFormatter");
      this.module = module;
      setLibrary(true);
    }

    @Override public DateFormatter get() {
      // Takes no dependencies from the graph; runs once and its result is reused.
      return module.provideDateFormatter();
    }
  }

  /**
   * Unscoped: each injection of PatientFileTransferController receives a separate result from
   * providePatientTransferController, which takes no graph dependencies.
   */
  public static final class ProvidePatientTransferControllerProvidesAdapter extends ProvidesBinding<PatientFileTransferController> {
    private final ApplicationModule module;

    public ProvidePatientTransferControllerProvidesAdapter(ApplicationModule module) {
      // The method name passed here is providePatientTransferController, which differs from the
      // provided type's name. It must match the module method that get calls.
      super("com.pelmera.mapharmacie.core.controller.PatientFileTransferController", false, "com.pelmera.mapharmacie.ApplicationModule", "providePatientTransferController");
      this.module = module;
      setLibrary(true);
    }

    @Override public PatientFileTransferController get() {
      // Called on every request, because the false singleton flag means Dagger keeps no copy.
      return module.providePatientTransferController();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideLogoutServiceProvidesAdapter extends ProvidesBinding<LogoutService> {
    /**
     * Set in attach. It refers to the singleton AuthenticationService, the same one
     * BranchListController receives.
     */
    private Binding<AuthenticationService> authenticationService;

    /**
     * Bound under the ApplicationSessionCache key to providePrescriptionApplicationObject, which
     * is a singleton, so logout works on the session cache every other consumer sees.
     */
    private Binding<ApplicationSessionCache> applicationSessionCache;

    /**
     * Refers to the singleton ApplicationContext that RenewalHelper also depends on.
     */
    private Binding<ApplicationContext> applicationContext;

    private final ApplicationModule module;

    public ProvideLogoutServiceProvidesAdapter(ApplicationModule module) {
      // Singleton, so one LogoutService exists per graph.
      super("com.pelmera.mapharmacie.internal.service.LogoutService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideLogoutService");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Looks up the three dependencies by key. ApplicationModule.class is named as the requester so
     * a missing binding is reported against this module.
     */
    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.pelmera.mapharmacie.core.authentication.AuthenticationService", ApplicationModule.class, getClass().getClassLoader());
      applicationSessionCache = (Binding<ApplicationSessionCache>) linker.requestBinding("com.pelmera.mapharmacie.internal.ApplicationSessionCache", ApplicationModule.class, getClass().getClassLoader());
      applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * All three are get-time dependencies; none is used for members injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(authenticationService);
      getBindings.add(applicationSessionCache);
      getBindings.add(applicationContext);
    }

    @Override public LogoutService get() {
      // Arguments are resolved left to right: authentication service, session cache, application
      // context. Each is a cached singleton after its first creation, so this call never makes
      // second copies of them.
      return module.provideLogoutService(authenticationService.get(), applicationSessionCache.get(), applicationContext.get());
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvidePinDetectorProvidesAdapter extends ProvidesBinding<PinDetector> {
    /**
     * Resolved in attach. It is the same ForegroundDetector binding that the KillSwitchDetector
     * adapter requests.
     */
    private Binding<ForegroundDetector> foregroundDetector;

    private final ApplicationModule module;

    public ProvidePinDetectorProvidesAdapter(ApplicationModule module) {
      // Singleton, so one PinDetector is built, around the one ForegroundDetector.
      super("com.pelmera.mapharmacie.internal.detectors.PinDetector", true, "com.pelmera.mapharmacie.ApplicationModule", "providePinDetector");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests only the ForegroundDetector key; PinDetector needs nothing else from the graph.
     */
    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      foregroundDetector = (Binding<ForegroundDetector>) linker.requestBinding("com.pelmera.mapharmacie.internal.detectors.ForegroundDetector", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the single get-time dependency for graph validation.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(foregroundDetector);
    }

    @Override public PinDetector get() {
      // Because ForegroundDetector is a singleton, this detector and KillSwitchDetector observe
      // the same foreground tracker object.
      return module.providePinDetector(foregroundDetector.get());
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideForegroundDetectorProvidesAdapter extends ProvidesBinding<ForegroundDetector> {
    /**
     * The module instance on which provideForegroundDetector is called.
     */
    private final ApplicationModule module;

    public ProvideForegroundDetectorProvidesAdapter(ApplicationModule module) {
      // Singleton. This is what lets PinDetector and KillSwitchDetector share one
      // ForegroundDetector instead of each getting its own.
      super("com.pelmera.mapharmacie.internal.detectors.ForegroundDetector", true, "com.pelmera.mapharmacie.ApplicationModule", "provideForegroundDetector");
      this.module = module;
      setLibrary(true);
    }

    @Override public ForegroundDetector get() {
      // Takes no parameters, so it is a leaf in the dependency graph; both detectors depend on it.
      return module.provideForegroundDetector();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideRenewalHelperProvidesAdapter extends ProvidesBinding<RenewalHelper> {
    /**
     * Resolved in attach; it points to the singleton ApplicationContext binding.
     */
    private Binding<ApplicationContext> applicationContext;

    private final ApplicationModule module;

    public ProvideRenewalHelperProvidesAdapter(ApplicationModule module) {
      // Singleton, so RoutingService and any other consumer of RenewalHelper share one helper.
      super("com.pelmera.mapharmacie.utils.RenewalHelper", true, "com.pelmera.mapharmacie.ApplicationModule", "provideRenewalHelper");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The ApplicationContext key requested here must match the string registered in getBindings
     * exactly.
     */
    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      applicationContext = (Binding<ApplicationContext>) linker.requestBinding("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * Adds ApplicationContext as the only get-time dependency of the helper.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationContext);
    }

    @Override public RenewalHelper get() {
      // Builds the helper from the cached ApplicationContext; the helper itself is then cached by
      // the singleton wrapper.
      return module.provideRenewalHelper(applicationContext.get());
    }
  }

  /**
   * Unscoped: each injection of InsuranceCardController calls provideInsuranceCardController
   * again, with no arguments from the graph.
   */
  public static final class ProvideInsuranceCardControllerProvidesAdapter extends ProvidesBinding<InsuranceCardController> {
    private final ApplicationModule module;

    public ProvideInsuranceCardControllerProvidesAdapter(ApplicationModule module) {
      // False for the singleton flag, so the result is never cached by Dagger.
      super("com.pelmera.mapharmacie.core.controller.InsuranceCardController", false, "com.pelmera.mapharmacie.ApplicationModule", "provideInsuranceCardController");
      this.module = module;
      setLibrary(true);
    }

    @Override public InsuranceCardController get() {
      // A new call to the module on every request.
      return module.provideInsuranceCardController();
    }
  }

  /**
   * Unscoped and dependency-free, like the other controller adapters: every injection gets a
   * separate call to provideProfileController.
   */
  public static final class ProvideProfileControllerProvidesAdapter extends ProvidesBinding<ProfileController> {
    private final ApplicationModule module;

    public ProvideProfileControllerProvidesAdapter(ApplicationModule module) {
      // The key must match the ProfileController entry in getBindings.
      super("com.pelmera.mapharmacie.core.controller.ProfileController", false, "com.pelmera.mapharmacie.ApplicationModule", "provideProfileController");
      this.module = module;
      setLibrary(true);
    }

    @Override public ProfileController get() {
      // Dagger does not store this result, so each injecting class gets whatever this call
      // returns.
      return module.provideProfileController();
    }
  }

  /**
   * Unscoped: PatientContactController is provided by a fresh module call on each injection, with
   * no dependencies resolved first.
   */
  public static final class ProvidePatientContactControllerProvidesAdapter extends ProvidesBinding<PatientContactController> {
    private final ApplicationModule module;

    public ProvidePatientContactControllerProvidesAdapter(ApplicationModule module) {
      // False for the singleton flag, as for the other controllers in this module.
      super("com.pelmera.mapharmacie.core.controller.PatientContactController", false, "com.pelmera.mapharmacie.ApplicationModule", "providePatientContactController");
      this.module = module;
      setLibrary(true);
    }

    @Override public PatientContactController get() {
      // Runs once per injection point.
      return module.providePatientContactController();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvidePrescriptionApplicationObjectProvidesAdapter extends ProvidesBinding<ApplicationSessionCache> {
    /**
     * The module instance on which providePrescriptionApplicationObject is called.
     */
    private final ApplicationModule module;

    public ProvidePrescriptionApplicationObjectProvidesAdapter(ApplicationModule module) {
      // Singleton under the ApplicationSessionCache key, so LogoutService and any other consumer
      // share one cache object.
      super("com.pelmera.mapharmacie.internal.ApplicationSessionCache", true, "com.pelmera.mapharmacie.ApplicationModule", "providePrescriptionApplicationObject");
      this.module = module;
      setLibrary(true);
    }

    @Override public ApplicationSessionCache get() {
      // The method name differs from the returned type, but the key above is what links this
      // binding to its consumers.
      return module.providePrescriptionApplicationObject();
    }
  }

  /**
   * Unscoped, yet each of its six dependencies is a singleton. Every new BranchListController is
   * therefore a separate object that still works on the shared queue, pattern matcher factory,
   * authentication, patient, branch and distance services.
   */
  public static final class ProvideBranchListControllerProvidesAdapter extends ProvidesBinding<BranchListController> {
    /**
     * One of six fields set in attach; all are null until the graph links this adapter.
     */
    private Binding<OperationQueue> operationQueue;

    /**
     * Typed with the nested PatternMatcher.Factory. It is requested with the '$' form of the key,
     * which matches the nested class's binary name.
     */
    private Binding<PatternMatcher.Factory> patternMatcher;

    private Binding<AuthenticationService> authenticationService;

    private Binding<PatientService> patientService;

    private Binding<BranchService> branchService;

    private Binding<DistanceService> distanceService;

    /**
     * The module instance whose provideBranchListController receives the six resolved values.
     */
    private final ApplicationModule module;

    public ProvideBranchListControllerProvidesAdapter(ApplicationModule module) {
      // Passing false means a new controller per injection, while the services passed into it come
      // from singleton bindings.
      super("com.pelmera.mapharmacie.core.controller.BranchListController", false, "com.pelmera.mapharmacie.ApplicationModule", "provideBranchListController");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the six dependencies in the provider method's parameter order. The PatternMatcher
     * key must keep its '$' spelling to match the entry contributed in getBindings.
     */
    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      operationQueue = (Binding<OperationQueue>) linker.requestBinding("com.dralanor.scratch.old.operation.OperationQueue", ApplicationModule.class, getClass().getClassLoader());
      patternMatcher = (Binding<PatternMatcher.Factory>) linker.requestBinding("com.dralanor.scratch.old.validator.PatternMatcher$Factory", ApplicationModule.class, getClass().getClassLoader());
      authenticationService = (Binding<AuthenticationService>) linker.requestBinding("com.pelmera.mapharmacie.core.authentication.AuthenticationService", ApplicationModule.class, getClass().getClassLoader());
      patientService = (Binding<PatientService>) linker.requestBinding("com.pelmera.mapharmacie.core.patient.PatientService", ApplicationModule.class, getClass().getClassLoader());
      branchService = (Binding<BranchService>) linker.requestBinding("com.pelmera.mapharmacie.core.info.BranchService", ApplicationModule.class, getClass().getClassLoader());
      distanceService = (Binding<DistanceService>) linker.requestBinding("com.pelmera.mapharmacie.core.info.DistanceService", ApplicationModule.class, getClass().getClassLoader());
    }

    /**
     * All six go into the get-time set so validation can confirm each key is bound before a
     * controller can be created.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(operationQueue);
      getBindings.add(patternMatcher);
      getBindings.add(authenticationService);
      getBindings.add(patientService);
      getBindings.add(branchService);
      getBindings.add(distanceService);
    }

    @Override public BranchListController get() {
      // Each dependency's get returns its cached singleton, so building a controller creates only
      // the controller itself once the services exist.
      return module.provideBranchListController(operationQueue.get(), patternMatcher.get(), authenticationService.get(), patientService.get(), branchService.get(), distanceService.get());
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class PatternMatcherFactoryProvidesAdapter extends ProvidesBinding<PatternMatcher.Factory> {
    /**
     * The module instance on which patternMatcherFactory is called; this provider method has no
     * "provide" prefix.
     */
    private final ApplicationModule module;

    public PatternMatcherFactoryProvidesAdapter(ApplicationModule module) {
      // The method name here is patternMatcherFactory; it must match the module method called in
      // get.
      super("com.dralanor.scratch.old.validator.PatternMatcher$Factory", true, "com.pelmera.mapharmacie.ApplicationModule", "patternMatcherFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public PatternMatcher.Factory get() {
      // Runs once; BranchListController instances all receive this one factory.
      return module.patternMatcherFactory();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideDistanceServiceProvidesAdapter extends ProvidesBinding<DistanceService> {
    /**
     * The module instance on which provideDistanceService is called.
     */
    private final ApplicationModule module;

    public ProvideDistanceServiceProvidesAdapter(ApplicationModule module) {
      // Singleton, so every BranchListController uses the same DistanceService.
      super("com.pelmera.mapharmacie.core.info.DistanceService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideDistanceService");
      this.module = module;
      setLibrary(true);
    }

    @Override public DistanceService get() {
      // No dependencies from the graph; the result is cached after the first call.
      return module.provideDistanceService();
    }
  }

  /**
   * Unscoped: PrescriptionController is produced by a separate module call for every injection,
   * and no graph dependencies are resolved for it.
   */
  public static final class ProvidePrescriptionControllerProvidesAdapter extends ProvidesBinding<PrescriptionController> {
    private final ApplicationModule module;

    public ProvidePrescriptionControllerProvidesAdapter(ApplicationModule module) {
      // False for the singleton flag, so no caching wrapper is applied.
      super("com.pelmera.mapharmacie.core.controller.PrescriptionController", false, "com.pelmera.mapharmacie.ApplicationModule", "providePrescriptionController");
      this.module = module;
      setLibrary(true);
    }

    @Override public PrescriptionController get() {
      // Called again on each request.
      return module.providePrescriptionController();
    }
  }

  /**
   * Unscoped: each injection of AuthenticationController gets a fresh module call. This is
   * separate from the singleton AuthenticationService binding.
   */
  public static final class ProvideAuthenticationControllerProvidesAdapter extends ProvidesBinding<AuthenticationController> {
    private final ApplicationModule module;

    public ProvideAuthenticationControllerProvidesAdapter(ApplicationModule module) {
      // The key is for the controller; the service has its own key further up in getBindings.
      super("com.pelmera.mapharmacie.core.controller.AuthenticationController", false, "com.pelmera.mapharmacie.ApplicationModule", "provideAuthenticationController");
      this.module = module;
      setLibrary(true);
    }

    @Override public AuthenticationController get() {
      // No arguments are resolved through the graph before this call.
      return module.provideAuthenticationController();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<ApplicationContext> {
    /**
     * The module instance on which provideApplicationContext is called.
     */
    private final ApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(ApplicationModule module) {
      // Singleton. RenewalHelper and LogoutService both depend on this key, so they share the one
      // ApplicationContext created here.
      super("com.pelmera.mapharmacie.core.applicationContext.ApplicationContext", true, "com.pelmera.mapharmacie.ApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public ApplicationContext get() {
      // A leaf binding: it takes no dependencies, yet several other bindings depend on it.
      return module.provideApplicationContext();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideBranchServiceProvidesAdapter extends ProvidesBinding<BranchService> {
    /**
     * The module instance on which provideBranchService is called.
     */
    private final ApplicationModule module;

    public ProvideBranchServiceProvidesAdapter(ApplicationModule module) {
      // Singleton, so every BranchListController works with the same BranchService.
      super("com.pelmera.mapharmacie.core.info.BranchService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideBranchService");
      this.module = module;
      setLibrary(true);
    }

    @Override public BranchService get() {
      // Cached after the first call by the singleton wrapper.
      return module.provideBranchService();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideGuestServiceProvidesAdapter extends ProvidesBinding<GuestService> {
    /**
     * The module instance on which provideGuestService is called.
     */
    private final ApplicationModule module;

    public ProvideGuestServiceProvidesAdapter(ApplicationModule module) {
      // Singleton; one GuestService per graph.
      super("com.pelmera.mapharmacie.core.guest.GuestService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideGuestService");
      this.module = module;
      setLibrary(true);
    }

    @Override public GuestService get() {
      // Takes no dependencies from the graph and runs at most once.
      return module.provideGuestService();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvidePatientServiceProvidesAdapter extends ProvidesBinding<PatientService> {
    /**
     * The module instance on which providePatientService is called.
     */
    private final ApplicationModule module;

    public ProvidePatientServiceProvidesAdapter(ApplicationModule module) {
      // Singleton; the same PatientService is handed to every BranchListController.
      super("com.pelmera.mapharmacie.core.patient.PatientService", true, "com.pelmera.mapharmacie.ApplicationModule", "providePatientService");
      this.module = module;
      setLibrary(true);
    }

    @Override public PatientService get() {
      // Cached after the first call.
      return module.providePatientService();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvidePatientOperationFactoryProvidesAdapter extends ProvidesBinding<PatientOperationFactory> {
    /**
     * The module instance on which providePatientOperationFactory is called.
     */
    private final ApplicationModule module;

    public ProvidePatientOperationFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton, so one PatientOperationFactory exists per graph.
      super("com.pelmera.mapharmacie.core.patient.PatientOperationFactory", true, "com.pelmera.mapharmacie.ApplicationModule", "providePatientOperationFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public PatientOperationFactory get() {
      // The module method takes no parameters, so this factory receives nothing from the graph.
      return module.providePatientOperationFactory();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideUserPreferenceServiceProvidesAdapter extends ProvidesBinding<UserPreferenceService> {
    /**
     * The module instance on which provideUserPreferenceService is called.
     */
    private final ApplicationModule module;

    public ProvideUserPreferenceServiceProvidesAdapter(ApplicationModule module) {
      // Singleton, so all consumers read and write preferences through one UserPreferenceService
      // instance.
      super("com.pelmera.mapharmacie.core.storage.UserPreferenceService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideUserPreferenceService");
      this.module = module;
      setLibrary(true);
    }

    @Override public UserPreferenceService get() {
      // Runs at most once; later requests receive the cached result.
      return module.provideUserPreferenceService();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideAuthenticationServiceProvidesAdapter extends ProvidesBinding<AuthenticationService> {
    /**
     * The module instance on which provideAuthenticationService is called.
     */
    private final ApplicationModule module;

    public ProvideAuthenticationServiceProvidesAdapter(ApplicationModule module) {
      // Singleton, so LogoutService and BranchListController receive the same
      // AuthenticationService.
      super("com.pelmera.mapharmacie.core.authentication.AuthenticationService", true, "com.pelmera.mapharmacie.ApplicationModule", "provideAuthenticationService");
      this.module = module;
      setLibrary(true);
    }

    @Override public AuthenticationService get() {
      // No dependencies are resolved before this call.
      return module.provideAuthenticationService();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideAuthenticationOperationFactoryProvidesAdapter extends ProvidesBinding<AuthenticationOperationFactory> {
    /**
     * The module instance on which provideAuthenticationOperationFactory is called.
     */
    private final ApplicationModule module;

    public ProvideAuthenticationOperationFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton; one AuthenticationOperationFactory per graph.
      super("com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactory", true, "com.pelmera.mapharmacie.ApplicationModule", "provideAuthenticationOperationFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public AuthenticationOperationFactory get() {
      // Takes no parameters and so receives nothing from the graph.
      return module.provideAuthenticationOperationFactory();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideJsonFactoryProvidesAdapter extends ProvidesBinding<JsonFactory> {
    /**
     * The module instance on which provideJsonFactory is called.
     */
    private final ApplicationModule module;

    public ProvideJsonFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton, so KillSwitchOperationFactory and any other consumer share one JsonFactory.
      super("com.dralanor.scratch.old.json.JsonFactory", true, "com.pelmera.mapharmacie.ApplicationModule", "provideJsonFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public JsonFactory get() {
      // Cached after the first call.
      return module.provideJsonFactory();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideJsonParserProvidesAdapter extends ProvidesBinding<JsonParser> {
    /**
     * The module instance on which provideJsonParser is called.
     */
    private final ApplicationModule module;

    public ProvideJsonParserProvidesAdapter(ApplicationModule module) {
      // Singleton; the kill-switch operation factory receives this shared parser.
      super("com.dralanor.scratch.old.json.JsonParser", true, "com.pelmera.mapharmacie.ApplicationModule", "provideJsonParser");
      this.module = module;
      setLibrary(true);
    }

    @Override public JsonParser get() {
      // Runs at most once per graph.
      return module.provideJsonParser();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideHttpRequestFactoryProvidesAdapter extends ProvidesBinding<HttpRequestFactory> {
    /**
     * Resolved in attach; it points to the singleton GoRequestExecutor binding.
     */
    private Binding<GoRequestExecutor> requestExecutor;

    private final ApplicationModule module;

    public ProvideHttpRequestFactoryProvidesAdapter(ApplicationModule module) {
      // Singleton, so one HttpRequestFactory is built around the one request executor.
      super("com.dralanor.scratch.old.http.HttpRequestFactory", true, "com.pelmera.mapharmacie.ApplicationModule", "provideHttpRequestFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // The key names the executor type, while the provider method for it is
      // provideRequestExecutor. Only the key string connects the two.
      requestExecutor = (Binding<GoRequestExecutor>) linker.requestBinding("com.dralanor.gohttp.executor.GoRequestExecutor", ApplicationModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The only get-time dependency, reported so validation can confirm the executor is bound.
      getBindings.add(requestExecutor);
    }

    @Override public HttpRequestFactory get() {
      // The first request here also creates the GoRequestExecutor; after that, both instances are
      // cached.
      return module.provideHttpRequestFactory(requestExecutor.get());
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideRequestExecutorProvidesAdapter extends ProvidesBinding<GoRequestExecutor> {
    /**
     * The module instance on which provideRequestExecutor is called.
     */
    private final ApplicationModule module;

    public ProvideRequestExecutorProvidesAdapter(ApplicationModule module) {
      // Singleton; HttpRequestFactory is the consumer shown in this module, and it receives this
      // one executor.
      super("com.dralanor.gohttp.executor.GoRequestExecutor", true, "com.pelmera.mapharmacie.ApplicationModule", "provideRequestExecutor");
      this.module = module;
      setLibrary(true);
    }

    @Override public GoRequestExecutor get() {
      // No dependencies; this is the leaf at the bottom of the HTTP chain used by the kill-switch
      // factory.
      return module.provideRequestExecutor();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideOperationQueueProvidesAdapter extends ProvidesBinding<OperationQueue> {
    /**
     * The module instance on which provideOperationQueue is called.
     */
    private final ApplicationModule module;

    public ProvideOperationQueueProvidesAdapter(ApplicationModule module) {
      // Singleton, so KillSwitchOperationFactory and every BranchListController share one
      // OperationQueue.
      super("com.dralanor.scratch.old.operation.OperationQueue", true, "com.pelmera.mapharmacie.ApplicationModule", "provideOperationQueue");
      this.module = module;
      setLibrary(true);
    }

    @Override public OperationQueue get() {
      // Runs at most once; later injections receive the cached result.
      return module.provideOperationQueue();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideDictionaryStorageProvidesAdapter extends ProvidesBinding<DictionaryStorage> {
    /**
     * The module instance on which provideDictionaryStorage is called.
     */
    private final ApplicationModule module;

    public ProvideDictionaryStorageProvidesAdapter(ApplicationModule module) {
      // Singleton; one DictionaryStorage per graph.
      super("com.dralanor.scratch.old.storage.DictionaryStorage", true, "com.pelmera.mapharmacie.ApplicationModule", "provideDictionaryStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override public DictionaryStorage get() {
      // No graph dependencies are passed to the provider.
      return module.provideDictionaryStorage();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideEncryptedStorageProvidesAdapter extends ProvidesBinding<EncryptedStorage> {
    /**
     * The module instance on which provideEncryptedStorage is called.
     */
    private final ApplicationModule module;

    public ProvideEncryptedStorageProvidesAdapter(ApplicationModule module) {
      // Singleton; one EncryptedStorage per graph.
      super("com.dralanor.scratch.old.storage.EncryptedStorage", true, "com.pelmera.mapharmacie.ApplicationModule", "provideEncryptedStorage");
      this.module = module;
      setLibrary(true);
    }

    @Override public EncryptedStorage get() {
      // Takes no parameters from the graph and is cached after the first call.
      return module.provideEncryptedStorage();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideEnvironmentProvidesAdapter extends ProvidesBinding<Environment> {
    /**
     * The module instance on which provideEnvironment is called.
     */
    private final ApplicationModule module;

    public ProvideEnvironmentProvidesAdapter(ApplicationModule module) {
      // Singleton, so KillSwitchService and KillSwitchOperationFactory receive the same
      // Environment.
      super("com.pelmera.core.Environment", true, "com.pelmera.mapharmacie.ApplicationModule", "provideEnvironment");
      this.module = module;
      setLibrary(true);
    }

    @Override public Environment get() {
      // Runs at most once, however many bindings depend on Environment.
      return module.provideEnvironment();
    }
  }

  /**
   * Provides should have a single globally-scoped instance.
   *
   */
  public static final class ProvideClipboardManagerProvidesAdapter extends ProvidesBinding<ClipboardManager> {
    /**
     * The module instance on which provideClipboardManager is called.
     */
    private final ApplicationModule module;

    public ProvideClipboardManagerProvidesAdapter(ApplicationModule module) {
      // The key is the Android framework type's fully qualified name. The singleton flag makes
      // Dagger reuse the first ClipboardManager returned.
      super("android.content.ClipboardManager", true, "com.pelmera.mapharmacie.ApplicationModule", "provideClipboardManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public ClipboardManager get() {
      // Takes no parameters; any Android context the module method needs has to come from the
      // module itself, since nothing is resolved from the graph.
      return module.provideClipboardManager();
    }
  }
}
