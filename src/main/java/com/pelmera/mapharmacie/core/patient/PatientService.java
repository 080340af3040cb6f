/*
 * Declares the patient operations used by the rest of the app: renewal and file-transfer orders,
 * prescriptions and profile, contact details, settings, messages, photo, pharmacies and
 * dependents, the insurance card book, the address book and the contact book. Results come back as
 * SCRATCH observables the caller subscribes to. The two exceptions are getActivePatient and
 * validateBirthDate, which return their values directly. Some methods expose the
 * SCRATCHObservableStateImpl class while others expose only the SCRATCHObservable interface.
 * Callers must therefore use the declared type of each method.
 */
package com.pelmera.mapharmacie.core.patient;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.Date.LocalDate;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.pelmera.mapharmacie.core.controller.PrescriptionListViewData;
import com.pelmera.mapharmacie.core.controller.ProfileViewData;
import com.pelmera.mapharmacie.core.patient.entity.AddressBook;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.PatientContact;
import com.pelmera.mapharmacie.core.patient.entity.PatientFileTransfer;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.pelmera.mapharmacie.core.patient.entity.Renewal;
import com.pelmera.mapharmacie.core.patient.entity.RenewalBehavior;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrames;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

import java.util.List;

public interface PatientService {

    /**
     * Returns the patient as a plain value, so callers can read it without subscribing to
     * anything.
     */
    Patient getActivePatient();

    /**
     * Renewal orders and file transfers both report an Integer. Only the renewal returns the state
     * implementation; the transfer returns the bare observable interface.
     */
    SCRATCHObservableStateImpl<Integer> orderRenewal(Renewal renewal);
    SCRATCHObservable<Integer> orderPatientFileTransfer(PatientFileTransfer transfer);

    SCRATCHObservableStateImpl<PrescriptionListViewData> fetchPatientPrescriptionAndTimeFramesList();
    SCRATCHObservableStateImpl<ProfileViewData> fetchPatientProfile(ProfileViewData model);

    /**
     * The flag tells the implementation whether sensitive patient information has been
     * authenticated for this request.
     */
    SCRATCHObservableStateImpl<PatientContact> fetchPatientContact(boolean patientSensitiveInfoAuthenticated);
    /**
     * The two flags choose whether the contact book and the profile go into the update; the names
     * and birth date are always passed.
     */
    SCRATCHObservableStateImpl<SCRATCHNoContent> submitUpdatePatientContact(boolean updateContactBook, ContactBook contactBook, boolean updateProfile, String firstName, String lastName, LocalDate birthDate);

    SCRATCHObservableStateImpl<RenewalBehavior> getRenewalBehavior();
    SCRATCHObservableStateImpl<TimeFrames> getTimeFrames(String pharmacyId);
    SCRATCHObservable<Integer> configureBirthDate(LocalDate birthDate);
    /**
     * Unlike configureBirthDate, this answers synchronously with an int and no observable. A date
     * can therefore be checked before it is configured.
     */
    int validateBirthDate(LocalDate birthDate);
    SCRATCHObservable<Integer> setLanguage(CommonEnums.Language language);

    SCRATCHObservableStateImpl<List<AssistantCard>> getMessages();
    /**
     * The kind selects the action, and the long tag addresses the message it applies to.
     */
    SCRATCHObservable<Integer> applyMessageAction(PPSEnums.MessageActionKinds kind, long tag);

    /**
     * The new photo is passed as a String, while the fetch is keyed by a whole Patient. Both
     * deliver a PatientPhoto.
     */
    SCRATCHObservableStateImpl<PatientPhoto> setPhoto(String photo);
    SCRATCHObservableStateImpl<PatientPhoto> fetchPhoto(Patient patient);
    SCRATCHObservableStateImpl<SCRATCHNoContent> addPharmacy(String pharmacyId);
    SCRATCHObservableStateImpl<SCRATCHNoContent> removePharmacy(String pharmacyId);
    SCRATCHObservableStateImpl<SCRATCHNoContent> removeDependent(String associationId);

    /**
     * Add, fetch and remove each deliver the affected InsuranceCard. submitInsuranceCardBook
     * delivers no content.
     */
    SCRATCHObservableStateImpl<InsuranceCard> addInsuranceCardBookEntry(InsuranceCard card);
    SCRATCHObservableStateImpl<InsuranceCard> fetchInsuranceCardBookEntry(final int cardId);
    SCRATCHObservableStateImpl<InsuranceCard> removeInsuranceCardBookEntry(InsuranceCard card);
    SCRATCHObservableStateImpl<SCRATCHNoContent> submitInsuranceCardBook();

    /**
     * Address book changes report an Integer, and removal is keyed by the int address id. Only
     * fetchAddressBook delivers the whole AddressBook.
     */
    SCRATCHObservable<Integer> addAddressBookEntry(AddressBookItem item);
    SCRATCHObservable<Integer> removeAddressBookEntry(int addressId);
    SCRATCHObservableStateImpl<AddressBook> fetchAddressBook();
    SCRATCHObservable<Integer> updateAddressBookEntry(AddressBookItem item);

    SCRATCHObservableStateImpl<ContactBook> fetchContactBook();

}
