package com.pelmera.mapharmacie.core;

/**
 * ICS error codes.
 */
public final class ICSErrorCode {

    /**
     * Transaction have been successfully processed.
     */
    public static final int Success = 0;

    /**
     * A fatal error occured while initializing the services collection.
     */
    public static final int Controller_InitializationFailed = 1000;

    /**
     * Internal error.
     */
    public static final int Controller_InternalError1 = 1001;

    /**
     * Error occured while deleting an non-existing pharmacy from the patient contact book.
     */
    public static final int Controller_FailedDeletingNonExistingPharmacy = 1002;

    /**
     * Occurs after successfully creating an FD/IS patient.
     */
    public static final int Controller_Patient_Created = 1004;

    /**
     * Occurs after successfully generating upon creation of a new temporary password for a given FD/IS patient.
     */
    public static final int Controller_Patient_NewTempPass = 1005;

    /**
     * A given username was not found in the FD/IS.
     */
    public static final int Controller_Patient_NotFound_Username = 1006;

    /**
     * A given patient id was not found in the FD/IS.
     */
    public static final int Controller_Patient_NotFound_Id = 1007;

    /**
     * Occurs after successfully updating an FD/IS patient.
     */
    public static final int Controller_Patient_Updated = 1008;

    /**
     * Occurs after successfully creating an FD/IS pharmacy.
     */
    public static final int Controller_Pharmacy_Created = 1010;

    /**
     * Occurs after successfully updating an FD/IS pharmacy.
     */
    public static final int Controller_Pharmacy_Updated = 1009;

    /**
     * Occurs after successfully deleting an FD/IS pharmacy.
     */
    public static final int Controller_Pharmacy_Deleted = 1011;

    /**
     * Occurs when a pharmacy already exist for a given id at creation time.
     */
    public static final int Controller_Pharmacy_AlreadyExist = 1012;

    /**
     * Pharmacy id was not found.
     */
    public static final int Controller_Pharmacy_IdNotFound = 1013;

    /**
     * When a client has not supplied any value for both id and phone Id.
     */
    public static final int Controller_Patient_NotFound_Identity = 1014;

    /**
     * Missing pharmacy id.
     */
    public static final int Controller_MissingPharmacyId = 1015;

    /**
     * Subscription successfully added for a given pharmacy id to a patient.
     */
    public static final int Controller_Subscription_Added = 1016;

    /**
     * Subscription already added for a given pharmacy id to a patient.
     */
    public static final int Controller_Subscription_AlreadyAdded = 1017;

    /**
     * Subscription successfully removed for a given pharmacy id to a patient.
     */
    public static final int Controller_Subscription_Removed = 1018;

    /**
     * Subscription already removed for a given pharmacy id to a patient.
     */
    public static final int Controller_Subscription_AlreadyRemoved = 1019;

    /**
     * Gets the patient status.
     */
    public static final int Controller_GetPatientStatus = 1020;

    /**
     * Gets the patient renewal subscription status.
     */
    public static final int Controller_GetRenewalSubscriptionStatus = 1021;

    /**
     * Requests the FD/IS Username service to reset a username's password.
     */
    public static final int Controller_ResetPassword = 1022;

    /**
     * New password is missing.
     */
    public static final int Controller_MissingNewPassword = 1023;

    /**
     * Requests the FD/IS Username service to reset the active username's password.
     */
    public static final int Controller_ActivateAccount = 1024;

    /**
     * Occcurs when a client lacks the proper permissions to access a given controller operation.
     */
    public static final int Controller_AccessDenied = 1025;

    /**
     * Occcurs when a client as been denied to access a given controller operation because the user account has been disabled.
     */
    public static final int Controller_AccountDisabled = 1026;

    /**
     * Occcurs when a client passes a valid credential with an invalid password.
     */
    public static final int Controller_ValidCredential_InvalidPassword = 1027;

    /**
     * Occcurs when a valid credential has been provided.
     */
    public static final int Controller_ValidCredential = 1028;

    /**
     * Occcurs when a valid software link has been created for a given patient for a given pharmacy id and a valid username.
     */
    public static final int Controller_PatientSoftwaredLink_Created = 1029;

    /**
     * Occcurs when a valid credential message contains an empty active password.
     */
    public static final int Controller_MustChangePassword = 1030;

    /**
     * Occcurs when requesting an username's activation and when the username is not in an activating state.
     */
    public static final int Controller_AccountNotActivated = 1031;

    /**
     * Occcurs when resetting the active password of an active username.
     */
    public static final int Controller_SetPassword = 1032;

    /**
     * occurs when creating a patient which already exists.
     */
    public static final int Controller_Patient_AlreadyExists = 1033;

    /**
     * Occurs when the patient is already linked to the pharmacy.
     */
    public static final int Controller_Patient_AlreadyLinkedToPharmacy = 1034;

    /**
     * Occcurs when the password provided has not match the password for a given username.
     */
    public static final int Controller_BadPassword = 1035;

