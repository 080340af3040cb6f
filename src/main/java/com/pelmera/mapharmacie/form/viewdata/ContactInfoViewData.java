/*
 * Holds the editable contact form for one patient: first and last name, birth date, and three
 * ContactInfo slots for email, daytime phone and cell. fromPatientAndContactBook fills it from a
 * Patient and its ContactBook, and the setters write into the slots in place. getContactBook and
 * getRenewalPatient turn the current state back into entities, leaving out empty slots. Copies
 * made with clone or the copy constructor get their own slots but share the Patient and birth date
 * objects.
 */
package com.pelmera.mapharmacie.form.viewdata;

import android.telephony.PhoneNumberUtils;

import com.pelmera.core.Date.LocalDate;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.ContactInfo;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.pelmera.mapharmacie.core.patient.entity.RenewalPatient;
import com.dralanor.scratch.old.StringUtils;

import java.io.Serializable;

public class ContactInfoViewData implements Cloneable, Serializable {
    /**
     * Returned by the ForDisplay getters when the underlying value is null or empty.
     */
    private static final String PLACEHOLDER = "-";
    /**
     * Taken from the patient at construction and null when no patient is given; being final, a
     * copy keeps the same id.
     */
    private final String patientId;
    private Patient patient;
    private boolean canEditPatientInfo;
    private boolean isMainPatient;

    private LocalDate birthDate;

    private String firstName;
    private String lastName;
    private ContactInfo email;
    private ContactInfo phoneHome;
    private ContactInfo phoneCell;


    /**
     * Creates the three slots up front with orders 1, 2 and 3 and their categories. The getters
     * and setters dereference the slots without null checks, so they have an object to work on
     * even before any contact is loaded.
     */
    public ContactInfoViewData(Patient patient, boolean isMainPatient, boolean canEditPatient) {
        this.patient = patient;
        this.patientId = patient != null ? patient.getId() : null;

        this.email = new ContactInfo();
        this.email.setOrder(1);
        this.email.setCategory(PPSEnums.ContactCategories.Email);

        this.phoneHome = new ContactInfo();
        this.phoneHome.setOrder(2);
        this.phoneHome.setCategory(PPSEnums.ContactCategories.PhoneDayTime);

        this.phoneCell = new ContactInfo();
        this.phoneCell.setOrder(3);
        this.phoneCell.setCategory(PPSEnums.ContactCategories.Cell);
        this.isMainPatient = isMainPatient;
        this.canEditPatientInfo = canEditPatient;
    }

    public ContactInfoViewData(ContactInfoViewData copy) {
        this.patientId = copy.patientId;

        this.firstName = copy.firstName;
        this.lastName = copy.lastName;

        // Email is cloned like the phones, so setEmail on the copy leaves the original untouched.
        this.email = copy.email == null ? null : copy.email.clone();
        this.phoneHome = copy.phoneHome == null ? null : copy.phoneHome.clone();
        this.phoneCell = copy.phoneCell == null ? null : copy.phoneCell.clone();

        // The Patient and the birth date are shared references rather than copies.
        this.patient = copy.patient;

        this.birthDate = copy.birthDate;

        this.isMainPatient = copy.isMainPatient;
        this.canEditPatientInfo = copy.canEditPatientInfo;
    }

