package com.pelmera.mapharmacie.core.patient.entity.utils;

import com.pelmera.mapharmacie.core.patient.entity.ContactBook;

/**
 * Use the returned book: the one passed in is not filled in.
 */
public interface ContactBookUtils {
    /**
     * Returns the book with the account email as its Email contact when the book has none. A null
     * book gives null.
     */
    ContactBook contactBookWithEmailIfAvailable(ContactBook contactBook);
}