    /**
     * Codes 1036 to 1039 have no description of their own. Their numbers fit the run of Controller
     * codes around them. These are plain int constants, so changing a value changes the code that
     * readers of it receive.
     */
    public static final int Controller_Pharmacy_SubscriptionTransfertFrom = 1036;

    /**
     * Follows 1036 so the pair of transfer codes stays adjacent, with one number for each
     * direction.
     */
    public static final int Controller_Pharmacy_SubscriptionTransfertTo = 1037;

    /**
     * Code 1038. It differs from Controller_OrderRenewal_Failed (1058) and
     * Controller_CommitOrderRenewalFailed (1059).
     */
    public static final int Controller_OrderRenewal = 1038;

    /**
     * Code 1039. The surrounding numbers skip from here to 1044, so the unused values in between
     * are free.
     */
    public static final int Controller_SubscriptionNotFound = 1039;

    /**
     * Occcurs when resetting the active password of an active username with an active password which matches the
     * password that is being set.
     */
    public static final int Controller_NewPasswordMustBeDifferent = 1044;

    /**
     * Renewal comment value is too long.
     */
    public static final int Controller_RenewalCommentValueTooLong = 1048;

    /**
     * Renewal request exceeds the maximum contact count.
     */
    public static final int Controller_OrderRenewal_MaximumContactCount = 1052;

    /**
	 * Occurs when a patient can not be officially identified because his/her temporary password has expired.
     */
    public static final int Controller_TempPasswordExpired = 1055;

    /**
     * Province is not accepted.
     */
    public static final int Controller_ProvinceNotAccepted = 1053;

    /**
     * Renewal request with an invalid contact id.
     */
    public static final int Controller_OrderRenewal_MissingContact = 1054;

    /**
     * Missing network connectivity.
     */
    public static final int Controller_MissingNetworkConnectivity = 1056;

    /**
     * Network connectivity service subscription.
     */
    public static final int Controller_NetworkConnectivity_ServiceSubscribe = 1057;

    /**
     * When prescription renewal request has failed on an specific pharmacy.
     */
    public static final int Controller_OrderRenewal_Failed = 1058;

    /**
     * When a raw web service failed prescription renewal operation.
     */
    public static final int Controller_CommitOrderRenewalFailed = 1059;

    /**
     * When a prescription renewal request has discovered the target pharmacy has no network connectivity.
     */
    public static final int Controller_PharmacyWithoutNetworkConnectivity = 1060;

    /**
     * When a valid credential has been instanciated from persisted types resources in the background while
     * the application initialization was not done. Persisted types resources have priority.
     */
    public static final int Controller_ValidCredential_InvalidPassword2 = 1061;

    /**
     * Sending a fax operation.
     */
    public static final int Controller_SendFax = 1062;

    /**
     * Trs access violation has been intercepted while requesting fax status.
     */
    public static final int Controller_GetOutboundFaxStatus_TrsAccessViolation = 1063;

    /**
     * Requesting the status for a submitted fax has failed.
     */
    public static final int Controller_GetOutboundFaxStatus = 1064;

	/**
	 * Occurs when trying to change username with an existing username.
	 */
    public static final int Controller_UsernameMustBeDifferent = 1065;

    /**
     * An error occured while requesting the create account service.
     */
    public static final int Controller_ChangeUsernameFailed = 1067;

    /**
     * An error occured while requesting the reset password service.
     */
    public static final int Controller_ChangeUsernameFailed2 = 1068;

    /**
     * An the fds returned an invalid credential after a change password operation.
     */
    public static final int Controller_Credential_MissingPassword = 1069;

    /**
     * New password must be different from the current password.
     */
    public static final int Controller_NewPasswordMustBeDifferent2 = 1070;

    /**
     * Current password does not match when changing password.
     */
    public static final int Controller_ChangePassword_CurrentPasswordNotMatch = 1071;

    /**
     * An the fds returned an invalid credential after a change password operation.
     */
    public static final int Controller_Credential_MissingUsername = 1072;

    /**
     * Show confirmation message when password is successfully changed.
     */
    public static final int Controller_PasswordChanged = 1073;

    /**
     * Username is not a valid email.
     */
    public static final int Controller_InvalidEmailUsername = 1074;

    /**
     * Account must be activated.
     */
    public static final int Controller_AccountMustBeActivated = 1075;

	/**
	 * Show reset password by email disclaimer.
	 */
    public static final int Controller_SendResetPasswordToken = 1076;

    /**
     * Sending the reset password token has failed.
     */
    public static final int Controller_SendResetPasswordTokenFailed = 1077;

    /**
     * Password reset token not found.
     */
    public static final int Controller_PasswordResetToken_NotFound = 1078;

    /**
     * Validating a password reset token.
     */
    public static final int Controller_IsValidPasswordResetToken = 1079;

    /**
     * Show message when password reset token has expired.
     */
    public static final int Controller_PasswordResetTokenExpired = 1080;

    /**
     * Show confirmation message when password reset changed.
     */
    public static final int Controller_ResetPasswordWithToken = 1081;

    /**
     * Save account exception while resetting password with token.
     */
    public static final int Controller_ResetPasswordWithToken_SaveAccountException = 1082;

