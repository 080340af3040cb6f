package com.pelmera.mapharmacie.core.patient.entity.utils;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.authentication.CredentialStorage;
import com.pelmera.mapharmacie.core.patient.entity.ContactBook;
import com.pelmera.mapharmacie.core.patient.entity.ContactInfo;

/**
 * The account is signed in with its email, so the stored username fills a missing Email contact.
 */
public class ContactBookUtilsImpl implements ContactBookUtils {
    // Same order as the email slot of the contact form.
    private static final int EMAIL_ORDER = 1;

    private final CredentialStorage credentialStorage;

    public ContactBookUtilsImpl(CredentialStorage credentialStorage) {
        this.credentialStorage = credentialStorage;
    }

    /**
     * The given book is left as it is; a copy gets the email. Calling again on the result changes
     * nothing.
     */
    @Override
    public ContactBook contactBookWithEmailIfAvailable(ContactBook contactBook) {
        // Read on each call, so a change of account shows without a new instance.
        String email = credentialStorage.getUsername();
        // With no username there is nothing to add, and the book is returned as it came, null
        // included.
        if (contactBook == null || email == null || email.isEmpty()) {
            return contactBook;
        }

        // An Email contact that already has a value is kept; the account email never replaces it.
        for (ContactInfo contactInfo : contactBook) {
            if (contactInfo.getCategory() == PPSEnums.ContactCategories.Email
                    && contactInfo.getValue() != null && !contactInfo.getValue().isEmpty()) {
                return contactBook;
            }
        }

        // Any empty Email contact found below is filled in place on this clone.
        ContactBook result = contactBook.clone();
        ContactInfo emailContact = null;
        // An Email contact whose value is null or empty is reused, so the book never ends up with
        // two. When there are several, the last one is used.
        for (ContactInfo contactInfo : result) {
            if (contactInfo.getCategory() == PPSEnums.ContactCategories.Email) {
                emailContact = contactInfo;
            }
        }
        // With no Email contact at all, one is added at the email order.
        if (emailContact == null) {
            emailContact = new ContactInfo();
            emailContact.setCategory(PPSEnums.ContactCategories.Email);
            emailContact.setOrder(EMAIL_ORDER);
            result.add(emailContact);
        }
        emailContact.setValue(email);

        return result;
    }
}
