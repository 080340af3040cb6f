/*
 * Builds one shared dependency-injection scope for the app and hands it out. It is a subclass of
 * ItchScope that maps each requested interface to the object or provider that supplies it. Callers
 * reach it through get(), which creates the scope lazily under a class lock and refuses to be
 * entered again while that creation is still running. initialize() fills the scope in a fixed
 * order: a qualifier predicate, then providers keyed by one or two interface types, then
 * ready-made objects for settings, queues, HTTP, storage and device services, and finally two
 * injectors. The storages are built from the Context returned by
 * MaPharmacieApplication.getInstance(), so that instance has to be available before the scope is
 * first requested.
 */
package com.pelmera;

import android.content.Context;

import com.pelmera.core.account.AccountCreationController;
import com.pelmera.core.account.AccountCreationControllerImpl_ItchProvider;
import com.pelmera.core.api.ConnectivityErrorCodeList;
import com.pelmera.core.api.ErrorsToIgnoreProvider;
import com.pelmera.core.api.FMPAPITokenErrorHandlingStrategy_ItchProvider;
import com.pelmera.core.api.FMPHttpErrorMappingStrategy;
import com.pelmera.core.api.FMPHttpErrorMappingStrategy_ItchProvider;
import com.pelmera.core.association.AssociateCodeFormController;
import com.pelmera.core.association.AssociateCodeFormControllerImpl_ItchProvider;
import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.association.AssociationOperationFactoryImpl_ItchProvider;
import com.pelmera.core.association.AssociationRequestFactory;
import com.pelmera.core.association.AssociationRequestFactory_ItchProvider;
import com.pelmera.core.association.AssociationsController;
import com.pelmera.core.association.AssociationsControllerImpl_ItchProvider;
import com.pelmera.core.association.CreateDependentFormController;
import com.pelmera.core.association.CreateDependentFormControllerImpl_ItchProvider;
import com.pelmera.core.association.CreateDependentFromCodeFormController;
import com.pelmera.core.association.CreateDependentFromCodeFormControllerImpl_ItchProvider;
import com.pelmera.core.association.ShareAssociationCodeFormController;
import com.pelmera.core.association.ShareAssociationCodeFormControllerImpl_ItchProvider;
import com.pelmera.core.birthdate.ConfigureBirthDateFormController;
import com.pelmera.core.birthdate.ConfigureBirthDateFormControllerImpl_ItchProvider;
import com.pelmera.core.credential.FMPLogout;
import com.pelmera.core.credential.OAuthCredentialStateLoader;
import com.pelmera.core.debug.DebugInfo;
import com.pelmera.core.debug.DebugInfoImpl_ItchProvider;
import com.pelmera.core.fpps.api.FPPSErrorHandlingStrategy_ItchProvider;
import com.pelmera.core.fpps.api.FPPSExpiredSessionProxy;
import com.pelmera.core.fpps.credential.FPPSHeaderProvider;
import com.pelmera.core.fpps.credential.FPPSHeaderProvider_ItchProvider;
import com.pelmera.core.fpps.credential.FPPSUnsecuredHeaderProvider;
import com.pelmera.core.fpps.credential.FPPSUnsecuredHeaderProvider_ItchProvider;
import com.pelmera.core.healthzone.HealthZoneController;
import com.pelmera.core.healthzone.HealthZoneControllerImpl_ItchProvider;
import com.pelmera.core.healthzone.HealthZoneHttpService;
import com.pelmera.core.healthzone.HealthZoneHttpService_ItchImplementation;
import com.pelmera.core.healthzone.HealthZoneOperationFactory;
import com.pelmera.core.healthzone.HealthZoneOperationFactoryImpl_ItchProvider;
import com.pelmera.core.healthzone.utils.HealthZoneMedicationHtmlGenerator;
import com.pelmera.core.healthzone.viewData.HealthZoneMedicationViewData;
import com.pelmera.core.healthzone.viewData.HealthZoneMedicationViewData_ItchInjector;
import com.pelmera.core.login.ChangePasswordFormController;
import com.pelmera.core.login.ChangePasswordFormControllerImpl_ItchProvider;
import com.pelmera.core.login.ForgotPasswordFormController;
import com.pelmera.core.login.ForgotPasswordFormControllerImpl_ItchProvider;
import com.pelmera.core.login.LoginFormController;
import com.pelmera.core.login.LoginFormControllerImpl_ItchProvider;
import com.pelmera.core.mapping.LocalDateSerializerDeserializer;
import com.pelmera.core.mapping.LocalDateSerializerDeserializer_ItchInjector;
import com.pelmera.core.migration.EncryptedDataMigration;
import com.pelmera.core.migration.impl.EncryptedDataMigrationImpl_ItchProvider;
import com.pelmera.core.oauth.api.OAuthNoRetryErrorHandlingStrategy;
import com.pelmera.core.oauth.api.OAuthNoRetryErrorHandlingStrategy_ItchProvider;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.oauth.api.OAuthRequestFactory;
import com.pelmera.core.oauth.api.OAuthRequestFactoryImpl_ItchProvider;
import com.pelmera.core.oauth.credential.OAuthAccessTokenFetcher;
import com.pelmera.core.oauth.credential.OAuthAccessTokenFetcher_ItchProvider;
import com.pelmera.core.oauth.credential.OAuthAccessTokenProvider;
import com.pelmera.core.oauth.credential.OAuthAccessTokenProvider_ItchProvider;
import com.pelmera.core.oauth.credential.OAuthCredentialStorage;
import com.pelmera.core.oauth.credential.OAuthHeaderProvider;
import com.pelmera.core.oauth.credential.OAuthHeaderProvider_ItchProvider;
import com.pelmera.core.oauth.credential.OAuthSessionIdFetcher;
import com.pelmera.core.oauth.credential.OAuthSessionIdFetcher_ItchProvider;
import com.pelmera.core.oauth.credential.OAuthSessionIdProvider;
import com.pelmera.core.oauth.credential.OAuthSessionIdProvider_ItchProvider;
import com.pelmera.core.oauth.credential.impl.OAuthCredentialStateLoaderImpl_ItchProvider;
import com.pelmera.core.oauth.credential.impl.OAuthCredentialStorageImpl_ItchProvider;
import com.pelmera.core.oauth.operation.OAuthHttpErrorMappingStrategy;
import com.pelmera.core.oauth.operation.OAuthHttpErrorMappingStrategy_ItchProvider;
import com.pelmera.core.oauth.utils.OAuthHttpErrorMessageUtils;
import com.pelmera.core.operation.ErrorsToIgnoreProviderImpl_ItchProvider;
import com.pelmera.core.operation.OperationFactory;
import com.pelmera.core.operation.OperationFactory_ItchProvider;
import com.pelmera.core.operation.SyncHeaderProvider_ItchProvider;
import com.pelmera.core.rating.AppRating;
import com.pelmera.core.rating.AppRatingImpl_ItchProvider;
import com.pelmera.core.rating.AppRatingPropertyProvider;
import com.pelmera.core.rating.AppRatingPropertyProviderImpl_ItchProvider;
import com.pelmera.core.storage.JsonLocalStorage;
import com.pelmera.core.storage.JsonLocalStorage_ItchProvider;
import com.pelmera.core.util.FMPHttpErrorMessageUtils;
import com.pelmera.core.utils.DeviceInfoProvider;
import com.pelmera.core.utils.HttpErrorMessageUtilsImpl_ItchProvider;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.core.ConnectivityErrorCodeListImpl;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContextImpl_ItchProvider;
import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable;
import com.pelmera.mapharmacie.core.authentication.AppLockStateObservable_ItchProvider;
import com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactory;
import com.pelmera.mapharmacie.core.authentication.AuthenticationOperationFactoryImpl_ItchProvider;
import com.pelmera.mapharmacie.core.authentication.AuthenticationRequestFactory;
import com.pelmera.mapharmacie.core.authentication.AuthenticationRequestFactory_ItchProvider;
import com.pelmera.mapharmacie.core.authentication.AuthenticationService;
import com.pelmera.mapharmacie.core.authentication.AuthenticationServiceImpl_ItchProvider;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.core.authentication.CredentialStorageImpl_ItchProvider;
import com.pelmera.mapharmacie.core.authentication.FMPLogoutImpl_ItchProvider;
import com.pelmera.mapharmacie.core.controller.AuthenticationController;
import com.pelmera.mapharmacie.core.controller.AuthenticationControllerImpl_ItchProvider;
import com.pelmera.mapharmacie.core.controller.InsuranceCardController;
import com.pelmera.mapharmacie.core.controller.InsuranceCardControllerImpl_ItchProvider;
import com.pelmera.mapharmacie.core.controller.PatientContactController;
import com.pelmera.mapharmacie.core.controller.PatientContactControllerImpl_ItchProvider;
import com.pelmera.mapharmacie.core.controller.PatientFileTransferController;
import com.pelmera.mapharmacie.core.controller.PatientFileTransferControllerImpl_ItchProvider;
import com.pelmera.mapharmacie.core.controller.PrescriptionController;
import com.pelmera.mapharmacie.core.controller.PrescriptionControllerImpl_ItchProvider;
import com.pelmera.mapharmacie.core.controller.ProfileController;
import com.pelmera.mapharmacie.core.controller.ProfileControllerImpl_ItchProvider;
import com.pelmera.mapharmacie.core.guest.GuestService;
import com.pelmera.mapharmacie.core.guest.GuestServiceImpl_ItchProvider;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.impl.BranchOperationFactoryImpl;
import com.pelmera.mapharmacie.core.info.impl.BranchServiceImpl;
import com.pelmera.mapharmacie.core.notifications.NotificationOperationFactory;
import com.pelmera.mapharmacie.core.notifications.NotificationOperationFactoryImpl_ItchProvider;
import com.pelmera.mapharmacie.core.notifications.NotificationRequestFactory;
import com.pelmera.mapharmacie.core.notifications.NotificationRequestFactory_ItchProvider;
import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.core.notifications.NotificationServiceImpl_ItchProvider;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactoryImpl_ItchProvider;
import com.pelmera.mapharmacie.core.patient.PatientRequestFactory;
import com.pelmera.mapharmacie.core.patient.PatientRequestFactory_ItchProvider;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.patient.PatientServiceImpl_ItchProvider;
import com.pelmera.mapharmacie.core.patient.entity.utils.ContactBookUtils;
import com.pelmera.mapharmacie.core.patient.entity.utils.ContactBookUtilsImpl_ItchProvider;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService_ItchProvider;
import com.pelmera.mapharmacie.internal.Flavor;
import com.pelmera.mapharmacie.internal.SecretKey;
import com.pelmera.mapharmacie.utils.Base64UtilsImpl;
import com.pelmera.mapharmacie.utils.DeviceInfoProviderImpl;
import com.dralanor.gohttp.executor.OkHttpGoRequestExecutor;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.property.ItchPropertyResolver;
import com.dralanor.itch.core.property.ItchSimplePropertyResolver;
import com.dralanor.itch.core.qualifier.ItchNamedExclusive;
import com.dralanor.itch.core.qualifier.ItchNamedExclusivePredicate;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.SCRATCHBase64Utils;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.ok.OkHttpRequestFactory;
import com.dralanor.scratch.core.operation.ExecutorQueue;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;
import com.dralanor.scratch.core.storage.AndroidKeyValueStorage;
import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;
import com.dralanor.scratch.core.storage.SCRATCHEncryptedStorage;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.dralanor.scratch.old.http.go.GoHttpHttpRequestFactory;
import com.dralanor.scratch.old.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.old.operation.ExecutorOperationQueue;
import com.dralanor.scratch.old.storage.AndroidDictionaryStorage;
import com.dralanor.scratch.old.storage.AndroidEncryptedStorage;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Final with a private constructor, so get() is the only way to obtain an instance and no subclass
 * can replace the wiring done in initialize().
 */