	/**
	 * Delete history exception while resetting password with token.
	 */
    public static final int Controller_ResetPasswordWithToken_DeleteHistoryException = 1083;

    /**
     * Username does not match while resetting password with token.
     */
    public static final int Controller_ResetPasswordWithToken_UsernameDoesNotMatch = 1086;

    /**
     * Missing username.
     */
    public static final int Controller_MissingUsername = 1085;

    /**
     * Rollback username token related error messages.
     * Token not found in FDS history.
     */
    public static final int Controller_RollbackUsernameToken_NotFound = 1087;

    /**
     * Rollback username token related error messages.
     * Username does not match.
     */
    public static final int Controller_RollbackUsernameToken_UsernameDoesNotMatch = 1088;

    /**
     * Rollback username token related error messages.
     * Rollback username token has expired.
     */
    public static final int Controller_RollbackUsernameTokenExpired = 1089;

    /**
     * Rollback username token related error messages.
     * Rollback username done successfully.
     */
    public static final int Controller_RollbackedUsernameWithToken = 1090;

    /**
     * Rollback username token related error messages.
     * Save account exception.
     */
    public static final int Controller_RollbackUsernameWithToken_SaveAccountException = 1091;

    /**
     * Rollback username token related error messages.
     * Delete username token history exception.
     */
    public static final int Controller_RollbackUsernameWithToken_DeleteNextTokensException = 1092;

    /**
     * Rollback username token related error messages.
     * Rollback username from FD/IS, cannot send email.
     */
    public static final int Controller_RollbackUsernameToken_MailSendFailed = 1093;

    /**
     * Rollback username token related error messages.
     * Account already exists.
     */
    public static final int Controller_RollbackUsernameToken_AccountExists = 1094;

	/**
	 * Activate Account token related error messages.
	 * Activate Account from FD/IS, token not found or expired.
	 */
    public static final int Controller_ActivateAccountWithToken_NotFound = 1095;

    /**
     * Activate Account token related error messages.
     * Username does not match.
     */
    public static final int Controller_ActivateAccountWithToken_UsernameDoesNotMatch = 1096;

    /**
     * Active Account token related error messages.
     * Active account with token only works for a non-activated account.
     */
    public static final int Controller_ActivateAccountTokenExpired = 1097;

	/**
	 * Activate Account token related error messages.
	 * Account already exists.
	 */
    public static final int Controller_ActivateAccountWithToken_AccountExists = 1098;

    /**
     * Save account data for activate account with token has failed.
     */
    public static final int Controller_ActivateAccountWithToken_SaveAccountException = 1099;

    /**
     * Delete account token history data for activate account with token has failed.
     */
    public static final int Controller_ActivateAccountWithToken_DeleteNextTokensException = 1100;

    /**
     * Patient activation with token has been successful.
     */
    public static final int Controller_ActivateAccountWithToken = 1101;

    /**
     * Change username token related error messages.
     * Change username, token not found or expired.
     */
    public static final int Controller_ChangeUsernameWithToken_NotFound = 1102;

    /**
     * Change username token related error messages.
     * Old username does not match account, token not found.
     */
    public static final int Controller_ChangeUsernameWithToken_UsernameDoesNotMatch = 1103;

    /**
     * Change username token related error messages.
     * Change username & password with token only works for an activated account.
     */
    public static final int Controller_ChangeUsernameTokenExpired = 1104;

    /**
     * Change username token related error messages.
     * Account already exists.
     */
    public static final int Controller_ChangeUsernameWithToken_AccountExists = 1105;

    /**
     * Token related error messages.
     * Delete account token history data for change username with token has failed.
     */
    public static final int Controller_ChangeUsernameWithToken_DeleteNextTokensException = 1106;

    /**
     * Username successfully changed.
     */
    public static final int Controller_ChangeUsernameWithToken = 1107;

    /**
     * Disable account data for change username with token has failed.
     */
    public static final int Controller_ChangeUsernameWithToken_SaveAccountException = 1108;

    /**
     * Get the patient from server using username and pharmacyId.
     */
    public static final int Controller_GetPatientFailed = 1109;

	/**
	 * Call to PriorxClient (web service mode) has failed.
	 */
    public static final int Controller_PriorxClientFailed = 1110;

    /**
     * Get the patient from server using username and password.
     */
    public static final int Controller_FindPatientByUsername_Failed = 1111;

    /**
     * Get the patient from server using username and password successfully.
     */
    public static final int Controller_FindPatientByUsername = 1112;

    /**
     * Get the version software key and kill switch save the result in app settings.
     * But missing the necessary parameters.
     */
    public static final int Controller_GetSoftwareKillSwitch_MissingParameters = 1113;

    /**
     * Get the version software key and kill switch save the result in app settings.
     * Can't save settings data.
     */
    public static final int Controller_GetSoftwareKillSwitch = 1114;

    /**
     * Get the version software, update the app if required.
     */
    public static final int Controller_SoftwareMustBeUpgraded = 1115;

    /**
     * The operating system must be upgraded.
     */
    public static final int Controller_OperatingSystemMustBeUpgraded = 1116;

