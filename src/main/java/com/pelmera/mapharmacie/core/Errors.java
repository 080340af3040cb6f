/*
 * Shared error constants: two plain int codes and prebuilt SCRATCHError values, each pairing a
 * number with a message. Errors 1003 and 1004 take their text from Localizable.localize. Because
 * these fields are final and set when the interface initialises, that text is resolved once and
 * not again. The number 1006 is also in ConsoleLogger's suppressed list, and 1000 is also the code
 * ConnectivityErrorCodeListImpl reports as a remote error.
 */
package com.pelmera.mapharmacie.core;

import com.pelmera.core.util.Localizable;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

public interface Errors {

    /**
     * These two codes have no error object of their own, only the number.
     */
    int ACTIVE_PATIENT_BIRTH_DATE_MISMATCH_ERROR_CODE = 9900;
    int DELEGATED_PATIENT_BIRTH_DATE_MISMATCH_ERROR_CODE = 9901;

    SCRATCHOperationError INVALID_BRANCH_RESULT_ERROR
            = new SCRATCHError(1000, "Invalid Branch received.");

    SCRATCHOperationError INVALID_BRANCH_IMAGE_RESULT_ERROR
            = new SCRATCHError(1002, "Invalid Branch Image received.");

    SCRATCHOperationError DELETE_ASSOCIATION_NO_ASSOCIATED_PHARMACY_FOUND_ERROR
            = new SCRATCHError(1003, Localizable.localize("delete_association_no_associated_pharmacy_found"));

    SCRATCHOperationError FETCH_PHARMACIES_ERROR
            = new SCRATCHError(1004, Localizable.localize("fetch_pharmacies_error"));

    SCRATCHOperationError FETCH_PATIENT_PRESCRIPTIONS_ERROR
            = new SCRATCHError(1005, "No active patient available.");

    SCRATCHOperationError FETCH_HEALTH_ZONE_MEDICATION_ERROR
            = new SCRATCHError(1006, "Health zone medication cannot be fetched.");

    SCRATCHOperationError FETCH_HEALTH_ZONE_MEDICATION_IMAGE_ERROR
            = new SCRATCHError(1007, "Health zone medication image cannot be fetched.");

    SCRATCHOperationError FETCH_HEALTH_ZONE_MEDICATION_NOT_AVAILABLE_ERROR
            = new SCRATCHError(1008, "Health zone medication does not exists.");

    SCRATCHOperationError PATIENT_BIRTH_DATE_CONFIGURATION_ERROR
            = new SCRATCHError(1009, "Patient birth date configuration has failed.");
}
