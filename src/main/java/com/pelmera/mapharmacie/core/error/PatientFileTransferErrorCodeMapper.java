/*
 * Maps one patient file transfer result code, fixed at construction, to a message key and an
 * action button key that the getters return as stored. The constructor stores the code and
 * computes both strings once, so later calls only read fields. Zero means success. The listed
 * field-validation codes get a field-specific message with an "ok" button. Any other nonzero code
 * falls back to a generic submit error with a retry button. No title is ever supplied.
 */
package com.pelmera.mapharmacie.core.error;

import com.pelmera.mapharmacie.core.PPSErrorCode;

public class PatientFileTransferErrorCodeMapper implements ErrorCodeMapper {

    /**
     * Never reassigned after construction; isSuccess compares it against zero on every call.
     */
    private int errorCode;
    private String message;
    private String actionButtonTitle;

    /**
     * mapErrorCode must run after errorCode is set, or both getters would return null.
     */
    public PatientFileTransferErrorCodeMapper(final int errorCode) {
        this.errorCode = errorCode;
        mapErrorCode();
    }

    @Override
    public boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getActionButtonTitle() {
        return actionButtonTitle;
    }

    private void mapErrorCode() {
        if (errorCode == 0) {
            message = "form_patient_file_transfer_submit_success";
            actionButtonTitle = "form_patient_file_transfer_submit_success_done";
        } else {
            // Default button for the recognized validation codes; the final else branch overwrites
            // it.
            actionButtonTitle = "ok";

            if (errorCode == PPSErrorCode.PatientFileTransfert_PatientFirstName_MaxLengthValue) {
                message = "form_patient_file_transfer_patient_first_name_invalid";
            } else if (errorCode == PPSErrorCode.PatientFileTransfert_PatientLastName_MaxLengthValue) {
                message = "form_patient_file_transfer_patient_last_name_invalid";
            } else if (errorCode == PPSErrorCode.PatientFileTransfert_InvalidPatientPhoneForm) {
                message = "form_patient_file_transfer_patient_phone_invalid";
            } else if (errorCode == PPSErrorCode.PatientFileTransfert_InvalidPatientEmailForm) {
                message = "form_patient_file_transfer_patient_email_invalid";
            } else if (errorCode == PPSErrorCode.PatientFileTransfert_FromPharmacyPhoneForm) {
                message = "form_patient_file_transfer_from_pharmacy_phone_invalid";
            } else if (errorCode == PPSErrorCode.PatientFileTransfert_FromPharmacyName_MaxLengthValue) {
                message = "form_patient_file_transfer_from_pharmacy_name_invalid";
            } else if (errorCode == PPSErrorCode.PatientFileTransfert_FromPharmacyAddress_CityMaxLengthValue) {
                message = "form_patient_file_transfer_from_pharmacy_address_city_invalid";
            } else if (errorCode == PPSErrorCode.PatientFileTransfert_FromPharmacyAddress_StreetMaxLengthValue) {
                message = "form_patient_file_transfer_from_pharmacy_address_street_invalid";
            } else {
                message = "form_patient_file_transfer_submit_error";
                actionButtonTitle = "form_patient_file_transfer_submit_error_try_again";
            }
        }
    }

    @Override
    public String getTitle() {
        // Always null, so callers of this mapper must cope with a missing title.
        return null;
    }
}
