/*
 * Builds every patient-related operation the core asks for: single HTTP requests and larger
 * operation classes that take several inputs. The single-request methods all follow one pattern.
 * Each asks the injected PatientRequestFactory for the request parameters matching its own name,
 * pairs them with a freshly created JSON response mapper and the shared CoreScope in an operation
 * builder, and returns what build() produces. The remaining methods instead construct a dedicated
 * operation class. They resolve the operation queue, the dispatch queue and any needed services
 * such as ApplicationContext from the scope at call time, and most of them pass this factory
 * along. The only state is three final fields set at construction, so one instance can hand out
 * any number of operations.
 */
package com.pelmera.mapharmacie.core.patient;

import com.pelmera.CoreScope;
import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.api.ErrorsToIgnoreProvider;
import com.pelmera.core.birthdate.operation.ConfigureBirthDateOperation;
import com.pelmera.core.operation.FPPSHttpOperation;
import com.pelmera.core.operation.FPPSSecureHttpOperation;
import com.pelmera.core.operation.mapper.AddInsuranceCardBookEntryResponseMapper;
import com.pelmera.core.operation.mapper.AddressBookResponseMapper;
import com.pelmera.core.operation.mapper.ContactBookResponseMapper;
import com.pelmera.core.operation.mapper.InsuranceCardBookEntryResponseMapper;
import com.pelmera.core.operation.mapper.InsuranceCardBookResponseMapper;
import com.pelmera.core.operation.mapper.OrderRenewalResponseMapper;
import com.pelmera.core.operation.mapper.PatientClinicResponseMapper;
import com.pelmera.core.operation.mapper.PatientMessagesResponseMapper;
import com.pelmera.core.operation.mapper.PatientPhotoResponseMapper;
import com.pelmera.core.operation.mapper.PharmacyCacheResponseMapper;
import com.pelmera.core.operation.mapper.ProfileConfigurationResponseMapper;
import com.pelmera.core.operation.mapper.RealTimeShippingTimeFramesResponseMapper;
import com.pelmera.core.operation.mapper.RenewalBehaviorResponseMapper;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.PrescriptionListViewData;
import com.pelmera.mapharmacie.core.controller.ProfileViewData;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.json.map.BooleanResponseJsonMapper;
import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCardBook;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.core.patient.entity.PatientFileTransfer;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.pelmera.mapharmacie.core.patient.entity.PriorxContact;
import com.pelmera.mapharmacie.core.patient.entity.Renewal;
import com.pelmera.mapharmacie.core.patient.entity.RenewalBehavior;
import com.pelmera.mapharmacie.core.patient.entity.utils.ContactBookUtils;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.pelmera.mapharmacie.core.patient.operation.AddPharmacyToCacheSequentialOperation;
import com.pelmera.mapharmacie.core.patient.operation.FetchAuthenticatedPatientSequentialOperation;
import com.pelmera.mapharmacie.core.patient.operation.FetchCompleteDependentConfigurationSequentialOperation;
import com.pelmera.mapharmacie.core.patient.operation.FetchCompleteProfileConfigurationSequentialOperation;
import com.pelmera.mapharmacie.core.patient.operation.FetchDependentPatientsOperation;
import com.pelmera.mapharmacie.core.patient.operation.FetchMessagesSequentialOperation;
import com.pelmera.mapharmacie.core.patient.operation.FetchPatientContactOperation;
import com.pelmera.mapharmacie.core.patient.operation.FetchPatientPrescriptionsAndTimeFramesOperation;
import com.pelmera.mapharmacie.core.patient.operation.FetchPatientProfileOperation;
import com.pelmera.mapharmacie.core.patient.operation.GetTimeFramesOperation;
import com.pelmera.mapharmacie.core.patient.operation.RemovePharmacyFromCacheSequentialOperation;
import com.pelmera.mapharmacie.core.patient.operation.SubmitInsuranceCardBookSequentialOperation;
import com.pelmera.mapharmacie.core.patient.operation.SubmitUpdateContactBookSequentialOperation;
import com.pelmera.mapharmacie.core.patient.operation.SubmitUpdatePatientContactOperation;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

import java.util.List;

/**
 * Each factory method creates a new operation object and a new response mapper on every call;
 * nothing is cached between calls, so two calls with identical arguments return two independent
 * operations that share only the scope, the request factory and the JSON parser.
 */