    public static ContactInfoViewData fromPatientAndContactBook(Patient patient, ContactBook contacts, boolean isMainPatient, boolean canEditPatient) {
        ContactInfoViewData viewData = new ContactInfoViewData(patient, isMainPatient, canEditPatient);

        if (patient != null) {
            viewData.firstName = patient.getFirstName();
            viewData.lastName = patient.getLastName();
            // The != compares object identity, so the birth date stays null only when the patient
            // returns the very object that getDefaultBirthDate returns.
            if(patient.getBirthDate() != Patient.getDefaultBirthDate()){
                viewData.birthDate = patient.getBirthDate();
            }
        }

        if (contacts != null) {
            // Each contact replaces the default slot for its category. A later contact of the same
            // category overwrites an earlier one, and categories other than these three are
            // ignored.
            for (ContactInfo contact : contacts) {
                switch (contact.getCategory()) {
                    case Email:
                        // The slot becomes the book's own ContactInfo object, so setEmail later
                        // changes that same object; the phone cases behave the same way.
                        viewData.email = contact;
                        break;

                    case PhoneDayTime:
                        viewData.phoneHome = contact;
                        break;

                    case Cell:
                        viewData.phoneCell = contact;
                        break;
                }
            }
        }

        return viewData;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail(boolean isAuthenticated) {
        // Callers that are not authenticated get an empty string, which getEmailForDisplay turns
        // into the placeholder.
        return isAuthenticated ? email.getValue() : "";
    }

    public String getEmailForDisplay(boolean isAutenticated) {
        String value = getEmail(isAutenticated);
        return StringUtils.isNullOrEmpty(value) ? PLACEHOLDER : value;
    }

    public void setEmail(String email) {
        this.email.setValue(email);
    }

    public String getPhoneHome() {
        return phoneHome.getValue();
    }

    public String getPhoneHomeForDisplay() {
        String value = getPhoneHome();
        return StringUtils.isNullOrEmpty(value) ? PLACEHOLDER : getFormattedPhoneNumber(value);
    }

    public void setPhoneHome(String phoneHome) {
        this.phoneHome.setValue(phoneHome);
    }

    public String getPhoneCell() {
        return phoneCell.getValue();
    }

    public String getBestPhoneNumber() {
        // Only a null cell number falls back to the home number; an empty cell string is still
        // returned as it is.
        return getPhoneCell() == null ? getPhoneHome() : getPhoneCell();
    }

    public String getPhoneCellForDisplay() {
        String value = getPhoneCell();
        return StringUtils.isNullOrEmpty(value) ? PLACEHOLDER : getFormattedPhoneNumber(value);
    }

    private String getFormattedPhoneNumber(String value) {
        return PhoneNumberUtils.formatNumber(value);
    }

    public void setPhoneCell(String phoneCell) {
        this.phoneCell.setValue(phoneCell);
    }

    /**
     * Adds the slots in email, home, cell order, and only those with a non-empty value. The slot
     * objects themselves go into the book, not copies.
     */
    public ContactBook getContactBook() {
        ContactBook contacts = new ContactBook();

        if (!StringUtils.isNullOrEmpty(this.email.getValue())) {
            contacts.add(email);
        }

        if (!StringUtils.isNullOrEmpty(this.phoneHome.getValue())) {
            contacts.add(phoneHome);
        }

        if (!StringUtils.isNullOrEmpty(this.phoneCell.getValue())) {
            contacts.add(phoneCell);
        }

        return contacts;
    }

    /**
     * Builds a new RenewalPatient from the current edited fields on every call, with contacts
     * filtered as in getContactBook.
     */
    public RenewalPatient getRenewalPatient() {
        RenewalPatient patient = new RenewalPatient();
        patient.setFirstName(firstName);
        patient.setLastName(lastName);
        patient.setBirthDate(birthDate);
        patient.setPatientId(patientId);
        patient.setContacts(getContactBook());
        return patient;
    }

    public Patient getPatient() {
        return patient;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Goes through the copy constructor instead of Object.clone, so the contact slots are cloned
     * one by one.
     */
    @Override
    public ContactInfoViewData clone() {
        return new ContactInfoViewData(this);
    }

    public boolean isMainPatient() {
        return isMainPatient;
    }

    public void setMainPatient(boolean mainPatient) {
        isMainPatient = mainPatient;
    }

    public boolean canEditPatient() {
        return canEditPatientInfo;
    }

    public void setCanEditPatientInfo(boolean canEditPatientInfo) {
        this.canEditPatientInfo = canEditPatientInfo;
    }
}