    /**
     * Get the version software and kill switch, save the result in app settings, detected invalid version.
     * This behaviour must not occured and kill the app..
     */
    public static final int Controller_GetSoftwareKillSwitch_InvalidVersion = 1117;

    /**
     * Get the version software key, kill switch definition schema can't be read.
     * This behaviour must not occured and kill the app.
     */
    public static final int Controller_BadKillSwitchDefinition = 1118;

    /**
     * Patient software link not found at update change username.
     */
    public static final int Controller_PatientSoftwareLink_NotFound = 1119;

    /**
     * Change username is not authorized.
     */
    public static final int Controller_ChangeUsername = 1120;

    /**
     * Get patient address book items from server.
     */
    public static final int Controller_GetAddressBookItems = 1121;

    /**
     * Create new patient address book item.
     */
    public static final int Controller_NewAddressBookItem = 1122;

    /**
     * Patient address book item not found at update 'save' change.
     */
    public static final int Controller_AddressBookItem_NotFound = 1123;

    /**
     * Calling Delete AddressBook Item from server.
     */
    public static final int Controller_DeleteAddressBookItem = 1124;

    /**
     * Calling Update AddressBook Item from server.
     */
    public static final int Controller_UpdateAddressBookItem = 1125;

    /**
     * Get patient contact book from server.
     */
    public static final int Controller_GetContactBook = 1126;

    /**
     * Update patient contact book at server side.
     */
    public static final int Controller_UpdateContactBook = 1127;

    /**
     * Update: missing patient contact information.
     */
    public static final int Controller_UpdateContactBook_MissingContactInfos = 1128;

    /**
     * Update: duplicated contact order value has been trapped by the web service error handler.
     */
    public static final int Controller_UpdateContactBook_DuplicatedOrderValue = 1129;

    /**
     * Update: duplicated contact Id value has been trapped by the web service error handler.
     */
    public static final int Controller_UpdateContactBook_DuplicatedIdValue = 1130;

    /****************************************************************************
     * Begin new Pelmera FDS error codes.
     ***************************************************************************/

    /**
     * FDS: duplicated category value.
     */
    public static final int Controller_UpdateContactBook_DuplicatedCategoryValue = 1132;

    /**
     * FDS: maximum size number of address book for a list reached.
     */
    public static final int Controller_NewAddressBookItem_MaxSizeReached = 1133;

    /****************************************************************************
     * End new Pelmera FDS error codes.
     ***************************************************************************/

    /**
     * Account not activated, an email has been sent.
     */
    public static final int Controller_AccountNotActivated_EmailSent = 1191;

    /**
     * Setting the patient reminder settings has failed.
     */
    public static final int Controller_Fns_SetPatientReminderSettingsFailed = 1237;

    /**
     * Setting a renewal reminder has failed.
     */
    public static final int Controller_Fns_SetRenewalReminderFailed = 1239;

    /**
     * Setting a due reminder has failed.
     */
    public static final int Controller_Fns_SetDueReminderFailed = 1241;

    /**
     * Setting a dosage reminder has failed.
     */
    public static final int Controller_Fns_SetDosageReminderFailed = 1243;

    /**
     * Getting the dosage reminders has failed.
     */
    public static final int Controller_Fns_GetDosageRemindersFailed = 1245;

    /**
     * Deleting a dosage reminder has failed.
     */
    public static final int Controller_Fns_DeleteDosageReminderFailed = 1247;

    /**
     * Emails do not match.
     */
    public static final int Credentials_EmailsDoNotMatch = -11001;

    /**
     * Passwords do not match.
     */
    public static final int Credentials_PasswordsDoNotMatch = -11002;

    /**
     * Missing email value.
     */
    public static final int Credentials_MissingEmailValue = -11003;

    /**
     * Invalid email format.
     */
    public static final int Credentials_InvalidEmailFormat = -11004;

    /**
     * Pins do not match.
     */
    public static final int Credentials_PinsDoNotMatch = -11005;

    /**
     * Invalid pin format.
     */
    public static final int Credentials_InvalidPinFormat = -11006;

    /**
     * Setting key not found.
     */
    public static final int SettingKeys_SettingKeyNotFound = 2001;

    /**
     * Password is too short.
     */
    public static final int SecurityHelper_PasswordTooShort = 2101;

    /**
     * Password is too long.
     */
    public static final int SecurityHelper_PasswordTooLong = 2102;

    /**
     * Missing or Invalid new username.
     */
    public static final int SecurityHelper_MissingOrInvalidNewUsername = 2103;

    /**
     * New username is too long.
     */
    public static final int SecurityHelper_UsernameTooLong = 2104;

    /**
     * Time range is not valid.
     */
    public static final int ServiceAvailabilityRule_InvalidTimeRange = 10001;

    /**
     * Invalid number of days.
     */
    public static final int ServiceAvailabilityRule_DaysCanNotBeNone = 10002;

    /**
     * Invalid timeslice range.
     */
    public static final int ServiceAvailabilityRule_TimesliceTooShort = 10003;

