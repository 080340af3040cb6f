package com.pelmera.mapharmacie.core.patient;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.operation.response.BooleanResponse;
import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.controller.PrescriptionListViewData;
import com.pelmera.mapharmacie.core.controller.ProfileViewData;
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
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

import java.util.List;

/**
 * Patient Operation Factory
 *
 * <p>This Factory is responsible for creating all operations related to Patient data manipulation
 */
public interface PatientOperationFactory
{
    /**
     * Returns an operation to get Patient
     *
     * @param authenticationSession current client authentication session
     * @return operation to fetch Patient
     */
    SCRATCHOperation<Patient> createFetchCompleteProfileConfigurationOperation(AuthenticationSession authenticationSession);

    /**
     * Returns an operation to fetch the complete dependent configuration
     *
     * @param authenticationSession current client authentication session
     * @return operation to fetch the dependent Patient
     */
    SCRATCHOperation<Patient> createFetchCompleteDependentConfigurationOperation(AuthenticationSession authenticationSession);

    /**
     * Returns an operation to update Patient usual and delegated pharmacies and address book
     *
     * @param authenticationSession  current client authentication session
     * @param contactBook            the modified usual and delegated pharmacies and address book
     * @param pharmacyIdsWithoutShip the pharmacies to exclude in the list
     */
    SCRATCHOperation<SCRATCHNoContent> createSubmitUpdateContactBookSequentialOperation(AuthenticationSession authenticationSession, ContactBook contactBook, List<String> pharmacyIdsWithoutShip);

    /**
     * Returns an operation to submit insurance cards to pharmacies
     *
     * @param authenticationSession the current client authentication session
     * @param insuranceCardIds      the list of insuranceCards ids to submit
     * @param pharmacyIds           the list of pharmacies in which to submit the insurance cards
     */
    SCRATCHOperation<BooleanResponse> createSubmitInsuranceCardsOperation(AuthenticationSession authenticationSession, List<Integer> insuranceCardIds, List<String> pharmacyIds);

    /**
     * Returns an operation to submit patient contact to pharmacies
     *
     * @param patient           the patient
     * @param contactBook       the contact book
     * @param firstName         the patient first name
     * @param lastName          the patient last name
     * @param birthDate         the patient birthdate
     * @param updateContactBook true to submit the contact book, otherwise false
     * @param updateProfile     true to submit the names and birthdate, otherwise false
     */
    SCRATCHOperation<SCRATCHNoContent> createSubmitUpdatePatientContactOperation(Patient patient, ContactBook contactBook, String firstName, String lastName, LocalDate birthDate, boolean updateContactBook, boolean updateProfile);

    /**
     * Returns an operation to add a pharmacy to the global cache
     *
     * @param authenticationSession current client authentication session
     * @param pharmacyCode          the pharmacy to add
     */
    SCRATCHOperation<BooleanResponse> createAddPharmacyToCacheOperation(AuthenticationSession authenticationSession, String pharmacyCode);

    /**
     * Returns an operation to remove a pharmacy from the global cache
     *
     * @param  authenticationSession current client authentication session
     * @param pharmacyCode the pharmacy id to remove
     */
    SCRATCHOperation<BooleanResponse> createRemovePharmacyFromCacheOperation(AuthenticationSession authenticationSession, String pharmacyCode);

    /**
     * Returns an operation to submit an prescription renewal to a pharmacy
     *
     * @param authenticationSession current client authentication session
     * @param renewal               prescription renewal request
     */
    SCRATCHOperation<FPPSBaseResponse<Integer>> createOrderRenewalOperation(AuthenticationSession authenticationSession, Renewal renewal);

    /**
     * Returns an operation to add an entry to the insurance card book
     *
     * @param authenticationSession current client authentication session
     * @param insuranceCard         insurance card item to add
     */
    SCRATCHOperation<FPPSBaseResponse<Integer>> createAddInsuranceCardBookEntryOperation(AuthenticationSession authenticationSession, InsuranceCard insuranceCard);

    /**
     * Returns an operation to remove an entry from the insurance card book
     *
     * @param authenticationSession current client authentication session
     * @param id                    insurance card item id to remove
     */
    SCRATCHOperation<BooleanResponse> createRemoveInsuranceCardBookEntryBookItemOperation(AuthenticationSession authenticationSession, int id);