public final class CoreScope extends ItchScope {
    /**
     * Volatile so that a thread reading it outside the synchronized block in get() sees a fully
     * constructed scope rather than a reference published before construction finished. The
     * double-checked locking in get() depends on this keyword.
     */
    private static volatile CoreScope instance;
    /**
     * One-way flag: get() flips it from false to true just before constructing the scope, and
     * nothing in this class sets it back. Any second construction attempt in the same process
     * therefore takes the exception branch instead of building another scope.
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    private CoreScope() {
    }

    /**
     * Returns the process-wide scope and creates it on the first call. On first use the caller
     * finds instance null at both checks, wins the compareAndSet and constructs the scope. Every
     * later caller returns at the first check without taking the lock.
     */
    public static CoreScope get() {
        // Unlocked fast path: once instance is assigned, calls stop here and never contend for the
        // class monitor.
        if (instance == null) {
            synchronized (CoreScope.class) {
                // Second check under the lock. When two threads race on first use, both pass the
                // outer check, but the one that waited on the monitor now sees the assigned
                // instance and skips creation.
                if (instance == null) {
                    // The monitor on CoreScope.class is reentrant. If constructing the scope leads
                    // back into get() on the same thread, that call passes the lock while instance
                    // is still null. Because the flag is already true, it reaches the exception
                    // instead of starting a nested construction. If the constructor throws, the
                    // flag also stays true, so later calls reach the same exception rather than
                    // retrying.
                    if (reentryBarrier.compareAndSet(false, true)) {
                        // Assigned only after the constructor returns. Until then other threads
                        // stay blocked on the lock, and a re-entering thread still reads null.
                        instance = new CoreScope();
                    } else {
                        // The message names the usual trigger: an object built while the scope is
                        // being set up that itself asks Scope.get() to inject it.
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }
                }
            }
        }

        // Non-null whenever this line is reached, since the only paths here either find instance
        // already set or assign it; the other path throws.
        return instance;
    }