    /**
     * Invalid time.
     */
    public static final int ServiceAvailabilityRule_InvalidTimeForm = 10004;

    /**
     * Time slice is not valid. 'Time Range' value must be equal to modulo of 'Space' and 'Duration'.
     */
    public static final int ServiceAvailabilityRule_InvalidTimeSliceValue = 10005;

    /**
     * Time not specified.
     */
    public static final int ServiceAvailabilityRule_MissingTimeValues = 10006;

    /**
     * Invalid number of minutes (15 minutes minimum).
     */
    public static final int ServiceAvailabilityRule_InvalidServiceTimeSlice = 10007;

    /**
     * Missing time range.
     */
    public static final int ServiceAvailabilityRule_MissingTimeRange = 10008;

    /**
     * At least one delivery day must be selected to create a delivery service.
     */
    public static final int RenewalServicePolicy_NoDeliveryWithoutDelivery = 10201;

    /**
     * Pick-Up dates can not be provided while pick-up rules are undefined.
     */
    public static final int RenewalServicePolicy_NoPickUpDatesWithoutPickUpRules = 10202;

    /**
     * Delivery rules overlapping.
     */
    public static final int RenewalServicePolicy_InvalidPreparationDelivery = 10203;

    /**
     * Pick-up rules overlapping.
     */
    public static final int RenewalServicePolicy_InvalidPreparationPickUp = 10204;

    /**
     * When creating ContactInfo, the phone number value must be provided.
     */
    public static final int ContactInfo_MissingNumberValue = 10401;

    /**
     * Invalid number format.
     */
    public static final int ContactInfo_InvalidNumberForm = 10402;

    /**
     * Invalid extension format.
     */
    public static final int ContactInfo_InvalidExtensionForm = 10403;

    /**
     * Invalid email value.
     */
    public static final int ContactInfo_InvalidEmailValue = 10404;

    /**
     * Use-sms can be checked only if cell phone provided.
     */
    public static final int ContactInfo_UseSmsWithCellOnly = 10405;

    /**
     * Extension number is not accepted for non-home number.
     */
    public static final int ContactInfo_CantHaveExtension = 10406;

    /**
     * Extension has a max length value.
     */
    public static final int ContactInfo_MaxLengthExtension = 10407;

    /**
     * Recipient name has a max length value.
     */
    public static final int ContactInfo_MaxLengthId = 1131;

    /**
     * Missing PatientIdentity.
     */
    public static final int PatientIdentity_MissingPatientNameValues = 10901;

    /**
     * Invalid phone form.
     */
    public static final int PatientIdentity_InvalidPhoneForm = 10902;

    /**
     * Invalid software record id.
     */
    public static final int PatientIdentity_InvalidSoftwareRecordIdValue = 10903;

    /**
     * Invalid birthday value.
     */
    public static final int PatientIdentity_InvalidBirthdayValue = 10904;

    /**
     * Invalid patient name.
     */
    public static final int PatientIdentity_InvalidNamForm = 10905;

    /**
     * Missing patient id.
     */
    public static final int Patient_MissingIDValue = 10801;

    /**
     * PharmacyId is missing.
     */
    public static final int Pharmacy_MissingIdValue = 10701;

    /**
     * Pharmacy name is missing.
     */
    public static final int Pharmacy_MissingNameValue = 10703;

    /**
     * Pharmacy fax number is missing.
     */
    public static final int Pharmacy_MissingFaxNumberValue = 10704;

    /**
     * Pharmacy fax number invalid.
     */
    public static final int Pharmacy_InvalidFaxNumberForm = 10705;

    /**
     * Delivery rules are overlapping.
     */
    public static final int Pharmacy_DeliveryRulesOverlapping = 10706;

    /**
     * Pick-up rules are overlapping.
     */
    public static final int Pharmacy_PickUpRulesOverlapping = 10707;

    /**
     * No-delivery dates and delivery rules are overlapping.
     */
    public static final int Pharmacy_NoDeliveryDatesOverlapping = 10708;

    /**
     * Pick-up dates and pick-up rules are overlapping.
     */
    public static final int Pharmacy_NoPickUpDatesOverlapping = 10709;

    /**
     * RenewalPatient id is missing.
     */
    public static final int RenewalPatient_MissingIDValue = 10301;

    /**
     * RenewalPatient name values are missing.
     */
    public static final int RenewalPatient_MissingPatientNameValues = 10302;

    /**
     * ContactId is duplicated.
     */
    public static final int RenewalPatient_DuplicatedContactId = 10303;

    /**
     * Prescription No is missing.
     */
    public static final int RenewalPrescription_MissingNo = 10601;

    /**
     * Prescription No must be a non-zero number.
     */
    public static final int RenewalPrescription_InvalidNoForm = 10602;

    /**
     * Prescription No must be a non-zero number.
     */
    public static final int RenewalPrescription_ZeroValueNotAccepted = 10603;

    /**
     * Renewal pharmacy id is missing.
     */
    public static final int Renewal_MissingPharmacyIdValue = 10501;

