/*
 * Lists the operations the association feature can create: linking a profile, dependent or patient
 * to a code, removing links, managing codes, creating and deleting dependents, and fetching
 * associated patients, codes and pharmacies. Most methods that take an AuthenticationSession yield
 * an FPPSBaseResponse or BooleanResponse. Their same-purpose overloads without a session yield the
 * unwrapped entity or SCRATCHNoContent.
 */
package com.pelmera.core.association;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.association.entity.AssociationCode;
import com.pelmera.core.association.entity.AssociationPatientInfo;
import com.pelmera.core.association.entity.AssociationViewData;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.patient.entity.DependentPatient;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AssociationOperationFactory {
    /**
     * Takes no session. The form controller calls it with the raw code and a converted date of
     * birth, then starts the returned operation itself.
     */
    SCRATCHOperation<AssociationPatientInfo> createAssociatePatientWithCodeOperation(String code, Date dobDate);
    SCRATCHOperation<FPPSBaseResponse<AssociationPatientInfo>> createAssociateProfileWithCodeOperation(AuthenticationSession session, String code, Date dobDate);
    SCRATCHOperation<FPPSBaseResponse<AssociationPatientInfo>> createAssociateDependentWithCodeOperation(AuthenticationSession session, String code, Date dobDate);
    SCRATCHOperation<BooleanResponse> createDeleteProfileAssociationOperation(AuthenticationSession session, String profileId);
    SCRATCHOperation<SCRATCHNoContent> createDeletePatientAssociationOperation(String patientId);
    SCRATCHOperation<BooleanResponse> createDeleteDependentAssociationOperation(AuthenticationSession session, String dependentId);
    SCRATCHOperation<BooleanResponse> createDeleteProfileAssociationCodeOperation(AuthenticationSession session, String profileId, String associationCode);
    SCRATCHOperation<BooleanResponse> createDeleteExternalProfileAssociation(AuthenticationSession session, String profileId);
    SCRATCHOperation<FPPSBaseResponse<AssociationCode>> createCreateProfileAssociationCodeOperation(AuthenticationSession session, String profileId);
    SCRATCHOperation<FPPSBaseResponse<List<AssociationCode>>> createGetProfileAssociationCodesOperation(AuthenticationSession session, String profileId);
    SCRATCHOperation<FPPSBaseResponse<List<AssociationPatientInfo>>> createGetProfileAssociatedPatientsOperation(AuthenticationSession session);
    SCRATCHOperation<FPPSBaseResponse<List<AssociationPatientInfo>>> createGetDependentAssociatedPatientsOperation(AuthenticationSession session);
    SCRATCHOperation<FPPSBaseResponse<List<AssociationPatientInfo>>> createGetExternalAssociatedProfiles(AuthenticationSession session);
    /**
     * Overload pair: the session variant yields a response wrapping a String, while the
     * sessionless variant yields a DependentPatient.
     */
    SCRATCHOperation<FPPSBaseResponse<String>> createCreateDependentOperation(AuthenticationSession session, String firstName, String lastName, Date birthDate);
    SCRATCHOperation<DependentPatient> createCreateDependentOperation(String firstName, String lastName, Date birthDate);
    SCRATCHOperation<BooleanResponse> createShareAssociationCodeOperation(AuthenticationSession session, String code, String description, Date expiryDate, CommonEnums.Language language);
    /**
     * Overload pair: the sessionless variant yields SCRATCHNoContent, while the session variant
     * yields a BooleanResponse.
     */
    SCRATCHOperation<SCRATCHNoContent> createDeleteDependentOperation(String dependentId);
    SCRATCHOperation<BooleanResponse> createDeleteDependentOperation(AuthenticationSession session, String dependentId);
    SCRATCHOperation<List<AssociationViewData>> createFetchAssociatedPatientsAndCodesOperation();
    /**
     * Needs only pharmacy ids, with no session.
     */
    SCRATCHOperation<List<BranchSummary>> createFetchAssociatedPharmaciesOperation(List<String> pharmacyIds);
    /**
     * Takes a session but returns a map of code lists keyed by String, with no FPPSBaseResponse
     * wrapper.
     */
    SCRATCHOperation<Map<String, List<AssociationCode>>> createFetchAssociationCodesByPharmacyOperation(AuthenticationSession authenticationSession, List<String> pharmacyIds);
    /**
     * Overload pair: the session variant wraps the patient info in an FPPSBaseResponse, while the
     * sessionless one yields it directly.
     */
    SCRATCHOperation<FPPSBaseResponse<AssociationPatientInfo>> createCreateDependentFromCodeOperation(AuthenticationSession session, String code, Date dateOfBirth);
    SCRATCHOperation<AssociationPatientInfo> createCreateDependentFromCodeOperation(String code, Date dateOfBirth);
}
