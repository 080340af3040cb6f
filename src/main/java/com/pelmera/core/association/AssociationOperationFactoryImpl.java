/*
 * Creates the association operations in two forms. Most methods that take an AuthenticationSession
 * build a single FPPSSecureHttpOperation from three parts: the CoreScope captured at construction,
 * request parameters from the injected AssociationRequestFactory, and a JSON mapper matched to the
 * result type. The other methods construct composite operation classes. Their queues, and for most
 * of them ApplicationContext and PatientOperationFactory, are looked up from the scope at call
 * time. No method here starts the operation it returns.
 */
package com.pelmera.core.association;

import com.pelmera.CoreScope;
import com.pelmera.core.CommonEnums;
import com.pelmera.core.association.entity.AssociationCode;
import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.association.entity.AssociationViewData;
import com.pelmera.core.association.operation.AssociatePatientWithCodeSequentialOperation;
import com.pelmera.core.association.operation.CreateDependentFromCodeSequentialOperation;
import com.pelmera.core.association.operation.CreateDependentSequentialOperation;
import com.pelmera.core.association.operation.DeleteDependentSequentialOperation;
import com.pelmera.core.association.operation.DeletePatientAssociationSequentialOperation;
import com.pelmera.core.association.operation.FetchAssociatedPatientsAndCodesSequentialOperation;
import com.pelmera.core.association.operation.FetchAssociatedPharmaciesOperation;
import com.pelmera.core.association.operation.FetchAssociationCodesByPharmacyOperation;
import com.pelmera.core.operation.FPPSSecureHttpOperation;
import com.pelmera.core.operation.mapper.AssociationCodeResponseMapper;
import com.pelmera.core.operation.mapper.AssociationCodesResponseMapper;
import com.pelmera.core.operation.mapper.AssociationPatientInfoListResponseMapper;
import com.pelmera.core.operation.mapper.AssociationPatientInfoResponseMapper;
import com.pelmera.core.operation.mapper.CreateDependentResponseMapper;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.info.BranchService;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.json.map.BooleanResponseJsonMapper;
import com.pelmera.mapharmacie.core.patient.PatientOperationFactory;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AssociationOperationFactoryImpl implements AssociationOperationFactory {
    /**
     * Captured once per factory instance. It is passed to every HTTP operation builder and is also
     * used to look up dependencies for the composite operations.
     */
    private final CoreScope scope = CoreScope.get();
    /**
     * Supplies the request parameters for every secure HTTP operation; the methods forward their
     * arguments to it unchanged.
     */
    private final AssociationRequestFactory requestFactory;

    public AssociationOperationFactoryImpl(AssociationRequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }

    /**
     * Shares AssociationPatientInfoResponseMapper with the dependent and dependent-from-code
     * variants; only the request-parameter method differs among the three.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<AssociationPatientInfo>> createAssociateProfileWithCodeOperation(AuthenticationSession authenticationSession, String code, Date dobDate) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<AssociationPatientInfo>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createAssociateProfileWithCodeHttpRequestParameters(authenticationSession, code, dobDate))
                .httpJsonResponseMapper(new AssociationPatientInfoResponseMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<FPPSBaseResponse<AssociationPatientInfo>> createAssociateDependentWithCodeOperation(AuthenticationSession authenticationSession, String code, Date dobDate) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<AssociationPatientInfo>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createAssociateDependentWithCodeHttpRequestParameters(authenticationSession, code, dobDate))
                .httpJsonResponseMapper(new AssociationPatientInfoResponseMapper())
                .build();
    }

    /**
     * The delete and share calls all use BooleanResponseJsonMapper, so their results come back as
     * BooleanResponse rather than an entity.
     */
    @Override
    public SCRATCHOperation<BooleanResponse> createDeleteProfileAssociationOperation(AuthenticationSession authenticationSession, String profileId) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createDeleteProfileAssociationHttpRequestParameters(authenticationSession, profileId))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createDeleteDependentAssociationOperation(AuthenticationSession authenticationSession, String dependentId) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createDeleteDependentAssociationHttpRequestParameters(authenticationSession, dependentId))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createDeleteProfileAssociationCodeOperation(AuthenticationSession authenticationSession, String profileId, String code) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createDeleteProfileAssociationCodeHttpRequestParameters(authenticationSession, profileId, code))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createDeleteExternalProfileAssociation(AuthenticationSession authenticationSession, String profileId) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createDeleteExternalProfileAssociationHttpRequestParameters(authenticationSession, profileId))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Maps the response to a single AssociationCode, whereas the next method maps a list through
     * AssociationCodesResponseMapper.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<AssociationCode>> createCreateProfileAssociationCodeOperation(AuthenticationSession authenticationSession, String profileId) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<AssociationCode>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createCreateProfileAssociationCodeHttpRequestParameters(authenticationSession, profileId))
                .httpJsonResponseMapper(new AssociationCodeResponseMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<FPPSBaseResponse<List<AssociationCode>>> createGetProfileAssociationCodesOperation(AuthenticationSession authenticationSession, String profileId) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<List<AssociationCode>>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetProfileAssociationCodesHttpRequestParameters(authenticationSession, profileId))
                .httpJsonResponseMapper(new AssociationCodesResponseMapper())
                .build();
    }

    /**
     * The three list queries share AssociationPatientInfoListResponseMapper and take nothing but
     * the session. They differ only in the request-parameter method that builds the call.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<List<AssociationPatientInfo>>> createGetProfileAssociatedPatientsOperation(AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<List<AssociationPatientInfo>>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetProfileAssociatedPatientsHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new AssociationPatientInfoListResponseMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<FPPSBaseResponse<List<AssociationPatientInfo>>> createGetDependentAssociatedPatientsOperation(AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<List<AssociationPatientInfo>>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetDependentAssociatedPatientsHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new AssociationPatientInfoListResponseMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<FPPSBaseResponse<List<AssociationPatientInfo>>> createGetExternalAssociatedProfiles(AuthenticationSession authenticationSession) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<List<AssociationPatientInfo>>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createGetExternalAssociatedProfilesHttpRequestParameters(authenticationSession))
                .httpJsonResponseMapper(new AssociationPatientInfoListResponseMapper())
                .build();
    }

    /**
     * Maps the create response through CreateDependentResponseMapper into a String payload. The
     * sessionless overload further down builds a CreateDependentSequentialOperation instead.
     */
    @Override
    public SCRATCHOperation<FPPSBaseResponse<String>> createCreateDependentOperation(AuthenticationSession authenticationSession, String firstname, String lastname, Date birthDate) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<String>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createCreateDependentHttpRequestParameters(authenticationSession, firstname, lastname, birthDate))
                .httpJsonResponseMapper(new CreateDependentResponseMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<FPPSBaseResponse<AssociationPatientInfo>> createCreateDependentFromCodeOperation(AuthenticationSession session, String code, Date dateOfBirth) {
        return new FPPSSecureHttpOperation.Builder<FPPSBaseResponse<AssociationPatientInfo>>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createCreateDependentFromCodeHttpRequestParameters(session, code, dateOfBirth))
                .httpJsonResponseMapper(new AssociationPatientInfoResponseMapper())
                .build();
    }
    @Override
    public SCRATCHOperation<BooleanResponse> createDeleteDependentOperation(AuthenticationSession authenticationSession, String dependentId) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createDeleteDependentHttpRequestParameters(authenticationSession, dependentId))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    @Override
    public SCRATCHOperation<BooleanResponse> createShareAssociationCodeOperation(AuthenticationSession authenticationSession, String code, String description, Date expiryDate, CommonEnums.Language language) {
        return new FPPSSecureHttpOperation.Builder<BooleanResponse>()
                .coreScope(scope)
                .httpRequestParameter(requestFactory.createShareAssociationCodeHttpRequestParameters(authenticationSession, code, description, expiryDate, language))
                .httpJsonResponseMapper(new BooleanResponseJsonMapper())
                .build();
    }

    /**
     * Passes this factory into the composite along with the unchanged code and date. The queues,
     * ApplicationContext and PatientOperationFactory are resolved from the scope on each call, not
     * cached in fields.
     */
    @Override
    public SCRATCHOperation<AssociationPatientInfo> createAssociatePatientWithCodeOperation(String code, Date dobDate) {
        return new AssociatePatientWithCodeSequentialOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(ApplicationContext.class),
                scope.get(PatientOperationFactory.class),
                this,
                code,
                dobDate
        );
    }

    @Override
    public SCRATCHOperation<SCRATCHNoContent> createDeletePatientAssociationOperation(String patientId) {
        return new DeletePatientAssociationSequentialOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(ApplicationContext.class),
                scope.get(PatientOperationFactory.class),
                this,
                patientId
        );
    }
    /**
     * Takes a session yet builds a composite operation rather than a direct HTTP call. It gets no
     * ApplicationContext, so its inputs are the queues, this factory, the caller's session and the
     * pharmacy ids.
     */
    @Override
    public SCRATCHOperation<Map<String, List<AssociationCode>>> createFetchAssociationCodesByPharmacyOperation(AuthenticationSession authenticationSession, List<String> pharmacyIds) {
        return new FetchAssociationCodesByPharmacyOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                this,
                authenticationSession,
                pharmacyIds
        );
    }

    /**
     * The only composite here that does not receive this factory; it uses BranchService from the
     * scope with the given pharmacy ids.
     */
    @Override
    public SCRATCHOperation<List<BranchSummary>> createFetchAssociatedPharmaciesOperation(List<String> pharmacyIds) {
        return new FetchAssociatedPharmaciesOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(BranchService.class),
                pharmacyIds
        );
    }

    /**
     * Takes no arguments, so everything the operation needs comes from the scope and this factory.
     */
    @Override
    public SCRATCHOperation<List<AssociationViewData>> createFetchAssociatedPatientsAndCodesOperation() {
        return new FetchAssociatedPatientsAndCodesSequentialOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(ApplicationContext.class),
                this
        );
    }

    /**
     * Sessionless overload of the HTTP version above. The same code and date go into
     * CreateDependentFromCodeSequentialOperation with the scope's queues, ApplicationContext and
     * PatientOperationFactory.
     */
    @Override
    public SCRATCHOperation<AssociationPatientInfo> createCreateDependentFromCodeOperation(String code, Date dateOfBirth) {
        return new CreateDependentFromCodeSequentialOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(ApplicationContext.class),
                scope.get(PatientOperationFactory.class),
                this,
                code,
                dateOfBirth);
    }

    @Override
    public SCRATCHOperation<DependentPatient> createCreateDependentOperation(String firstname, String lastname, Date dobDate) {
        return new CreateDependentSequentialOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(ApplicationContext.class),
                scope.get(PatientOperationFactory.class),
                this,
                firstname,
                lastname,
                dobDate);
    }

    /**
     * Yields SCRATCHNoContent, unlike the session overload, which yields a BooleanResponse.
     */
    @Override
    public SCRATCHOperation<SCRATCHNoContent> createDeleteDependentOperation(String dependentId) {
        return new DeleteDependentSequentialOperation(
                scope.get(SCRATCHOperationQueue.class),
                scope.get(SCRATCHDispatchQueue.class),
                scope.get(ApplicationContext.class),
                scope.get(PatientOperationFactory.class),
                this,
                dependentId);
    }
}