    /**
     * Renewal patient information is missing.
     */
    public static final int Renewal_MissingPatientInformation = 10502;

    /**
     * At least one prescription must be provided for a renewal.
     */
    public static final int Renewal_MissingPrescriptions = 10503;

    /**
     * Renewal comment value is too long.
     */
    public static final int Renewal_CommentValueTooLong = 10504;

    /**
     * Invalid renewal time range.
     */
    public static final int Renewal_InvalidTimeRange = 10506;

    /**
     * Missing shipping address.
     */
    public static final int Renewal_MissingShippingAddress = 10508;

    /**
     * Duplicated prescription number.
     */
    public static final int Renewal_DuplicatedPrescriptionNo = 10509;

    /**
     * Invalid start and end date values.
     */
    public static final int Renewal_InvalidServicePeriodValues = 10510;

    /**
     * Missing insurance card recto.
     */
    public static int InsuranceCard_MissingRecto = 11501;

    /**
     * Day or month values are invalid.
     */
    public static final int DayMonth_InvalidDayMonthValues = 11201;

    /**
     * Invalid time value.
     */
    public static final int Duration_InvalidValue = 11301;

    /**
     * Missing civic number value.
     */
    public static final int Address_MissingCivicNumberValue = 11101;

    /**
     * Missing street value.
     */
    public static final int Address_MissingStreetValue = 11102;

    /**
     * Missing city value.
     */
    public static final int Address_MissingCityValue = 11103;

    /**
     * Missing zip code value.
     */
    public static final int Address_MissingZipCodeValue = 11104;

    /**
     * Invalid zipcode pattern.
     */
    public static final int Address_InvalidZipCodeForm = 11105;

    /**
     * Missing province value.
     */
    public static final int Address_MissingProvinceValue = 11106;

    /**
     * Missing username value.
     */
    public static final int Credential_MissingUsernameValue = 11001;

    /**
     * Missing password value.
     */
    public static final int Credential_MissingPasswordValue = 11002;

    /**
     * Invalid password missing upper char.
     */
    public static final int Credential_InvalidPasswordMissingUpperChar = 11003;

    /**
     * Invalid password missing numeric char.
     */
    public static final int Credential_InvalidPasswordMissingNumeric = 11004;

    /**
     * Invalid password missing lower char.
     */
    public static final int Credential_InvalidPasswordMissingLowerChar = 11005;

    /**
     * Password have illegal character.
     */
    public static final int Credential_PasswordIllegalChar = 11006;

    /**
     * Invalid pin format character.
     */
    public static final int Credential_InvalidPinFormat = -11006;

    /**
     * Not allowed to have Missing street value.
     */
    public static final int AddressBookItem_MissingStreetValue = 11405;

    /**
     * Not allowed to have Missing city value.
     */
    public static final int AddressBookItem_MissingCityValue = 11404;

    /**
     * Not allowed to have Missing zip code value.
     */
    public static final int AddressBookItem_MissingZipCodeValue = 11403;

    /**
     * Invalid zipcode pattern.
     */
    public static final int AddressBookItem_InvalidZipCodeForm = 11402;

    /**
     * Missing civic number value.
     */
    public static final int AddressBookItem_MissingCivicNumberValue = 11401;

    /**
     * Missing province value.
     */
    public static final int AddressBookItem_MissingProvinceValue = 11406;

    /**
     * A value exceeds its max length.
     */
    public static final int AddressBookItem_MaxLengthValue = 11407;

    /**
     * Missing address value.
     */
    public static int AddressBookItem_MissingAddressValue = 11601;

    /**
     * Missing medecal file photo.
     */
    public static int PrescriptionPhoto_MissingImage = 11801;

    /**
     * Missing Priorx contact address value.
     */
    public static int PriorxContact_MissingAddressValue = 11701;

    /**
     * Invalid Priorx contact work phone.
     */
    public static int PriorxContact_InvalidWorkPhone = 11702;

    /**
     * Invalid Priorx contact cell phone.
     */
    public static int PriorxContact_InvalidCell = 11703;

    /**
     * Invalid Priorx contact home phone.
     */
    public static int PriorxContact_InvalidHomePhone = 11704;

    /**
     * Invalid Priorx contact email.
     */
    public static int PriorxContact_InvalidEmail = 11705;

    /**
     * Session object does not have related Patient credentials.
     */
    public static int SessionClientInfo_MissingCredential = 12301;

    /**
     * Session client information does not match any username.
     */
    public static int SessionClientInfo_MissingUsernameValue = 12302;

    /**
     * Missing patient credenials, given session id does match to any histrory
     * item.
     */
    public static int SessionToken_DelegatedIdentityNotFound = 11901;

    /**
     * Session id was generated from an empty patient credential history
     */
    public static int SessionToken_DelegatedIdentitiesIsEmpty = 11902;

    /**
     * Session id has expired because access time is over idle timeout limit.
     */
    public static int SessionToken_SessionExpired = 11903;

    /**
     * FicsPharmacistService methods issued un-supported exceptions.
     */
    public static final int FicsPharmacistServiceProxy_ConnectionFailed = 50401;