    /**
     * Retrieves the photo of a patient
     *
     * @param authenticationSession current client authentication session
     * @param email                 the patient email
     */
    SCRATCHOperation<FPPSBaseResponse<PatientPhoto>> createGetPhotoOperation(AuthenticationSession authenticationSession, String email);

    /**
     * Returns an operation to submit a patient's insurance card book
     *
     * @param authenticationSession  current client authentication session
     * @param pharmacyIdsWithoutShip the pharmacies without shipping
     */
    SCRATCHOperation<SCRATCHNoContent> createSubmitInsuranceCardBookOperation(AuthenticationSession authenticationSession, List<String> pharmacyIdsWithoutShip);

    /**
     * Returns an operation to retrieve all pharmacies of patient
     *
     * @param authenticationSession current client authentication session
     * @return list of patient pharmacies
     */
    SCRATCHOperation<FPPSBaseResponse<List<FPPSPharmacy>>> createGetPharmacyCacheOperation(AuthenticationSession authenticationSession);

    /**
     * Retrieves the details of a patient clinic from an authenticated session
     *
     * @param authenticationSession current client authentication session
     * @param clinicId              an id of the clinic
     */
    SCRATCHOperation<FPPSBaseResponse<PatientClinic>> createGetPatientClinicOperation(AuthenticationSession authenticationSession, String clinicId);

    /**
     * Sets the photo of the patient from an authenticated session
     *
     * @param authenticationSession current client authentication session
     * @param photo                 base 64 image of user for upload
     */
    SCRATCHOperation<BooleanResponse> createSetPhotoOperation(AuthenticationSession authenticationSession, String photo);

    /**
     * Retrieves the patient contact from an authenticated session
     *
     * @param authenticationSession current client authentication session
     * @param fromBackend           whether to fetch the contact from the backend
     */
    SCRATCHOperation<PatientContact> createFetchPatientContactOperation(AuthenticationSession authenticationSession, boolean fromBackend);

    /**
     * Returns an operation to obtain dependent patients of the current patient
     *
     * @param patient the current logged patient
     * @return operation to fetch dependents
     */
    SCRATCHOperation<List<DependentPatient>> createFetchDependentPatientsOperation(Patient patient);

    /**
     * Retrieves the Renewal Behavior
     */
    SCRATCHOperation<FPPSBaseResponse<RenewalBehavior>> createGetRenewalBehaviorOperation();

    /**
     * Returns an operation to fetch the configuration of the authenticated patient.
     */
    SCRATCHOperation<FPPSBaseResponse<Patient>> createGetProfileConfigurationOperation(AuthenticationSession authenticationSession);

    /**
     * Returns an operation to fetch the configuration of the current dependent patient.
     */
    SCRATCHOperation<FPPSBaseResponse<Patient>> createGetDependentConfigurationOperation(AuthenticationSession authenticationSession);

    /**
     * Returns an operation that applies the given action kind to the message with this id.
     */
    SCRATCHOperation<BooleanResponse> createApplyMessageActionOperation(AuthenticationSession authenticationSession, PPSEnums.MessageActionKinds actionKind, long id);

    /**
     * Returns an operation to get the patient's messages as returned by the service.
     */
    SCRATCHOperation<FPPSBaseResponse<List<MessageItem>>> createGetMessagesOperation(AuthenticationSession authenticationSession);

    /**
     * Returns an operation to fetch the patient's messages as a plain list.
     */
    SCRATCHOperation<List<MessageItem>> createFetchMessagesOperation(AuthenticationSession authenticationSession);

    /**
     * Returns an operation to add an entry to the address book.
     */
    SCRATCHOperation<BooleanResponse> createAddAddressBookEntryOperation(AuthenticationSession authenticationSession, AddressBookItem addressBookItem);

    /**
     * Returns an operation to update an existing address book entry.
     */
    SCRATCHOperation<BooleanResponse> createUpdateAddressBookEntryOperation(AuthenticationSession authenticationSession, AddressBookItem addressBookItem);

    /**
     * Returns an operation to remove the address book entry with this id.
     */
    SCRATCHOperation<BooleanResponse> createRemoveAddressBookEntryOperation(AuthenticationSession authenticationSession, int id);

