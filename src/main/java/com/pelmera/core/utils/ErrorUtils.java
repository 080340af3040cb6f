/*
 * Detects specific numeric server error codes in lists of operation errors. Each public should
 * method checks one fixed code by delegating to hasErrorCodeInErrorList. The codes cover a
 * temporary password that must be changed and three birth-date mismatch cases during association.
 */
package com.pelmera.core.utils;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public class ErrorUtils {

    private static final int ERROR_CHANGE_TEMPORARY_PASSWORD = 666;
    /**
     * Three separate mismatch codes, one per association path, are checked by separate methods
     * rather than together.
     */
    private static final int ERROR_ASSOCIATE_BY_AUTHENTIFICATE_CODE_BIRTH_DATE_MISMATCH = 1451;
    private static final int ERROR_ASSOCIATE_BY_AUTHENTIFICATE_PATIENT_IDENTIFIER_BIRTH_DATE_MISMATCH = 9900;
    private static final int ERROR_ASSOCIATE_BY_DELEGATED_CODE_BIRTH_DATE_MISMATCH = 9901;

    public static boolean shouldChangePassword(final List<SCRATCHOperationError> errors) {
        return hasErrorCodeInErrorList(errors, ERROR_CHANGE_TEMPORARY_PASSWORD);
    }

    public static boolean shouldHandleAssociateBirthDateMismatch(final List<SCRATCHOperationError> errors) {
        return hasErrorCodeInErrorList(errors, ERROR_ASSOCIATE_BY_AUTHENTIFICATE_CODE_BIRTH_DATE_MISMATCH);
    }

    public static boolean shouldHandleAssociateAuthenticatedPatientBirthDateMismatch(final List<SCRATCHOperationError> errors) {
        return hasErrorCodeInErrorList(errors, ERROR_ASSOCIATE_BY_AUTHENTIFICATE_PATIENT_IDENTIFIER_BIRTH_DATE_MISMATCH);
    }

    public static boolean shouldHandleAssociateDelegatedPatientBirthDateMismatch(final List<SCRATCHOperationError> errors) {
        return hasErrorCodeInErrorList(errors, ERROR_ASSOCIATE_BY_DELEGATED_CODE_BIRTH_DATE_MISMATCH);
    }

    /**
     * Linear scan that returns on the first matching code; a null or empty list gives false. For
     * codes [1451, 666] and errorCodeToMatch 666, it returns true at the second element. Elements
     * are expected to be non-null.
     */
    public static boolean hasErrorCodeInErrorList(final List<SCRATCHOperationError> errors, final int errorCodeToMatch) {
        if (SCRATCHCollectionUtils.isNullOrEmpty(errors)) {
            return false;
        }

        for (SCRATCHOperationError error : errors) {
            if (error.getCode() == errorCodeToMatch) {
                return true;
            }
        }

        return false;
    }
}