    /**
     * Registration order in this method: the provider predicate first, then the _ItchProvider
     * registrations, then the HealthZone service, singletons and the HTTP provider, then the
     * injectors. The last argument of each registerProviderForTypes call is a qualifier set. All
     * but one registration use the empty set.
     */
    @Override
    protected void initialize() {
        // Added before any provider, so it is already present when the qualified token-retry
        // registration further down is made. It is the only predicate this scope registers, and it
        // belongs to the same ItchNamedExclusive annotation that qualifies that registration.
        registerProviderPredicate(new ItchNamedExclusivePredicate());
        // Each call follows one pattern: a list of interface types, the _ItchProvider that builds
        // the implementation, a boolean flag, and a qualifier set. The type here is
        // OAuthHttpErrorMappingStrategy from the oauth.operation package. The oauth.api class of
        // the same simple name is registered separately below.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthHttpErrorMappingStrategy.class)), new OAuthHttpErrorMappingStrategy_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthCredentialStorage.class)), new OAuthCredentialStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthCredentialStateLoader.class)), new OAuthCredentialStateLoaderImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthAccessTokenFetcher.class)), new OAuthAccessTokenFetcher_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthHeaderProvider.class)), new OAuthHeaderProvider_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthSessionIdProvider.class)), new OAuthSessionIdProvider_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthAccessTokenProvider.class)), new OAuthAccessTokenProvider_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthSessionIdFetcher.class)), new OAuthSessionIdFetcher_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthNoRetryErrorHandlingStrategy.class)), new OAuthNoRetryErrorHandlingStrategy_ItchProvider(), true, ItchQualifierValues.empty());
        // Written with full package names because the simple name OAuthHttpErrorMappingStrategy is
        // already imported from oauth.operation, and Java cannot import two classes with one
        // simple name. These are distinct types, each registered with its own provider.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(com.pelmera.core.oauth.api.OAuthHttpErrorMappingStrategy.class)), new com.pelmera.core.oauth.api.OAuthHttpErrorMappingStrategy_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthRequestFactory.class)), new OAuthRequestFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(FPPSHeaderProvider.class)), new FPPSHeaderProvider_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(FPPSUnsecuredHeaderProvider.class)), new FPPSUnsecuredHeaderProvider_ItchProvider(), true, ItchQualifierValues.empty());
        // SCRATCHErrorHandlingStrategy is registered twice in this method. Here it has no
        // qualifier and is backed by the FPPS strategy; further down it is registered again under
        // a named qualifier. Dropping that later qualifier would leave two unqualified providers
        // for the same type.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(SCRATCHErrorHandlingStrategy.class)), new FPPSErrorHandlingStrategy_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AppRating.class)), new AppRatingImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // One of only two registrations in this method that pass false as the flag, the other
        // being ProfileController; all the rest pass true. What the flag does is decided inside
        // ItchScope, so flipping it changes how this type is handed out, not which class supplies
        // it.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(JsonLocalStorage.class)), new JsonLocalStorage_ItchProvider(), false, ItchQualifierValues.empty());
        // Second provider for SCRATCHErrorHandlingStrategy, set apart from the unqualified FPPS
        // one by an ItchNamedExclusive qualifier. The qualifier is built with the element name
        // "value", the element a single-argument Java annotation sets, and the string
        // fmpApiTokenRetryStrategy. Any place that asks for this strategy by name has to use the
        // same string. Like JsonLocalStorage, this call also passes false as the flag.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(SCRATCHErrorHandlingStrategy.class)), new FMPAPITokenErrorHandlingStrategy_ItchProvider(), false, ItchQualifierValues.qualifier(ItchNamedExclusive.class).value("value", "fmpApiTokenRetryStrategy").build());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(FMPHttpErrorMappingStrategy.class)), new FMPHttpErrorMappingStrategy_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(EncryptedDataMigration.class)), new EncryptedDataMigrationImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(DebugInfo.class)), new DebugInfoImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(UserPreferenceService.class)), new UserPreferenceService_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(PatientContactController.class)), new PatientContactControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(PrescriptionController.class)), new PrescriptionControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(InsuranceCardController.class)), new InsuranceCardControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(PatientFileTransferController.class)), new PatientFileTransferControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AuthenticationController.class)), new AuthenticationControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // Passes false for the flag. Every other controller registered in this method passes true,
        // so this entry differs from its neighbours on purpose or by choice in ItchScope's
        // handling, and should not be aligned with them blindly.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(ProfileController.class)), new ProfileControllerImpl_ItchProvider(), false, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(ApplicationContext.class)), new ApplicationContextImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(PatientService.class)), new PatientServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(PatientOperationFactory.class)), new PatientOperationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(ContactBookUtils.class)), new ContactBookUtilsImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(PatientRequestFactory.class)), new PatientRequestFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(GuestService.class)), new GuestServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AppLockStateObservable.class)), new AppLockStateObservable_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AuthenticationRequestFactory.class)), new AuthenticationRequestFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(FMPLogout.class)), new FMPLogoutImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AuthenticationOperationFactory.class)), new AuthenticationOperationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(CredentialStorage.class)), new CredentialStorageImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AuthenticationService.class)), new AuthenticationServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(NotificationService.class)), new NotificationServiceImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(NotificationOperationFactory.class)), new NotificationOperationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(NotificationRequestFactory.class)), new NotificationRequestFactory_ItchProvider(), true, ItchQualifierValues.empty());
        // One provider serves two types. OperationFactory and OAuthOperationFactory are both
        // listed, so whatever OperationFactory_ItchProvider builds is handed out for either
        // request. A separate OAuthOperationFactory registration elsewhere would give that type a
        // second provider.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OperationFactory.class), ItchType.of(OAuthOperationFactory.class)), new OperationFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(ErrorsToIgnoreProvider.class)), new ErrorsToIgnoreProviderImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // The library-level SCRATCHHttpHeaderProvider type is backed by SyncHeaderProvider. The
        // OAuth and FPPS header providers registered above are bound only to their own types, not
        // to this one.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(SCRATCHHttpHeaderProvider.class)), new SyncHeaderProvider_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AssociateCodeFormController.class)), new AssociateCodeFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(CreateDependentFromCodeFormController.class)), new CreateDependentFromCodeFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AssociationOperationFactory.class)), new AssociationOperationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AssociationsController.class)), new AssociationsControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AssociationRequestFactory.class)), new AssociationRequestFactory_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(CreateDependentFormController.class)), new CreateDependentFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(ShareAssociationCodeFormController.class)), new ShareAssociationCodeFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AppRatingPropertyProvider.class)), new AppRatingPropertyProviderImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(HealthZoneController.class)), new HealthZoneControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(HealthZoneOperationFactory.class)), new HealthZoneOperationFactoryImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // Same two-type form as the operation factory: one HttpErrorMessageUtilsImpl provider
        // answers requests for both the OAuth and the FMP error-message utility types.
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(OAuthHttpErrorMessageUtils.class), ItchType.of(FMPHttpErrorMessageUtils.class)), new HttpErrorMessageUtilsImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(ConfigureBirthDateFormController.class)), new ConfigureBirthDateFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(AccountCreationController.class)), new AccountCreationControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(ForgotPasswordFormController.class)), new ForgotPasswordFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(LoginFormController.class)), new LoginFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.<ItchType.ItchClassType<?>>asList(ItchType.of(ChangePasswordFormController.class)), new ChangePasswordFormControllerImpl_ItchProvider(), true, ItchQualifierValues.empty());
        // A concrete object rather than a provider, built immediately and given this scope plus
        // the braced path template exactly as written. It is the only object added before the
        // Context below is read, so it cannot depend on the storages registered after it at
        // construction time.
        addSingleton(HealthZoneHttpService.class, new HealthZoneHttpService_ItchImplementation(this, "{healthProfileBaseUrl}/External"));
        // The settings, queues, HTTP stack, storages and device services the providers above ask
        // for. The request factory is built on first use, since its proxy reads this scope.
        Context context = MaPharmacieApplication.getInstance();
        // Property values come from Flavor.getSettings(). The BranchService line below reads one
        // of them through getPropertyResolver() during this same method, so keep this registration
        // above that line unless ItchScope's lookup has been checked.
        addSingleton(ItchPropertyResolver.class, new ItchSimplePropertyResolver(Flavor.getSettings()));
        // The operation queue and the network queue are separate ExecutorQueue instances, each
        // with its own name string. They are created with 1 and 4 respectively as the first
        // argument, so changing one number leaves the other queue untouched.
        addSingleton(SCRATCHOperationQueue.class, new ExecutorQueue(1, "SCRATCHOperationQueue"));
        addSingleton(SCRATCHNetworkQueue.class, new ExecutorQueue(4, "SCRATCHNetworkQueue"));
        addSingleton(SCRATCHDispatchQueue.class, UiThreadDispatchQueue.newInstance());
        // Consumers asking for SCRATCHHttpRequestFactory always get the FPPSExpiredSessionProxy
        // wrapper, never a bare OkHttpRequestFactory, because the inner factory is only ever
        // created inside this lambda.
        addProvider(SCRATCHHttpRequestFactory.class, () -> new FPPSExpiredSessionProxy(new OkHttpRequestFactory.Builder().build()), true);
        addSingleton(SCRATCHBase64Utils.class, new Base64UtilsImpl());
        // Each of the three storages sits on its own SharedPreferences file opened with
        // MODE_PRIVATE, so only this app can read it. The file names "encrypted", "dictionary" and
        // "keyValue" are the on-disk identity of what was saved; renaming one makes earlier values
        // unreachable through that storage. The encrypted storage also takes its key from
        // SecretKey.getSecretKey(), so a different key no longer matches data written under the
        // old one.
        addSingleton(SCRATCHEncryptedStorage.class, new AndroidEncryptedStorage(context.getSharedPreferences("encrypted", Context.MODE_PRIVATE), SecretKey.getSecretKey()));
        addSingleton(SCRATCHDictionaryStorage.class, new AndroidDictionaryStorage(context.getSharedPreferences("dictionary", Context.MODE_PRIVATE)));
        addSingleton(SCRATCHKeyValueStorage.class, new AndroidKeyValueStorage(context.getSharedPreferences("keyValue", Context.MODE_PRIVATE)));
        addSingleton(DeviceInfoProvider.class, new DeviceInfoProviderImpl(context));
        addSingleton(ConnectivityErrorCodeList.class, new ConnectivityErrorCodeListImpl());
        addSingleton(HealthZoneMedicationHtmlGenerator.class, new HealthZoneMedicationHtmlGenerator(""));
        // BranchService is wired by hand instead of from the shared pieces above. It gets its own
        // ExecutorOperationQueue, a GoHttp request factory over OkHttpGoRequestExecutor and a
        // MinimalJsonParser. Its requests therefore pass neither through the
        // SCRATCHHttpRequestFactory provider nor through FPPSExpiredSessionProxy. The base URL is
        // read once, here, under the key ficsBaseUrl. The cast assumes a String, so a value of
        // another type throws ClassCastException while the scope is initializing.
        addSingleton(BranchService.class, new BranchServiceImpl(new BranchOperationFactoryImpl(new ExecutorOperationQueue(1, "PelmeraBranchExecutor"),
                new GoHttpHttpRequestFactory(new OkHttpGoRequestExecutor()), new MinimalJsonParser(), (String) getPropertyResolver().get("ficsBaseUrl"))));
        // Injectors come last, after every provider and singleton has been added, and each
        // receives this scope to draw dependencies from. No provider in this method is registered
        // for either of these two classes; their instances are filled through these injectors
        // instead.
        registerInjector(LocalDateSerializerDeserializer.class, new LocalDateSerializerDeserializer_ItchInjector(this));
        registerInjector(HealthZoneMedicationViewData.class, new HealthZoneMedicationViewData_ItchInjector(this));
    }
}