    /**
     * Returns an operation to update the dependent's name and birth date.
     */
    SCRATCHOperation<BooleanResponse> createUpdateDependentOperation(AuthenticationSession authenticationSession, String firstName, String lastName, LocalDate birthDate);

    /**
     * Returns an operation to update the patient's name and birth date.
     */
    SCRATCHOperation<BooleanResponse> createUpdateProfileOperation(AuthenticationSession authenticationSession, String firstName, String lastName, LocalDate birthDate);

    /**
     * Returns an operation to get the contact book of the session.
     */
    SCRATCHOperation<FPPSBaseResponse<ContactBook>> createGetContactBookOperation(AuthenticationSession authenticationSession);

    /**
     * Returns an operation to get the address book of the session.
     */
    SCRATCHOperation<FPPSBaseResponse<AddressBook>> createGetAddressBookOperation(AuthenticationSession authenticationSession);

    /**
     * Returns an operation to get the insurance card book entry with this id.
     */
    SCRATCHOperation<FPPSBaseResponse<InsuranceCard>> createGetInsuranceCardBookEntryOperation(AuthenticationSession authenticationSession, int id);

    /**
     * Returns an operation to get the insurance card book for the given delegated patient.
     */
    SCRATCHOperation<FPPSBaseResponse<InsuranceCardBook>> createGetInsuranceCardBookOperation(AuthenticationSession authenticationSession, String delegatedPatientId);

    /**
     * Returns an operation to get the time frames for the given patient.
     */
    SCRATCHOperation<TimeFrames> createGetTimeFramesOperation(AuthenticationSession authenticationSession, String patientId);

    /**
     * Returns an operation to submit a contact to each pharmacy in the list.
     */
    SCRATCHOperation<BooleanResponse> createSubmitContactToPharmaciesOperation(AuthenticationSession authenticationSession, PriorxContact priorxContact, List<String> pharmacyIds);

    /**
     * Returns an operation to update the contact book.
     */
    SCRATCHOperation<BooleanResponse> createUpdateContactBookOperation(AuthenticationSession authenticationSession, ContactBook contactBook);

    /**
     * Returns an operation that fetches the authenticated patient through a sequence of
     * operations; it takes no session argument.
     */
    SCRATCHOperation<AuthenticatedPatient> createFetchAuthenticatedPatientSequentialOperation();

    /**
     * Returns an operation that fetches the prescriptions together with their time frames.
     */
    SCRATCHOperation<PrescriptionListViewData> createFetchPatientPrescriptionsAndTimeFramesOperation();

    /**
     * Returns an operation that fills the profile view data given to it.
     */
    SCRATCHOperation<ProfileViewData> createFetchPatientProfileOperation(AuthenticationSession authenticationSession, ProfileViewData viewModel);

    /**
     * Returns an operation to set the dependent birth date, with the device information.
     */
    SCRATCHOperation<SCRATCHNoContent> createConfigureBirthDateOperation(LocalDate dependentBirthDate, DeviceInfo deviceInfo);

    /**
     * Returns an operation to order a patient file transfer.
     */
    SCRATCHOperation<BooleanResponse> createOrderPatientFileTransferOperation(AuthenticationSession authenticationSession, PatientFileTransfer patientFileTransfer);

    /**
     * Returns an operation that adds the pharmacy to the cache and then updates the patient.
     */
    SCRATCHOperation<SCRATCHNoContent> createAddPharmacyToCacheAndUpdatePatientOperation(String pharmacyCode);

    /**
     * Returns an operation that removes the pharmacy from the cache and then updates the patient;
     * it takes a pharmacy id, whereas adding takes a code.
     */
    SCRATCHOperation<SCRATCHNoContent> createRemovePharmacyFromCacheAndUpdatePatientOperation(String pharmacyId);

    /**
     * Returns an operation to get live shipping time frames for the given alias and shipping kind.
     */
    SCRATCHOperation<FPPSBaseResponse<List<TimeFrame>>> createGetRealTimeShippingTimeFramesOperation(AuthenticationSession authenticationSession, String apiAliasId, PPSEnums.ShippingKinds shippingKind);

}