public class PatientOperationFactoryImpl implements PatientOperationFactory {
    /**
     * Taken from CoreScope.get() once, when the instance is constructed. The queues,
     * ApplicationContext and other services are looked up from it only inside each factory method.
     * They must therefore be registered in the scope by the time a method is called, not
     * necessarily when the factory is built.
     */
    private final CoreScope scope = CoreScope.get();
    /**
     * Source of the request parameters for every single-request method. Each createXOperation here
     * calls the matching createXHttpRequestParameters method and forwards its own arguments
     * unchanged and in the same order.
     */
    private final PatientRequestFactory requestFactory;
    /**
     * Read only by createGetMessagesOperation, where it is handed to
     * PatientMessagesResponseMapper; every other mapper in this class is constructed without it.
     */
    private final SCRATCHJsonParser jsonParser;

    /**
     * Both collaborators are stored exactly as given, without any null check, so a missing request
     * factory or parser shows up only when a method that reads that field runs.
     */
    public PatientOperationFactoryImpl(final PatientRequestFactory requestFactory,
                                       final SCRATCHJsonParser jsonParser) {
        this.requestFactory = requestFactory;
        this.jsonParser = jsonParser;
    }

    /**
     * Requests the signed-in patient's profile configuration. ProfileConfigurationResponseMapper
     * decodes the reply into a Patient wrapped in FPPSBaseResponse, so the caller still sees the
     * response envelope and must unwrap it.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<Patient>> createGetProfileConfigurationOperation(final AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<Patient>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetProfileConfigurationHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new ProfileConfigurationResponseMapper())
                .build();
    }

    /**
     * Same builder setup and the same ProfileConfigurationResponseMapper as
     * createGetProfileConfigurationOperation. Only the request parameters differ, so a dependent's
     * configuration comes back as the same Patient type and can be handled by the same code paths.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<Patient>> createGetDependentConfigurationOperation(final AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<Patient>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetDependentConfigurationHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new ProfileConfigurationResponseMapper())
                .build();
    }

    /**
     * clinicPin goes straight into the request parameters without any check here;
     * PatientClinicResponseMapper turns the reply into a PatientClinic inside FPPSBaseResponse.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<PatientClinic>> createGetPatientClinicOperation(final AuthenticationSession authenticationSession,
                                                                                             final String clinicPin) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<PatientClinic>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetPatientClinicHttpRequestParameters(authenticationSession, clinicPin))
                .httpJsonResponseMapper(new PatientClinicResponseMapper())
                .build();
    }

    /**
     * Takes only the session; the whole address book comes back in one response, decoded by
     * AddressBookResponseMapper into an AddressBook.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<AddressBook>> createGetAddressBookOperation(final AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<AddressBook>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetAddressBookHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new AddressBookResponseMapper())
                .build();
    }

    /**
     * The add, update and remove address book operations all reply with a BooleanResponse decoded
     * by BooleanResponseJsonMapper. Each call builds its own mapper instance, so no mapper is
     * shared between operations.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createAddAddressBookEntryOperation(final AuthenticationSession authenticationSession,
                                                                                final AddressBookItem entry) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>().coreScope(scope)
                .httpRequestParameter(requestFactory.createAddAddressBookEntryHttpRequestParameters(authenticationSession, entry))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Takes the same AddressBookItem type as the add operation. Which stored entry gets changed is
     * decided by the request parameters built from that item, not by anything this method checks.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createUpdateAddressBookEntryOperation(final AuthenticationSession authenticationSession,
                                                                                   final AddressBookItem entry) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>().coreScope(scope)
                .httpRequestParameter(requestFactory.createUpdateAddressBookEntryHttpRequestParameters(authenticationSession, entry))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * The entry is identified only by its int id. For example, removing entry 12 passes 12
     * straight to createRemoveAddressBookEntryHttpRequestParameters; no range or existence check
     * happens here.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createRemoveAddressBookEntryOperation(final AuthenticationSession authenticationSession,
                                                                                   final int entryId) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>().coreScope(scope)
                .httpRequestParameter(requestFactory.createRemoveAddressBookEntryHttpRequestParameters(authenticationSession, entryId))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Reads the contact book in one request; ContactBookResponseMapper builds the ContactBook that
     * the update operation below sends back.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<ContactBook>> createGetContactBookOperation(final AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<ContactBook>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetContactBookHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new ContactBookResponseMapper())
                .build();
    }

    /**
     * Sends the whole ContactBook in one request rather than individual changes; success or
     * failure comes back as a BooleanResponse.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createUpdateContactBookOperation(final AuthenticationSession authenticationSession,
                                                                              final ContactBook contactBook) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createUpdateContactBookHttpRequestParameters(authenticationSession, contactBook))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Fetches the photo for the given patientCode, which may differ from the session's own
     * patient; PatientPhotoResponseMapper decodes it into a PatientPhoto.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<PatientPhoto>> createGetPhotoOperation(final AuthenticationSession authenticationSession,
                                                                                    final String patientCode) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<PatientPhoto>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetPhotoHttpRequestParameters(authenticationSession, patientCode))
                .httpJsonResponseMapper(new PatientPhotoResponseMapper())
                .build();
    }

    /**
     * base64Data is forwarded as it is. This method does not encode, validate or size-check it, so
     * the caller must supply photo data that is already base64 text.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createSetPhotoOperation(final AuthenticationSession authenticationSession,
                                                                     final String base64Data) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>().coreScope(scope)
                .httpRequestParameter(requestFactory.createSetPhotoHttpRequestParameters(authenticationSession, base64Data))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * The card book is requested per patientCode; InsuranceCardBookResponseMapper turns the reply
     * into an InsuranceCardBook.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<InsuranceCardBook>> createGetInsuranceCardBookOperation(final AuthenticationSession authenticationSession,
                                                                                                     final String patientCode) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<InsuranceCardBook>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetInsuranceCardBookHttpRequestParameters(authenticationSession, patientCode))
                .httpJsonResponseMapper(new InsuranceCardBookResponseMapper())
                .build();
    }

    /**
     * Unlike the other add operations in this class, this one decodes to an FPPSBaseResponse of
     * Integer through AddInsuranceCardBookEntryResponseMapper, so the caller receives a number
     * back instead of a plain BooleanResponse.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<Integer>> createAddInsuranceCardBookEntryOperation(final AuthenticationSession authenticationSession, final InsuranceCard insuranceCard) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<Integer>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createAddInsuranceCardBookEntryHttpRequestParameters(authenticationSession, insuranceCard))
                .httpJsonResponseMapper(new AddInsuranceCardBookEntryResponseMapper())
                .build();
    }

    /**
     * Entries are addressed by codeRmed, the same int key that
     * createGetInsuranceCardBookEntryOperation uses to read a single entry.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createRemoveInsuranceCardBookEntryBookItemOperation(final AuthenticationSession authenticationSession,
                                                                                                 final int codeRmed) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createRemoveInsuranceCardBookEntryHttpRequestParameters(authenticationSession, codeRmed))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Takes two lists, codesRmed and patientsCode, and passes both to the request factory
     * unchanged. How the two are paired, and what an empty list means, is not decided in this
     * method.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createSubmitInsuranceCardsOperation(final AuthenticationSession authenticationSession,
                                                                                 final List<Integer> codesRmed,
                                                                                 final List<String> patientsCode) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createSubmitInsuranceCardsHttpRequestParameters(authenticationSession, codesRmed, patientsCode))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Returns a SubmitInsuranceCardBookSequentialOperation rather than a single request. It
     * receives both queues from the scope, this factory, the session and only the patient codes,
     * without the card codes that createSubmitInsuranceCardsOperation takes.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createSubmitInsuranceCardBookOperation(final AuthenticationSession authenticationSession,
                                                                                     final List<String> patientsCode) {
        return new SubmitInsuranceCardBookSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                                                              scope.get(SCRATCHDispatchQueue.class),
                                                              this,
                                                              authenticationSession,
                                                              patientsCode);
    }

    /**
     * Reads one card by its codeRmed; InsuranceCardBookEntryResponseMapper produces an
     * InsuranceCard wrapped in FPPSBaseResponse.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<InsuranceCard>> createGetInsuranceCardBookEntryOperation(final AuthenticationSession authenticationSession,
                                                                                                      final int codeRmed) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<InsuranceCard>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetInsuranceCardBookEntryHttpRequestParameters(authenticationSession, codeRmed))
                .httpJsonResponseMapper(new InsuranceCardBookEntryResponseMapper())
                .build();
    }

    /**
     * The only operation in this class built with FPPSHttpOperation.Builder instead of
     * FPPSSecureHttpOperation.Builder. It is still given the session for its request parameters,
     * so changing the builder class changes how this request is sent compared with every other one
     * here.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createOrderPatientFileTransferOperation(final AuthenticationSession authenticationSession,
                                                                                     final PatientFileTransfer patientFileTransferOrder) {
        return new FPPSHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createOrderPatientFileTransferHttpRequestParameters(authenticationSession, patientFileTransferOrder))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * The renewal order is sent as one Renewal object; OrderRenewalResponseMapper decodes the
     * reply to an Integer inside FPPSBaseResponse rather than a BooleanResponse.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<Integer>> createOrderRenewalOperation(final AuthenticationSession authenticationSession, final Renewal renewalOrder) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<Integer>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createOrderRenewalHttpRequestParameters(authenticationSession, renewalOrder))
                .httpJsonResponseMapper(new OrderRenewalResponseMapper())
                .build();
    }

    /**
     * Sends one PriorxContact to every pharmacy code in pharmaciesCode in a single request. The
     * list reference is passed on without checks here, so changes to it before the request factory
     * reads it would affect what is sent.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createSubmitContactToPharmaciesOperation(final AuthenticationSession authenticationSession,
                                                                                      final PriorxContact contactInformation,
                                                                                      final List<String> pharmaciesCode) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createSubmitContactToPharmaciesHttpRequestParameters(authenticationSession, contactInformation, pharmaciesCode))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * The only single-request method built without a session:
     * createGetRenewalBehaviorHttpRequestParameters takes no arguments, so the same request is
     * built no matter who is signed in.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<RenewalBehavior>> createGetRenewalBehaviorOperation() {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<RenewalBehavior>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetRenewalBehaviorHttpRequestParameters())
                .httpJsonResponseMapper(new RenewalBehaviorResponseMapper())
                .build();
    }

    /**
     * Yields the plain message list, unlike createGetMessagesOperation, which returns the
     * FPPSBaseResponse envelope. FetchMessagesSequentialOperation is given both queues, the
     * session, the ApplicationContext from the scope and this factory instance.
     */
    @Override
    public SCRATCHOperation<List<MessageItem>> createFetchMessagesOperation(final AuthenticationSession authenticationSession) {
        return new FetchMessagesSequentialOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                authenticationSession,
                scope.get(ApplicationContext.class),
                this
        );
    }

    /**
     * PatientMessagesResponseMapper is the only mapper here built with arguments. It receives this
     * call's session and the shared jsonParser, so each operation's mapper is bound to the session
     * it was created for.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<List<MessageItem>>> createGetMessagesOperation(final AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<List<MessageItem>>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetMessagesHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new PatientMessagesResponseMapper(authenticationSession, jsonParser))
                .build();
    }

    /**
     * kind selects the action from PPSEnums.MessageActionKinds and id is forwarded as a long; both
     * go into the request parameters unchanged and the reply is a BooleanResponse.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createApplyMessageActionOperation(final AuthenticationSession authenticationSession,
                                                                               final PPSEnums.MessageActionKinds kind,
                                                                               final long id) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createApplyMessageActionHttpRequestParameters(authenticationSession, kind, id))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * First name, last name and birthdate are sent together in one request, so the caller must
     * pass current values for fields it does not mean to change.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createUpdateProfileOperation(final AuthenticationSession authenticationSession,
                                                                          final String firstName,
                                                                          final String lastName,
                                                                          final LocalDate birthdate) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createUpdateProfileHttpRequestParameters(authenticationSession, firstName, lastName, birthdate))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Unlike createUpdateProfileOperation, takes a patientCode to pick the dependent and no last
     * name; only the first name and birthdate are sent for that code.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createUpdateDependentOperation(final AuthenticationSession authenticationSession,
                                                                            final String patientCode,
                                                                            final String firstName,
                                                                            final LocalDate birthdate) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createUpdateDependentHttpRequestParameters(authenticationSession, patientCode, firstName, birthdate))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Takes no arguments. The operation gets both queues, the ApplicationContext and this factory,
     * so any session it uses does not come from the caller.
     */
    @Override
    public SCRATCHOperation<AuthenticatedPatient> createFetchAuthenticatedPatientSequentialOperation() {
        return new FetchAuthenticatedPatientSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                                                                scope.get(SCRATCHDispatchQueue.class),
                                                                scope.get(ApplicationContext.class),
                                                                this);
    }

    /**
     * The authenticated Patient is the only input supplied by the caller; the operation also gets
     * both queues from the scope and this factory, and produces a list of DependentPatient.
     */
    @Override
    public SCRATCHOperation<List<DependentPatient>> createFetchDependentPatientsOperation(final Patient authenticatedPatient) {
        return new FetchDependentPatientsOperation(scope.get(SCRATCHOperationQueue.class),
                                                   scope.get(SCRATCHDispatchQueue.class),
                                                   this,
                                                   authenticatedPatient);
    }

    /**
     * loadPrescriptions is forwarded as a plain flag. ContactBookUtils and ApplicationContext are
     * resolved from the scope on each call, alongside both queues and this factory.
     */
    @Override
    public SCRATCHOperation<PatientContact> createFetchPatientContactOperation(final AuthenticationSession authenticationSession,
                                                                               final boolean loadPrescriptions) {
        return new FetchPatientContactOperation(scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(ApplicationContext.class),
                scope.get(ContactBookUtils.class),
                this,
                authenticationSession,
                loadPrescriptions);
    }

    /**
     * Every argument is forwarded unchanged. Which sub-requests run is decided inside the
     * operation.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createSubmitUpdatePatientContactOperation(final Patient patient,
                                                                                        final ContactBook contactBook,
                                                                                        final String firstName,
                                                                                        final String lastName,
                                                                                        final LocalDate birthdate,
                                                                                        final boolean updateContactBook,
                                                                                        final boolean updateProfile) {
        // A Patient is passed here where most other methods take an AuthenticationSession; the
        // queues and ApplicationContext are resolved from the scope on each call.
        return new SubmitUpdatePatientContactOperation(scope.get(SCRATCHOperationQueue.class),
                                                       scope.get(SCRATCHDispatchQueue.class),
                                                       scope.get(ApplicationContext.class),
                                                       this,
                                                       patient,
                                                       contactBook,
                                                       firstName,
                                                       lastName,
                                                       birthdate,
                                                       updateContactBook,
                                                       updateProfile);
    }

    /**
     * Bundles a ContactBook with a list of pharmacy codes into one
     * SubmitUpdateContactBookSequentialOperation. It receives both queues, this factory and the
     * session, and returns SCRATCHNoContent rather than a BooleanResponse.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createSubmitUpdateContactBookSequentialOperation(final AuthenticationSession authenticationSession,
                                                                                               final ContactBook contactBook,
                                                                                               final List<String> pharmaciesCode) {
        return new SubmitUpdateContactBookSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                                                              scope.get(SCRATCHDispatchQueue.class),
                                                              this,
                                                              authenticationSession,
                                                              contactBook,
                                                              pharmaciesCode);
    }

    /**
     * The caller's ProfileViewData goes in alongside the session, and the operation's result type
     * is also ProfileViewData. This is the only method that resolves ErrorsToIgnoreProvider from
     * the scope.
     */
    @Override
    public SCRATCHOperation<ProfileViewData> createFetchPatientProfileOperation(final AuthenticationSession authenticationSession,
                                                                                final ProfileViewData viewData) {
        return new FetchPatientProfileOperation(scope.get(SCRATCHOperationQueue.class),
                                                scope.get(SCRATCHDispatchQueue.class),
                                                scope.get(ApplicationContext.class),
                                                scope.get(ErrorsToIgnoreProvider.class),
                                                scope.get(ContactBookUtils.class),
                                                this,
                                                authenticationSession,
                                                viewData);
    }

    /**
     * Takes no arguments and is the only method that resolves BranchService from the scope; it
     * also gets both queues, the ApplicationContext and this factory.
     */
    @Override
    public SCRATCHOperation<PrescriptionListViewData> createFetchPatientPrescriptionsAndTimeFramesOperation() {
        return new FetchPatientPrescriptionsAndTimeFramesOperation(scope.get(SCRATCHOperationQueue.class),
                                                                   scope.get(SCRATCHDispatchQueue.class),
                                                                   scope.get(ApplicationContext.class),
                                                                   scope.get(BranchService.class),
                                                                   this);
    }

    /**
     * Returns the patient's stored pharmacy list as FPPSPharmacy entries, decoded by
     * PharmacyCacheResponseMapper.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<List<FPPSPharmacy>>> createGetPharmacyCacheOperation(final AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<List<FPPSPharmacy>>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetPharmacyCacheHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new PharmacyCacheResponseMapper())
                .build();
    }

    /**
     * Adds one pharmacy code to the list that createGetPharmacyCacheOperation reads; the reply is
     * a BooleanResponse.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createAddPharmacyToCacheOperation(final AuthenticationSession authenticationSession, final String pharmacyCode) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createAddPharmacyToCacheHttpRequestParameters(authenticationSession, pharmacyCode))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Mirror of the add operation above: same session and single pharmacy code, and the same
     * BooleanResponseJsonMapper.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createRemovePharmacyFromCacheOperation(final AuthenticationSession authenticationSession, final String pharmacyCode) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createRemovePharmacyFromCacheHttpRequestParameters(authenticationSession, pharmacyCode))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Only a pharmacy code is supplied here. Unlike createAddPharmacyToCacheOperation there is no
     * session parameter, and the result is SCRATCHNoContent; the operation gets the
     * ApplicationContext and this factory besides both queues.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createAddPharmacyToCacheAndUpdatePatientOperation(String pharmacyCode) {
        return new AddPharmacyToCacheSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                                                   scope.get(SCRATCHDispatchQueue.class),
                                                   scope.get(ApplicationContext.class),
                                                   this,
                                                   pharmacyCode);
    }

    /**
     * Same inputs as the add-and-update counterpart above, with
     * RemovePharmacyFromCacheSequentialOperation in its place.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createRemovePharmacyFromCacheAndUpdatePatientOperation(String pharmacyCode) {
        return new RemovePharmacyFromCacheSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                                                   scope.get(SCRATCHDispatchQueue.class),
                                                   scope.get(ApplicationContext.class),
                                                   this,
                                                   pharmacyCode);
    }

    /**
     * Yields a bare Patient, unlike createGetProfileConfigurationOperation, which returns the
     * FPPSBaseResponse envelope; the operation gets both queues, this factory and the session.
     */
    @Override
    public SCRATCHOperation<Patient> createFetchCompleteProfileConfigurationOperation(final AuthenticationSession authenticationSession) {
        return new FetchCompleteProfileConfigurationSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                                                                scope.get(SCRATCHDispatchQueue.class),
                                                                this,
                                                                authenticationSession);
    }

    /**
     * Dependent counterpart of the method above, with the same inputs and the same bare Patient
     * result type.
     */
    @Override
    public SCRATCHOperation<Patient> createFetchCompleteDependentConfigurationOperation(
            final AuthenticationSession authenticationSession) {
        return new FetchCompleteDependentConfigurationSequentialOperation(scope.get(SCRATCHOperationQueue.class),
                                                                      scope.get(SCRATCHDispatchQueue.class),
                                                                      this,
                                                                      authenticationSession);
    }

    /**
     * Produces a TimeFrames value for one patientCode, unlike
     * createGetRealTimeShippingTimeFramesOperation, which returns a raw list of TimeFrame inside
     * FPPSBaseResponse.
     */
    @Override
    public SCRATCHOperation<TimeFrames> createGetTimeFramesOperation(final AuthenticationSession authenticationSession, final String patientCode) {
        return new GetTimeFramesOperation(scope.get(SCRATCHOperationQueue.class),
                                          scope.get(SCRATCHDispatchQueue.class),
                                          this,
                                          authenticationSession,
                                          patientCode);
    }

    /**
     * The time frames are requested for one pharmacyPin and one PPSEnums.ShippingKinds value;
     * RealTimeShippingTimeFramesResponseMapper decodes the reply.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<List<TimeFrame>>> createGetRealTimeShippingTimeFramesOperation(
            final AuthenticationSession authenticationSession,
            final String pharmacyPin,
            final PPSEnums.ShippingKinds shippingKind) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<List<TimeFrame>>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetRealTimeShippingTimeFramesHttpRequestParameters(authenticationSession, pharmacyPin, shippingKind))
                .httpJsonResponseMapper(new RealTimeShippingTimeFramesResponseMapper())
                .build();
    }

    /**
     * Builds ConfigureBirthDateOperation with the birth date. The factory it receives is looked up
     * from the scope by the PatientOperationFactory type rather than being this instance, so it is
     * whichever implementation the scope has registered.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createConfigureBirthDateOperation(
            final LocalDate birthDate,
            final DeviceInfo deviceInfo) {
        return new ConfigureBirthDateOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(PatientOperationFactory.class),
                scope.get(ApplicationContext.class),
                birthDate
        );
    }
}
