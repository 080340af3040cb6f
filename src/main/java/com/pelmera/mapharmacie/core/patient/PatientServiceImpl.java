/*
 * Implements the patient service by turning each request into a SCRATCHOperation built by one of
 * three factories, subscribing once to its finish event, starting it, and returning an observable
 * that the callback fills in later. Two result styles are used: state observables receive either
 * the success value or the operation's error list, while Integer observables receive 0 for success
 * or the code of the first error. Credentials come from getAuthenticationSession, which reads the
 * application context fresh on every call. The only mutable field is a cached renewal behavior.
 * Saving a preferred address-book entry chains a second operation that sends the contact to the
 * patient's pharmacies before the caller learns the outcome.
 */
package com.pelmera.mapharmacie.core.patient;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.association.AssociationOperationFactory;
import com.pelmera.core.oauth.api.OAuthOperationFactory;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.core.utils.DeviceInfoProvider;
import com.pelmera.core.utils.ErrorUtils;
import com.pelmera.core.utils.FPPSChecksumUtils;
import com.pelmera.core.utils.PatientUtils;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.pelmera.mapharmacie.core.assistant.cards.DeliveryConfirmationCard;
import com.pelmera.mapharmacie.core.assistant.cards.FormDepositCard;
import com.pelmera.mapharmacie.core.assistant.cards.PatientFileUpdateCard;
import com.pelmera.mapharmacie.core.assistant.cards.PatientInsuranceUpdateCard;
import com.pelmera.mapharmacie.core.assistant.cards.PickupConfirmationCard;
import com.pelmera.mapharmacie.core.assistant.cards.PrescriptionRenewalReminderCard;
import com.pelmera.mapharmacie.core.assistant.cards.PrescriptionTermReminderCard;
import com.pelmera.mapharmacie.core.assistant.cards.RedeemKeyCard;
import com.pelmera.mapharmacie.core.assistant.cards.TransferCard;
import com.pelmera.mapharmacie.core.assistant.cards.UnsupportedCard;
import com.pelmera.mapharmacie.core.assistant.cards.WelcomeMessageCard;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.PrescriptionListViewData;
import com.pelmera.mapharmacie.core.controller.ProfileViewData;
import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.core.patient.entity.PatientFileTransfer;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.pelmera.mapharmacie.core.patient.entity.PriorxContact;
import com.pelmera.mapharmacie.core.patient.entity.Renewal;
import com.pelmera.mapharmacie.core.patient.entity.RenewalBehavior;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.pelmera.mapharmacie.core.util.PriorxContactUtils;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PatientServiceImpl implements PatientService {

    /**
     * Cached result of the first successful getRenewalBehavior call. It is null until then and is
     * never reset by this class, so later calls reuse it without starting an operation.
     */
    private RenewalBehavior renewalBehavior;

    /**
     * Builds almost every patient operation. The two factories below are used only by the few
     * methods that need them.
     */
    private final PatientOperationFactory operationFactory;
    /**
     * Used only by setLanguage, to build the language-change operation.
     */
    private final OAuthOperationFactory oAuthOperationFactory;
    /**
     * Used only for association deletions: removing a non-temporary pharmacy in removePharmacy,
     * and removing a dependent in removeDependent.
     */
    private final AssociationOperationFactory associationOperationFactory;
    /**
     * Holds the active-patient, authenticated-patient and session observables. Their last results
     * are read on each call, so every request uses whatever the context holds at that moment;
     * nothing is copied into this object.
     */
    private final ApplicationContext applicationContext;
    /**
     * Read only by configureBirthDate, which sends the device info together with the date.
     */
    private final DeviceInfoProvider deviceInfoProvider;

    /**
     * Only stores the dependencies. No operation starts and the context is not read until a
     * service method is called.
     */
    public PatientServiceImpl(final PatientOperationFactory patientOperationFactory,
                              final OAuthOperationFactory oAuthOperationFactory,
                              final AssociationOperationFactory associationOperationFactory,
                              final ApplicationContext applicationContext,
                              final DeviceInfoProvider deviceInfoProvider) {
        this.operationFactory = patientOperationFactory;
        this.oAuthOperationFactory = oAuthOperationFactory;
        this.associationOperationFactory = associationOperationFactory;
        this.applicationContext = applicationContext;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Resolves credentials in a fixed order: the active patient's session, then the authenticated
     * patient's session, then the standalone session observable. For example, with no active
     * patient but an authenticated one, the authenticated patient's session is used. The result
     * can be null when all three sources are empty, and only getMessages checks for that before
     * building its operation.
     */
    private AuthenticationSession getAuthenticationSession() {
        Patient activePatient = getActivePatient();

        // The active patient takes precedence even when a different patient is authenticated, so
        // requests act for the active patient rather than the authenticated one.
        if (activePatient != null) {
            return activePatient.getAuthenticationSession();
        }

        Patient authenticatedPatient = applicationContext.getAuthenticatedPatientObservable().getLastResult();
        if (authenticatedPatient != null) {
            return authenticatedPatient.getAuthenticationSession();
        }

        // Last fallback, used when neither patient object is present. This value may itself be
        // null.
        return applicationContext.getAuthenticationSessionObservable().getLastResult();
    }

    /**
     * Returns the last value pushed to the context's active-patient observable without making any
     * request. getAuthenticationSession allows for it being null.
     */
    @Override
    public Patient getActivePatient() {
        return applicationContext.getActivePatientObservable().getLastResult();
    }

    // Address book operations

    @Override
    public SCRATCHObservableStateImpl<AddressBook> fetchAddressBook() {
        // The observable is returned before the operation finishes. Subscribers later receive
        // either the address book or the error list, never both.
        final SCRATCHObservableStateImpl<AddressBook> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<FPPSBaseResponse<AddressBook>> operation = operationFactory
                .createGetAddressBookOperation(authenticationSession);
        // The callback is subscribed once and before start(), so it is registered before any
        // finish event can fire. Subscribing after start could miss a result delivered while start
        // runs.
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<AddressBook>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<AddressBook>> operationResult) {
                // Errors take priority, so an errored result never reaches the success branch. A
                // cancelled result without errors is dropped, and the observable stays silent.
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    // Unwraps the FPPSBaseResponse envelope so subscribers receive the AddressBook
                    // itself rather than the response wrapper.
                    AddressBook addressBook = operationResult.getSuccessValue().getResult();
                    observable.notifySuccess(addressBook);
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Saves a new address-book entry and reports the outcome as an integer. If the entry is
     * preferred, it is also submitted to the patient's pharmacies before the final value is
     * emitted.
     */
    @Override
    public SCRATCHObservable<Integer> addAddressBookEntry(final AddressBookItem addressBookItem) {
        // Integer channel: 0 means success, and any other value is the first error code from
        // either the save or the follow-up pharmacy submission.
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<>(true);

        final AuthenticationSession authenticationSession = getAuthenticationSession();
        // The pharmacy IDs are read from the active patient when this method is called, before the
        // save starts. The follow-up submission uses that snapshot, even if the context changes
        // before the callback runs.
        final List<String> priorxPharmacyIds = PatientUtils.getPriorxPharmacyIds(getActivePatient());

        final SCRATCHOperation<BooleanResponse> operation = operationFactory
                .createAddAddressBookEntryOperation(authenticationSession, addressBookItem);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                if (operationResult.hasErrors()) {
                    // Only the first error's code is forwarded, and hasErrors is taken to mean the
                    // list holds at least one entry. For example, errors with codes [12, 40] emit
                    // 12.
                    SCRATCHOperationError firstError = operationResult.getErrors().get(0);
                    observable.notifyEvent(firstError.getCode());
                } else if (!operationResult.isCancelled()) {
                    // Only a preferred entry with a non-empty pharmacy ID list triggers the second
                    // operation. The caller then hears nothing until that submission finishes, and
                    // submitContactToPharmacies emits the final value into this same observable. A
                    // non-preferred entry, or a patient with no such pharmacy IDs, succeeds
                    // immediately with 0.
                    if (addressBookItem.isPreferred() && SCRATCHCollectionUtils.isNotEmpty(priorxPharmacyIds)) {
                        submitContactToPharmacies(priorxPharmacyIds, addressBookItem, observable);
                    } else {
                        observable.notifyEvent(0);
                    }
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Same two-step flow as addAddressBookEntry: the update is saved first, and a preferred entry
     * is then pushed to the pharmacies captured at call time.
     */
    @Override
    public SCRATCHObservable<Integer> updateAddressBookEntry(final AddressBookItem addressBookItem) {
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<>(true);

        final AuthenticationSession authenticationSession = getAuthenticationSession();
        // Captured before the update starts, for the same reason as in addAddressBookEntry.
        final List<String> priorxPharmacyIds = PatientUtils.getPriorxPharmacyIds(getActivePatient());

        final SCRATCHOperation<BooleanResponse> operation = operationFactory
                .createUpdateAddressBookEntryOperation(authenticationSession, addressBookItem);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                if (operationResult.hasErrors()) {
                    SCRATCHOperationError firstError = operationResult.getErrors().get(0);
                    observable.notifyEvent(firstError.getCode());
                } else if (!operationResult.isCancelled()) {
                    // Same condition as for adding: both preferred and having at least one
                    // pharmacy ID are required for the follow-up submission.
                    if (addressBookItem.isPreferred() && SCRATCHCollectionUtils.isNotEmpty(priorxPharmacyIds)) {
                        submitContactToPharmacies(priorxPharmacyIds, addressBookItem, observable);
                    } else {
                        observable.notifyEvent(0);
                    }
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Deletes an entry by ID, using the same 0-or-first-error-code reporting. There is no pharmacy
     * follow-up, even if the removed entry was preferred.
     */
    @Override
    public SCRATCHObservable<Integer> removeAddressBookEntry(final int addressBookItemId) {
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<>(true);

        final AuthenticationSession authenticationSession = getAuthenticationSession();
        final SCRATCHOperation<BooleanResponse> operation = operationFactory
                .createRemoveAddressBookEntryOperation(authenticationSession, addressBookItemId);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                if (operationResult.hasErrors()) {
                    SCRATCHOperationError firstError = operationResult.getErrors().get(0);
                    observable.notifyEvent(firstError.getCode());
                } else if (!operationResult.isCancelled()) {
                    // Success is reported as soon as the delete operation finishes, because no
                    // second step is chained.
                    observable.notifyEvent(0);
                }
            }
        });
        operation.start();

        return observable;
    }

    // Contact operations

    @Override
    public SCRATCHObservableStateImpl<ContactBook> fetchContactBook() {
        final SCRATCHObservableStateImpl<ContactBook> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<FPPSBaseResponse<ContactBook>> operation = operationFactory
                .createGetContactBookOperation(authenticationSession);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<ContactBook>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<ContactBook>> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    // Same envelope handling as fetchAddressBook, yielding the ContactBook held
                    // inside the response.
                    ContactBook contactBook = operationResult.getSuccessValue().getResult();
                    observable.notifySuccess(contactBook);
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * forceRefresh is passed straight to the operation, and this method adds no caching of its
     * own. Subscribers get the PatientContact or the error list.
     */
    @Override
    public SCRATCHObservableStateImpl<PatientContact> fetchPatientContact(final boolean forceRefresh) {
        final SCRATCHObservableStateImpl<PatientContact> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<PatientContact> operation = operationFactory
                .createFetchPatientContactOperation(authenticationSession, forceRefresh);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<PatientContact>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<PatientContact> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    // The operation already yields a PatientContact, so there is no envelope to
                    // unwrap here.
                    observable.notifySuccess(operationResult.getSuccessValue());
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Submits contact and profile changes through a single operation. updateContactBook and
     * updateProfile are forwarded together with the data, so the operation itself decides which
     * parts to apply.
     */
    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> submitUpdatePatientContact(final boolean updateContactBook,
                                                                                   final ContactBook contactBook,
                                                                                   final boolean updateProfile,
                                                                                   String firstName, String lastName, LocalDate birthDate) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        // Uses the active patient object rather than a resolved session, and the operation
        // receives that whole patient.
        final Patient patient = getActivePatient();

        // The name and birth date are sent even when updateProfile is false, and the contact book
        // is sent even when updateContactBook is false. The two flags alone say which values
        // apply.
        final SCRATCHOperation<SCRATCHNoContent> operation = operationFactory
                .createSubmitUpdatePatientContactOperation(patient, contactBook, firstName, lastName, birthDate,
                        updateContactBook, updateProfile);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    observable.notifySuccess(operationResult.getSuccessValue());
                }
            }
        });
        operation.start();

        return observable;
    }

    // Profile operations

    @Override
    public SCRATCHObservableStateImpl<ProfileViewData> fetchPatientProfile(ProfileViewData data) {
        // The caller's ProfileViewData is handed to the operation. The success value is whatever
        // the operation returns.
        final SCRATCHObservableStateImpl<ProfileViewData> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<ProfileViewData> operation = operationFactory
                .createFetchPatientProfileOperation(authenticationSession, data);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<ProfileViewData>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<ProfileViewData> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    observable.notifySuccess(operationResult.getSuccessValue());
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Fetches prescriptions and time frames together.
     */
    @Override
    public SCRATCHObservableStateImpl<PrescriptionListViewData> fetchPatientPrescriptionAndTimeFramesList() {
        final SCRATCHObservableStateImpl<PrescriptionListViewData> observable = new SCRATCHObservableStateImpl<>();

        // No session is resolved here; the operation is built with no arguments at all.
        final SCRATCHOperation<PrescriptionListViewData> operation = operationFactory
                .createFetchPatientPrescriptionsAndTimeFramesOperation();
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<PrescriptionListViewData>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<PrescriptionListViewData> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    observable.notifySuccess(operationResult.getSuccessValue());
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Stores a photo reference for the current session. On success it emits a PatientPhoto built
     * locally rather than one read back from the server.
     */
    @Override
    public SCRATCHObservableStateImpl<PatientPhoto> setPhoto(final String photoURLString) {
        final SCRATCHObservableStateImpl<PatientPhoto> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<BooleanResponse> operation = operationFactory
                .createSetPhotoOperation(authenticationSession, photoURLString);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    // The response is only a BooleanResponse, so the photo is assembled from the
                    // given string and the time the callback runs. For example, a success at any
                    // moment yields a photo whose image is photoURLString and whose timestamp is
                    // that moment.
                    PatientPhoto patientPhoto = new PatientPhoto();
                    patientPhoto.setImage(photoURLString);
                    patientPhoto.setTimeStamp(new Date());
                    observable.notifySuccess(patientPhoto);
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Fetches the photo of the given patient using that patient's own session instead of
     * getAuthenticationSession. This allows a patient other than the active one; the patient must
     * be non-null.
     */
    @Override
    public SCRATCHObservableStateImpl<PatientPhoto> fetchPhoto(final Patient patient) {
        final SCRATCHObservableStateImpl<PatientPhoto> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = patient.getAuthenticationSession();
        // A default checksum is sent with every fetch, and no checksum from an earlier photo is
        // kept by this class.
        final String checksum = FPPSChecksumUtils.getDefaultChecksum();

        final SCRATCHOperation<FPPSBaseResponse<PatientPhoto>> operation = operationFactory
                .createGetPhotoOperation(authenticationSession, checksum);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<PatientPhoto>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<PatientPhoto>> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    PatientPhoto patientPhoto = operationResult.getSuccessValue().getResult();
                    observable.notifySuccess(patientPhoto);
                }
            }
        });
        operation.start();

        return observable;
    }

    // Insurance card operations

    @Override
    public SCRATCHObservableStateImpl<InsuranceCard> fetchInsuranceCardBookEntry(int cardId) {
        final SCRATCHObservableStateImpl<InsuranceCard> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        // cardId selects the entry, and the envelope is unwrapped so subscribers get the
        // InsuranceCard.
        final SCRATCHOperation<FPPSBaseResponse<InsuranceCard>> operation = operationFactory
                .createGetInsuranceCardBookEntryOperation(authenticationSession, cardId);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<InsuranceCard>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<InsuranceCard>> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    InsuranceCard card = operationResult.getSuccessValue().getResult();
                    observable.notifySuccess(card);
                }
            }
        });
        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<InsuranceCard> addInsuranceCardBookEntry(final InsuranceCard card) {
        final SCRATCHObservableStateImpl<InsuranceCard> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        // The add operation returns only the new entry's ID, wrapped in the envelope.
        final SCRATCHOperation<FPPSBaseResponse<Integer>> operation = operationFactory
                .createAddInsuranceCardBookEntryOperation(authenticationSession, card);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<Integer>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<Integer>> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    Integer result = operationResult.getSuccessValue().getResult();
                    // The returned ID is written into the caller's own card object, and that same
                    // instance is emitted, so the caller's reference is updated in place. For
                    // example, a result of 17 is stored through setId(17) before the card is
                    // notified.
                    card.setId(result);
                    observable.notifySuccess(card);
                }
            }
        });
        operation.start();

        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<InsuranceCard> removeInsuranceCardBookEntry(final InsuranceCard card) {
        final SCRATCHObservableStateImpl<InsuranceCard> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        // Only the card's ID is sent, so the card must be non-null and already carry an ID,
        // typically one set by addInsuranceCardBookEntry.
        final SCRATCHOperation<BooleanResponse> operation = operationFactory
                .createRemoveInsuranceCardBookEntryBookItemOperation(authenticationSession, card.getId());
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    // Emits the same card that was passed in, so subscribers can tell which entry
                    // was removed.
                    observable.notifySuccess(card);
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Submits the whole insurance card book in one operation, with the state observable receiving
     * either no-content or the error list.
     */
    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> submitInsuranceCardBook() {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();
        // The operation receives the active patient's pharmacy IDs as read at call time; the list
        // is passed through without any emptiness check.
        final List<String> priorxPharmacyIds = PatientUtils.getPriorxPharmacyIds(getActivePatient());

        final SCRATCHOperation<SCRATCHNoContent> operation = operationFactory
                .createSubmitInsuranceCardBookOperation(authenticationSession, priorxPharmacyIds);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    observable.notifySuccess(operationResult.getSuccessValue());
                }
            }
        });
        operation.start();

        return observable;
    }

    // Patient transfer operations
    @Override
    public SCRATCHObservable<Integer> orderPatientFileTransfer(PatientFileTransfer patientFileTransfer) {
        // Uses the same integer convention as the address-book methods: 0 for success, or the
        // first error's code.
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<>(true);

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<BooleanResponse> operation = operationFactory
                .createOrderPatientFileTransferOperation(authenticationSession, patientFileTransfer);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                if (operationResult.hasErrors()) {
                    SCRATCHOperationError firstError = operationResult.getErrors().get(0);
                    observable.notifyEvent(firstError.getCode());
                } else if (!operationResult.isCancelled()) {
                    observable.notifyEvent(0);
                }
            }
        });
        // Analytics are recorded before start, so the gender, birth date and last name are
        // recorded whether or not the transfer then succeeds, and even if it is cancelled.
        recordPatientFileTransfer(patientFileTransfer);
        operation.start();

        return observable;
    }

    /**
     * Pushes three attributes from the transfer request to the Analytics singleton, with gender
     * mapped through GenderParam.from first.
     */
    private void recordPatientFileTransfer(PatientFileTransfer patientFileTransfer) {
        Analytics.get().recordUserGender(Analytics.GenderParam.from(patientFileTransfer.getPatientGender()));
        Analytics.get().recordUserBirthDate(patientFileTransfer.getPatientBirthday());
        Analytics.get().recordUserLastName(patientFileTransfer.getPatientLastName());
    }

    /**
     * patientId is sent alongside the resolved session. This method does not check that it matches
     * the active patient.
     */
    @Override
    public SCRATCHObservableStateImpl<TimeFrames> getTimeFrames(String patientId) {
        final SCRATCHObservableStateImpl<TimeFrames> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<TimeFrames> operation = operationFactory
                .createGetTimeFramesOperation(authenticationSession, patientId);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<TimeFrames>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<TimeFrames> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    TimeFrames timeFrames = operationResult.getSuccessValue();
                    observable.notifySuccess(timeFrames);
                }
            }
        });
        operation.start();

        return observable;
    }

    // Renewal operations

    @Override
    public SCRATCHObservableStateImpl<Integer> orderRenewal(Renewal renewal) {
        // Returns the new renewal's integer result from the envelope through a state observable,
        // unlike the Integer event observables used elsewhere.
        final SCRATCHObservableStateImpl<Integer> observable = new SCRATCHObservableStateImpl<>();

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<FPPSBaseResponse<Integer>> operation = operationFactory
                .createOrderRenewalOperation(authenticationSession, renewal);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<Integer>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<Integer>> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    // The Integer result is unboxed to int before notifying, so the response must
                    // carry a non-null value or the callback throws NullPointerException.
                    int result = operationResult.getSuccessValue().getResult();
                    observable.notifySuccess(result);
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Returns the renewal behavior, starting an operation only while nothing is cached yet.
     */
    @Override
    public SCRATCHObservableStateImpl<RenewalBehavior> getRenewalBehavior() {
        final SCRATCHObservableStateImpl<RenewalBehavior> observable = new SCRATCHObservableStateImpl<>();

        // Cache hit: the stored behavior is notified before the observable is returned, and no
        // operation is started.
        if (renewalBehavior != null) {
            observable.notifySuccess(renewalBehavior);
            return observable;
        }

        // This operation takes no session, so the behavior can be fetched even when no credentials
        // are available.
        final SCRATCHOperation<FPPSBaseResponse<RenewalBehavior>> operation = operationFactory
                .createGetRenewalBehaviorOperation();
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<FPPSBaseResponse<RenewalBehavior>>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<FPPSBaseResponse<RenewalBehavior>> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else if (!operationResult.isCancelled()) {
                    // The field is set before notifying, so a subscriber that calls
                    // getRenewalBehavior again gets the cached value. Two calls made before the
                    // first one finishes each start their own operation, and each success
                    // overwrites the field.
                    renewalBehavior = operationResult.getSuccessValue().getResult();
                    observable.notifySuccess(renewalBehavior);
                }
            }
        });
        operation.start();

        return observable;
    }

    // Internal methods

    private void submitContactToPharmacies(final List<String> priorxPharmacyIds,
                                           final AddressBookItem addressBookItem,
                                           final SCRATCHObservableImpl<Integer> observable) {
        // Resolves the session again instead of receiving it from the caller, so it reflects the
        // context at the time the address-book save finished.
        final AuthenticationSession authenticationSession = getAuthenticationSession();

        // The contact sent to the pharmacies is built from the address-book item, with null as the
        // first argument.
        final PriorxContact priorxContact = PriorxContactUtils.createPriorxContact(null, addressBookItem);
        final SCRATCHOperation<BooleanResponse> operation = operationFactory
                .createSubmitContactToPharmaciesOperation(authenticationSession, priorxContact, priorxPharmacyIds);

        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                // Success is checked first. Next, an error list containing 2425 anywhere also
                // yields 0; otherwise the first error's code is emitted. For example, errors with
                // codes [7, 2425] emit 0, not 7, because the 2425 check runs before the
                // first-error branch. A result that is neither successful nor errored emits
                // nothing.
                if (operationResult.isSuccess()) {
                    observable.notifyEvent(0);
                } else if (ErrorUtils.hasErrorCodeInErrorList(operationResult.getErrors(), 2425)) {
                    // Error 2425 is treated as a success
                    observable.notifyEvent(0);
                } else if (operationResult.hasErrors()) {
                    SCRATCHOperationError firstError = operationResult.getErrors().get(0);
                    observable.notifyEvent(firstError.getCode());
                }
            }
        });
        operation.start();
    }

    /**
     * Changes the language through the OAuth factory, needing no session from this service, and
     * reports 0 or the first error code.
     */
    @Override
    public SCRATCHObservable<Integer> setLanguage(CommonEnums.Language language) {
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<>(true);

        final SCRATCHOperation<SCRATCHNoContent> operation = oAuthOperationFactory.createChangeLanguageOperation(language);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> operationResult) {
                if (operationResult.hasErrors()) {
                    SCRATCHOperationError firstError = operationResult.getErrors().get(0);
                    observable.notifyEvent(firstError.getCode());
                } else if (!operationResult.isCancelled()) {
                    observable.notifyEvent(0);
                }
            }
        });
        operation.start();

        return observable;
    }

    // Assistant operations

    @Override
    public SCRATCHObservableStateImpl<List<AssistantCard>> getMessages() {
        final SCRATCHObservableStateImpl<List<AssistantCard>> observable = new SCRATCHObservableStateImpl<>();

        // This is the only method that checks for a missing session. Without one, no operation is
        // built and an error is reported instead.
        final AuthenticationSession authenticationSession = getAuthenticationSession();
        if (authenticationSession != null) {
            final SCRATCHOperation<List<MessageItem>> operation = operationFactory
                    .createFetchMessagesOperation(authenticationSession);
            operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<List<MessageItem>>>() {
                @Override
                public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<List<MessageItem>> operationResult) {
                    if (operationResult.hasErrors()) {
                        observable.notifyErrors(operationResult.getErrors());
                    } else if (!operationResult.isCancelled()) {
                        List<MessageItem> messageItems = operationResult.getSuccessValue();
                        // Converts the message items into cards. This also adds a pharmacy card
                        // based on the active patient as it stands when the callback runs, not
                        // when getMessages was called.
                        List<AssistantCard> assistantCards = determineAssistantCardsFromMessageItems(messageItems);
                        observable.notifySuccess(assistantCards);
                    }
                }
            });
            operation.start();
        } else {
            // Reports an error with code 1025 before the observable is returned, through the
            // single-error notify method rather than the list form used elsewhere.
            observable.notifyError(new SCRATCHError(1025, ""));
        }

        return observable;
    }

    /**
     * Builds the assistant card list in steps: at most one pharmacy card derived from the active
     * patient, then one card per message item chosen by its type code, then a sort of the whole
     * list by the cards' natural ordering.
     */
    private List<AssistantCard> determineAssistantCardsFromMessageItems(List<MessageItem> messageItems) {
        List<AssistantCard> assistantCards = new ArrayList<>();

        Patient patient = getActivePatient();

        // A patient whose pharmacy list is null or empty gets a TransferCard. Otherwise a
        // RedeemKeyCard is added only when there is exactly one temporary pharmacy and no
        // associated ones. For example, a non-empty pharmacy list with one temporary and one
        // associated pharmacy adds neither card. safeItemCount is used so that null lists count as
        // zero.
        if (SCRATCHCollectionUtils.isNullOrEmpty(PatientUtils.getPharmacies(patient))) {
            TransferCard transferCard = new TransferCard();
            assistantCards.add(transferCard);
        } else if (SCRATCHCollectionUtils.safeItemCount(patient.getTemporaryPharmacies()) == 1
                && SCRATCHCollectionUtils.safeItemCount(patient.getAssociatedPharmacies()) == 0) {
            RedeemKeyCard redeemKeyCard = new RedeemKeyCard();
            assistantCards.add(redeemKeyCard);
        }

        // The pharmacy card is kept even when there are no messages. The early return skips the
        // sort, which a list of at most one card does not need.
        if (SCRATCHCollectionUtils.isNullOrEmpty(messageItems)) {
            return assistantCards;
        }

        // Each item maps to exactly one card, so the list grows by exactly one per message.
        // getType must be non-null, since equals is called on it.
        for (MessageItem messageItem : messageItems) {
            String type = messageItem.getType();
            // Type codes are compared as exact strings. A code absent from this chain, such as
            // "003" or "009", falls through to UnsupportedCard.
            if (type.equals("001")) {
                PrescriptionRenewalReminderCard prescriptionRenewalReminderCard = new PrescriptionRenewalReminderCard(messageItem);
                assistantCards.add(prescriptionRenewalReminderCard);
            } else if (type.equals("002")) {
                PrescriptionTermReminderCard prescriptionTermReminderCard = new PrescriptionTermReminderCard(messageItem);
                assistantCards.add(prescriptionTermReminderCard);
            } else if (type.equals("004")) {
                DeliveryConfirmationCard deliveryConfirmationCard = new DeliveryConfirmationCard(messageItem);
                assistantCards.add(deliveryConfirmationCard);
            } else if (type.equals("005")) {
                PickupConfirmationCard pickupConfirmationCard = new PickupConfirmationCard(messageItem);
                assistantCards.add(pickupConfirmationCard);
            } else if (type.equals("006")) {
                PatientFileUpdateCard patientFileUpdateCard = new PatientFileUpdateCard(messageItem);
                assistantCards.add(patientFileUpdateCard);
            } else if (type.equals("007")) {
                PatientInsuranceUpdateCard patientInsuranceUpdateCard = new PatientInsuranceUpdateCard(messageItem);
                assistantCards.add(patientInsuranceUpdateCard);
            } else if (type.equals("008")) {
                FormDepositCard formDepositCard = new FormDepositCard(messageItem);
                assistantCards.add(formDepositCard);
            } else if (type.equals("010")) {
                WelcomeMessageCard welcomeMessageCard = new WelcomeMessageCard(messageItem);
                assistantCards.add(welcomeMessageCard);
            } else {
                // Unrecognised types still produce a card, so the card count always equals the
                // message count plus the optional pharmacy card.
                UnsupportedCard unsupportedCard = new UnsupportedCard(messageItem);
                assistantCards.add(unsupportedCard);
            }
        }

        // Sorting requires AssistantCard to be Comparable. The pharmacy card added first has no
        // fixed position once the list is sorted.
        Collections.sort(assistantCards);

        return assistantCards;
    }

    /**
     * Forwards the action kind and message ID unchanged, and reports 0 or the first error's code.
     */
    @Override
    public SCRATCHObservable<Integer> applyMessageAction(final PPSEnums.MessageActionKinds action,
                                                         final long messageId) {
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<>(true);

        final AuthenticationSession authenticationSession = getAuthenticationSession();

        final SCRATCHOperation<BooleanResponse> operation = operationFactory
                .createApplyMessageActionOperation(authenticationSession, action, messageId);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<BooleanResponse>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<BooleanResponse> operationResult) {
                if (operationResult.hasErrors()) {
                    SCRATCHOperationError firstError = operationResult.getErrors().get(0);
                    observable.notifyEvent(firstError.getCode());
                } else if (!operationResult.isCancelled()) {
                    observable.notifyEvent(0);
                }
            }
        });
        operation.start();

        return observable;
    }

    // Pharmacy operations

    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> addPharmacy(String accessKey) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        // A single operation both adds the pharmacy to the cache and updates the patient, keyed
        // only by the access key, and no session is resolved here.
        final SCRATCHOperation<SCRATCHNoContent> operation = operationFactory
                .createAddPharmacyToCacheAndUpdatePatientOperation(accessKey);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> operationResult) {
                // Only errors are checked. Any result without errors, cancelled or not, is
                // reported as success with a new SCRATCHNoContent.
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else {
                    observable.notifySuccess(new SCRATCHNoContent());
                }
            }
        });
        operation.start();
        return observable;
    }

    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> removePharmacy(final String pharmacyId) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        // A pharmacy that is only temporary for the active patient is removed from the cache. Any
        // other pharmacy is removed by deleting the patient association through the association
        // factory. The choice is made at call time, before the operation starts.
        SCRATCHOperation<SCRATCHNoContent> operation = PatientUtils.isOnlyATemporaryPharmacy(getActivePatient(), pharmacyId)
                ? operationFactory.createRemovePharmacyFromCacheAndUpdatePatientOperation(pharmacyId)
                : associationOperationFactory.createDeletePatientAssociationOperation(pharmacyId);

        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> operationResult) {
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else {
                    // The removal is recorded in analytics only on the non-error path, whichever
                    // of the two operations ran.
                    Analytics.get().recordRemovePharmacy();
                    observable.notifySuccess(new SCRATCHNoContent());
                }
            }
        });
        operation.start();
        return observable;
    }

    // Dependent operations

    @Override
    public SCRATCHObservableStateImpl<SCRATCHNoContent> removeDependent(final String dependentId) {
        final SCRATCHObservableStateImpl<SCRATCHNoContent> observable = new SCRATCHObservableStateImpl<>();

        // Deletion goes through the association factory and is keyed only by the dependent's ID.
        SCRATCHOperation<SCRATCHNoContent> operation = associationOperationFactory.createDeleteDependentOperation(dependentId);
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> operationResult) {
                // As with the pharmacy methods, any result without errors counts as success,
                // including a cancelled one.
                if (operationResult.hasErrors()) {
                    observable.notifyErrors(operationResult.getErrors());
                } else {
                    observable.notifySuccess(new SCRATCHNoContent());
                }
            }
        });
        operation.start();
        return observable;
    }

    // Birth date operations

    @Override
    public SCRATCHObservable<Integer> configureBirthDate(LocalDate birthDate) {
        final SCRATCHObservableImpl<Integer> observable = new SCRATCHObservableImpl<>(true);

        // Device info is read when this method is called and sent together with the birth date.
        SCRATCHOperation<SCRATCHNoContent> operation = operationFactory.createConfigureBirthDateOperation(birthDate,
                deviceInfoProvider.getDeviceInfo());
        operation.didFinishEvent().subscribeOnce(new SCRATCHObservable.Callback<SCRATCHOperationResult<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, SCRATCHOperationResult<SCRATCHNoContent> operationResult) {
                if (operationResult.hasErrors()) {
                    SCRATCHOperationError firstError = operationResult.getErrors().get(0);
                    observable.notifyEvent(firstError.getCode());
                } else if (!operationResult.isCancelled()) {
                    observable.notifyEvent(0);
                }
            }
        });
        operation.start();

        return observable;
    }

    /**
     * Synchronous check for null only: null returns 10904, and any non-null date returns 0,
     * matching the 0-for-success convention of the Integer observables. No range or format check
     * is made.
     */
    @Override
    public int validateBirthDate(LocalDate birthDate) {
        if (birthDate == null) {
            return 10904;
        }

        return 0;
    }
}