    /**
     * The ClientccessType.DelegatedCredential type could not be loaded.
     */
    public static final int FicsPatientController_GetClient_Exception = 50301;

    /**
     * Failed to load section in fds.config file.
     */
    public static final int ServiceProxy_FailedLoadFdisServiceSection = 50101;

    /**
     * Log that you are starting Wcf services proxies for the Patient Service.
     */
    public static final int ServiceProxy_WcfPatientServiceProxyStarted = 50102;

    /**
     * Log that you are ignoring the start of the Wcf Patient Service.
     */
    public static final int ServiceProxy_WcfPatientServiceProxyIgnored = 50103;

    /**
     * Log that you are starting Win64 services proxies.
     */
    public static final int ServiceProxy_WinPatientServiceProxyStarted = 50104;

    /**
     * Log that you are ignoring the start of the Win64 Patient Service.
     */
    public static final int ServiceProxy_WinPatientServiceProxyIgnored = 50105;

    /**
     * Log that you are starting Wcf services proxies for the Pharmacist Service.
     */
    public static final int ServiceProxy_WcfPharmacistServiceProxyStarted = 50106;

    /**
     * Log that you are ignoring the start of the Wcf Pharmacist Service.
     */
    public static final int ServiceProxy_WcfPharmacistServiceIgnored = 50107;

    /**
     * Log that you are stopping Wcf services proxies for the Patient Service.
     */
    public static final int ServiceProxy_WcfPatientServiceProxyStopped = 50108;

    /**
     * Log that you are stopping Win64 services proxies for the Patient Service.
     */
    public static final int ServiceProxy_WinPatientServiceProxyStopped = 50109;

    /**
     * Log that you are stopping Wcf services proxies for the Pharmacist
     * Service.
     */
    public static final int ServiceProxy_WcfPharmacistServiceProxyStopped = 50110;

    /**
     * Failed to close the FdisService opened connection.
     */
    public static final int FicsPatientServiceProxy_CloseException = 50203;

    /**
     * FicsPatientServiceProxy proxy failed to correctly initialize.
     */
    public static final int FicsPatientServiceProxy_InitializationException = 50201;

    /**
     * Failed to open the FdisService connection.
     */
    public static final int FicsPatientServiceProxy_OpenException = 50202;

    /**
     * Error Connecting to the Fds.
     */
    public static final int FicsPatientServiceProxy_ConnectionFailed = 50204;

    /**
     * Logging session timeout at client side.
     */
    public static final int FicsPatientService_SessionExpired = 101;

    /**
     * The provided Id is not an Hex-Guid value.
     */
    public static final int FicsPatientService_IllegalObjectId = 102;

    /**
     * Notification to client that session was correctly closed.
     */
    public static final int FicsPatientService_CloseSession = 103;

    /**
     * Source name identifier is not registered.
     */
    public static final int InboundTransactionPooler_UnsupportedNetworkType = 20501;

    /**
     * Transaction can not be sent to network agents.
     */
    public static final int InboundTransactionPooler_TransactionNotFound = 20502;

    /**
     * Transaction can not be sent because no network connectivity.
     */
    public static final int InboundTransactionPooler_MissingConnectivity = 20503;

    /**
     * Transaction has no content.
     */
    public static final int InboundTransactionPooler_MissingTransactionContent = 20504;

    /**
     * Transaction can not be submitted because patient has not linked any
     * software to Pelmera Network.
     */
    public static final int InboundTransactionPooler_PatientWithoutSoftwareLink = 20505;

    /**
     * Transaction can not be processed because SubmitRenewal operation has
     * failed on Priorx web services.
     */
    public static final int InboundTransactionPooler_SubmitRenewalFailed_Priorx = 20506;

    /**
     * Unhandled exception for WCFAgent transaction processing.
     */
    public static final int InboundTransactionPooler_ProcessWcfException = 20507;

    /**
     * Unhandled exception for FaxAgent transaction processing.
     */
    public static final int InboundTransactionPooler_ProcessFaxException = 20508;

    /**
     * Transaction deserialization error.
     */
    public static final int InboundTransactionPooler_DeserializationException = 20509;

    /**
     * Error occured while processing pdf file to memory stream.
     */
    public static final int InboundTransactionPooler_ContentToMemoryStreamException = 20510;

    /**
     * Pending renewal has been sent from InternetUser to Priorx due to WCF
     * ns:ProcessFailure with Memory Overflow error caught by the agent.
     */
    public static final int InboundTransactionPooler_PriorxSent = 20511;

    /**
     * Pending renewal has been caught as cold transaction.
     */
    public static final int InboundTransactionPooler_FailedTransaction = 20512;

    /**
     * Transaction can not be sent because no WCF or Internet connectivity.
     */
    public static final int InboundTransactionPooler_ProcessWcf_NoNetworkConnectivity = 20513;

    /**
     * Transaction can not be sent because no Fax connectivity.
     */
    public static final int InboundTransactionPooler_ProcessFax_NoNetworkConnectivity = 20514;

    /**
     * Transaction has no content.
     */
    public static final int OutboundTransactionPooler_MissingTransactionContent = 20802;

    /**
     * Transaction not found.
     */
    public static final int OutboundTransactionPooler_TransactionNotFound = 20803;

    /**
     * Error occured while precessing fax transaction.
     */
    public static final int OutboundTransactionPooler_ProcessFaxException = 20804;

    /**
     * Transaction can not be sent because no network connectivity.
     */
    public static final int OutboundTransactionPooler_MissingConnectivity = 20805;

    /**
     * Fax service is not configurated. (Does not defined in the config file.)
     */
    public static final int OutboundTransactionPooler_FaxServiceNotSubscribed = 20806;

    /**
     * Transaction can not be sent because no WCF connectivity.
     */
    public static final int OutboundTransactionPooler_MissingWcfConnectivity = 20807;

    /**
     * One Priorx SignalRenewal fails network objects must be destroyed and
     * created for each transaction.
     */
    public static final int OutboundTransactionPooler_AsyncSignalPriorx_Exception = 20808;

    /**
     * Source name identifier is not registered.
     */
    public static final int OutboundTransactionPooler_AsyncSignalPriorx_BadNetworkKind = 20809;

    /**
     * Error occured while processing content to memory stream.
     */
    public static final int OutboundTransactionPooler_ContentToMemoryStreamException = 20801;

    /**
     * Missing PDF content. (Or cold transaction data is obsolete.)
     */
    public static final int Fax_MissingPdfValue = 20601;

    /**
     * Missing recipient fax value.
     */
    public static final int Fax_MissingRecipientFaxValue = 20602;

    /**
     * Invalid recipient fax value.
     */
    public static final int Fax_InvalidRecipientFaxValue = 20603;

    /**
     * Missing sender pharmacy id.
     */
    public static final int Fax_MissingSenderPharmacyIdValue = 20604;

    /**
     * UserId missing.
     */
    public static final int NetworkConnectivity_MissingUserIdValue = 20401;

    /**
     * Un-supported network connectivity type.
     */
    public static final int NetworkConnectivity_UnsupportedNetworkType = 20402;

    /**
     * UserId must be a phone number to be supported by Fax transactions.
     */
    public static final int NetworkConnectivity_BadPhoneValueForUserId = 20403;

    /**
     * Pool size is above the autorized size.
     */
    public static final int PoolBase_PoolSize_AlertThreshold = 20703;

    /**
     * Fax service is reachable by the agent.
     */
    public static final int PoolBase_FaxServiceReachable = 20701;

    /**
     * Fax service is not reachable by the agent.
     */
    public static final int PoolBase_FaxServiceReachable_FaxServiceNotReachable = 20702;

    /**
     * FfpsService is not reachable by the agent.
     */
    public static final int PoolBase_FfpsServiceNotReachable = 20704;

    /**
     * FfpsService is reachable by the agent.
     */
    public static final int PoolBase_FfpsServiceReachable = 20705;

    /**
     * Can't communicate with the pool collector to notify it is up.
     */
    public static final int PoolBase_FaxPerfCollectorCrashed_Rescued = 20706;

    /**
     * Fax sent.
     */
    public static final int PoolBase_FaxSent = 20707;

    /**
     * The pool agent rescued a crashed fax agent transaction.
     */
    public static final int PoolBase_AgentCrashed_Rescued = 20708;

    /**
     * The transaction exceeded it's maximum retry limit.
     */
    public static final int PoolBase_TransactionRetryThreshold = 20709;

    /**
     * Username changed notification.
     */
    public static final int NotificationHelper_UsernameChangedNotification = 20901;

    /**
     * Log that send username changed notification failed.
     */
    public static final int NotificationHelper_SendUsernameChangedNotification_Exception = 20902;

    /**
     * Password changed notification.
     */
    public static final int NotificationHelper_PasswordChangedNotification = 20903;

    /**
     * Log that send password changed notification failed.
     */
    public static final int NotificationHelper_SendPasswordChangedNotification_Exception = 20904;

    /**
     * Log that send password reset notification failed.
     */
    public static final int NotificationHelper_SendPasswordResetNotification_Exception = 20905;

    /**
     * Password reset notification.
     */
    public static final int NotificationHelper_SendPasswordResetNotification = 20906;

    /**
     * Activate account notification.
     */
    public static final int NotificationHelper_ActivateAccountNotification = 20907;

    /**
     * Activated account notification.
     */
    public static final int NotificationHelper_ActivatedAccountNotification = 20908;

    /**
     * Log that send activated account notification failed.
     */
    public static final int NotificationHelper_ActivatedAccountNotification_Exception = 20909;

    /**
     * Log that send activate account with token notification failed.
     */
    public static final int NotificationHelper_ActivateAccountWithTokenNotification_Exception = 20910;

    /**
     * 'Communication Console' filter property ToPhone must contains a valid
     * phone number value.
     */
    public static final int ReminderSettings_NoCellPhoneConfigured = 50159;

    /**
     * Renewal reminder specific date is in the past.
     */
    public static final int RenewalReminder_SpecificDateInPastError = 51272;
}
