/*
 * Holds a flat table of integer status codes as public static int fields. Each field name is a
 * prefix for an area followed by a condition, so callers test or report a code by name instead of
 * by a bare number. Nothing here computes anything; callers read the fields directly as
 * PPSErrorCode.X, with no instance and no setup. Codes are grouped into numeric bands by prefix,
 * such as 10001 to 10008 for ServiceAvailabilityRule and 20501 to 20514 for
 * InboundTransactionPooler, and Success alone is 0. Most fields are final constants, but those
 * from AddressBookItem_MissingAddressValue through SessionClientInfo_MissingUsernameValue are
 * plain static fields.
 */
package com.pelmera.mapharmacie.core;

/**
 * Silences the unused-member warnings that IDE inspections raise for constants with no references;
 * it changes no value and has no effect at run time.
 */
@SuppressWarnings("unused")
public final class PPSErrorCode {
    /**
     * This is the only zero code, so comparing a result against Success is how a caller tells it
     * apart from every other field. Final int fields with literal initialisers are compile-time
     * constants, so callers compiled against this class hold copies of the numbers, and changing a
     * value here means recompiling those callers as well.
     */
    public static final int Success = 0;
    /**
     * SettingKeys and SecurityHelper share the 2000 band: 2001 for settings and 2101 to 2104 for
     * the security helper. Controller codes 2025, 2094, 2095 and 2425 also land in the 2000s, so
     * check any new number here against the whole class, not just this block.
     */
    public static final int SettingKeys_SettingKeyNotFound = 2001;
    public static final int SecurityHelper_PasswordTooShort = 2101;
    public static final int SecurityHelper_PasswordTooLong = 2102;
    public static final int SecurityHelper_MissingOrInvalidNewUsername = 2103;
    public static final int SecurityHelper_UsernameTooLong = 2104;
    /**
     * These are the only three-digit codes, 101 to 103, and they stay clear of the Controller
     * codes, which start at 1000.
     */
    public static final int FppsPatientService_SessionExpired = 101;
    public static final int FppsPatientService_IllegalObjectId = 102;
    public static final int FppsPatientService_CloseSession = 103;
    /**
     * Controller codes start at 1000 and mostly climb by one, but the numbers are written by hand
     * and have holes: 1003 is never assigned, so the run goes 1002 then 1004. A code can never be
     * inferred from its position in the list.
     */
    public static final int Controller_InitializationFailed = 1000;
    public static final int Controller_InternalError1 = 1001;
    public static final int Controller_FailedDeletingNonExistingPharmacy = 1002;
    public static final int Controller_Patient_Created = 1004;
    public static final int Controller_Patient_NewTempPass = 1005;
    public static final int Controller_Patient_NotFound_Username = 1006;
    public static final int Controller_Patient_NotFound_Id = 1007;
    public static final int Controller_Patient_Updated = 1008;
    /**
     * Declared before Controller_Pharmacy_Updated but numbered after it (1010 versus 1009).
     * Swapping the two lines changes nothing, because each value is written out rather than
     * derived from declaration order.
     */
    public static final int Controller_Pharmacy_Created = 1010;
    public static final int Controller_Pharmacy_Updated = 1009;
    public static final int Controller_Pharmacy_Deleted = 1011;
    public static final int Controller_Pharmacy_AlreadyExist = 1012;
    public static final int Controller_Pharmacy_IdNotFound = 1013;
    public static final int Controller_Patient_NotFound_Identity = 1014;
    public static final int Controller_MissingPharmacyId = 1015;
    public static final int Controller_Subscription_Added = 1016;
    public static final int Controller_Subscription_AlreadyAdded = 1017;
    public static final int Controller_Subscription_Removed = 1018;
    public static final int Controller_Subscription_AlreadyRemoved = 1019;
    public static final int Controller_GetPatientStatus = 1020;
    public static final int Controller_GetRenewalSubscriptionStatus = 1021;
    public static final int Controller_ResetPassword = 1022;
    public static final int Controller_MissingNewPassword = 1023;
    public static final int Controller_ActivateAccount = 1024;
    public static final int Controller_AccessDenied = 1025;
    public static final int Controller_AccountDisabled = 1026;
    public static final int Controller_ValidCredential_InvalidPassword = 1027;
    public static final int Controller_ValidCredential = 1028;
    public static final int Controller_PatientSoftwaredLink_Created = 1029;
    public static final int Controller_MustChangePassword = 1030;
    public static final int Controller_AccountNotActivated = 1031;
    public static final int Controller_SetPassword = 1032;
    public static final int Controller_Patient_AlreadyExists = 1033;
    public static final int Controller_Patient_AlreadyLinkedToPharmacy = 1034;
    public static final int Controller_BadPassword = 1035;
    public static final int Controller_Pharmacy_SubscriptionTransfertFrom = 1036;
    public static final int Controller_Pharmacy_SubscriptionTransfertTo = 1037;
    public static final int Controller_OrderRenewal = 1038;
    public static final int Controller_SubscriptionNotFound = 1039;
    /**
     * After 1039 the run skips to 1044, then 1048, then 1052. The values 1040 to 1043, 1045 to
     * 1047 and 1049 to 1051 are unassigned and free for a new Controller code, provided no other
     * field in the class already uses the number.
     */
    public static final int Controller_NewPasswordMustBeDifferent = 1044;
    public static final int Controller_RenewalCommentValueTooLong = 1048;
    public static final int Controller_OrderRenewal_MaximumContactCount = 1052;
    public static final int Controller_ProvinceNotAccepted = 1053;
    public static final int Controller_OrderRenewal_MissingContact = 1054;
    public static final int Controller_TempPasswordExpired = 1055;
    public static final int Controller_MissingNetworkConnectivity = 1056;
    public static final int Controller_NetworkConnectivity_ServiceSubscribe = 1057;
    public static final int Controller_OrderRenewal_Failed = 1058;
    public static final int Controller_CommitOrderRenewalFailed = 1059;
    public static final int Controller_PharmacyWithoutNetworkConnectivity = 1060;
    /**
     * A second code for a condition that already has one:
     * Controller_ValidCredential_InvalidPassword is 1027 and this one is 1061, so a caller that
     * tests only for 1027 will not match it. Controller_ChangeUsernameFailed2 (1068) and
     * Controller_NewPasswordMustBeDifferent2 (1070) pair up the same way with 1067 and 1044.
     */
    public static final int Controller_ValidCredential_InvalidPassword2 = 1061;
    public static final int Controller_SendFax = 1062;
    public static final int Controller_GetOutboundFaxStatus_TrsAccessViolation = 1063;
    public static final int Controller_GetOutboundFaxStatus = 1064;
    public static final int Controller_UsernameMustBeDifferent = 1065;
    /**
     * 1066 is skipped, so this code is 1067 even though the line above holds 1065.
     */
    public static final int Controller_ChangeUsernameFailed = 1067;
    public static final int Controller_ChangeUsernameFailed2 = 1068;
    public static final int Controller_Credential_MissingPassword = 1069;
    public static final int Controller_NewPasswordMustBeDifferent2 = 1070;
    public static final int Controller_ChangePassword_CurrentPasswordNotMatch = 1071;
    public static final int Controller_Credential_MissingUsername = 1072;
    public static final int Controller_PasswordChanged = 1073;
    public static final int Controller_InvalidEmailUsername = 1074;
    public static final int Controller_AccountMustBeActivated = 1075;
    public static final int Controller_SendResetPasswordToken = 1076;
    public static final int Controller_SendResetPasswordTokenFailed = 1077;
    public static final int Controller_PasswordResetToken_NotFound = 1078;
    public static final int Controller_IsValidPasswordResetToken = 1079;
    public static final int Controller_PasswordResetTokenExpired = 1080;
    public static final int Controller_ResetPasswordWithToken = 1081;
    public static final int Controller_ResetPasswordWithToken_SaveAccountException = 1082;
    public static final int Controller_ResetPasswordWithToken_DeleteHistoryException = 1083;
    /**
     * 1084 is unassigned; the codes resume at 1085.
     */
    public static final int Controller_MissingUsername = 1085;
    public static final int Controller_ResetPasswordWithToken_UsernameDoesNotMatch = 1086;
    public static final int Controller_RollbackUsernameToken_NotFound = 1087;
    public static final int Controller_RollbackUsernameToken_UsernameDoesNotMatch = 1088;
    public static final int Controller_RollbackUsernameTokenExpired = 1089;
    public static final int Controller_RollbackedUsernameWithToken = 1090;
    public static final int Controller_RollbackUsernameWithToken_SaveAccountException = 1091;
    public static final int Controller_RollbackUsernameWithToken_DeleteNextTokensException = 1092;
    public static final int Controller_RollbackUsernameToken_MailSendFailed = 1093;
    public static final int Controller_RollbackUsernameToken_AccountExists = 1094;
    public static final int Controller_ActivateAccountWithToken_NotFound = 1095;
    public static final int Controller_ActivateAccountWithToken_UsernameDoesNotMatch = 1096;
    public static final int Controller_ActivateAccountTokenExpired = 1097;
    public static final int Controller_ActivateAccountWithToken_AccountExists = 1098;
    public static final int Controller_ActivateAccountWithToken_SaveAccountException = 1099;
    public static final int Controller_ActivateAccountWithToken_DeleteNextTokensException = 1100;
    public static final int Controller_ActivateAccountWithToken = 1101;
    public static final int Controller_ChangeUsernameWithToken_NotFound = 1102;
    public static final int Controller_ChangeUsernameWithToken_UsernameDoesNotMatch = 1103;
    public static final int Controller_ChangeUsernameTokenExpired = 1104;
    public static final int Controller_ChangeUsernameWithToken_AccountExists = 1105;
    public static final int Controller_ChangeUsernameWithToken_DeleteNextTokensException = 1106;
    public static final int Controller_ChangeUsernameWithToken = 1107;
    public static final int Controller_ChangeUsernameWithToken_SaveAccountException = 1108;
    public static final int Controller_GetPatientFailed = 1109;
    public static final int Controller_PriorxClientFailed = 1110;
    public static final int Controller_FindPatientByUsername_Failed = 1111;
    public static final int Controller_FindPatientByUsername = 1112;
    /**
     * From 1113 to 1133 the codes run with no gap, across the kill-switch, address-book and
     * contact-book names.
     */
    public static final int Controller_GetSoftwareKillSwitch_MissingParameters = 1113;
    public static final int Controller_GetSoftwareKillSwitch = 1114;
    public static final int Controller_SoftwareMustBeUpgraded = 1115;
    public static final int Controller_OperatingSystemMustBeUpgraded = 1116;
    public static final int Controller_GetSoftwareKillSwitch_InvalidVersion = 1117;

    public static final int Controller_BadKillSwitchDefinition = 1118;
    public static final int Controller_PatientSoftwareLink_NotFound = 1119;
    public static final int Controller_ChangeUsername = 1120;
    public static final int Controller_GetAddressBookItems = 1121;
    public static final int Controller_NewAddressBookItem = 1122;
    public static final int Controller_AddressBookItem_NotFound = 1123;
    public static final int Controller_DeleteAddressBookItem = 1124;
    public static final int Controller_UpdateAddressBookItem = 1125;
    public static final int Controller_GetContactBook = 1126;

    public static final int Controller_UpdateContactBook = 1127;
    public static final int Controller_UpdateContactBook_MissingContactInfos = 1128;
    public static final int Controller_UpdateContactBook_DuplicatedOrderValue = 1129;
    public static final int Controller_UpdateContactBook_DuplicatedIdValue = 1130;
    /**
     * This code carries the ContactInfo prefix but sits in the Controller band at 1131, between
     * two UpdateContactBook codes. The other ContactInfo codes fill 10401 to 10407, so a range
     * test such as 10401 <= code && code <= 10407 does not catch this one.
     */
    public static final int ContactInfo_MaxLengthId = 1131;
    public static final int Controller_UpdateContactBook_DuplicatedCategoryValue = 1132;
    public static final int Controller_NewAddressBookItem_MaxSizeReached = 1133;
    /**
     * 1142 and 1191 stand alone past the 1133 run, with nothing assigned between them.
     */
    public static final int Controller_Patient_NotFound_Photo = 1142;
    public static final int Controller_AccountNotActivated_EmailSent = 1191;

    /**
     * These two Controller codes are 2094 and 2095, outside the 1000 to 1999 range. A test like
     * code / 1000 == 1 therefore does not pick out every Controller code.
     */
    public static final int Controller_OpenSession_DateOfBirthIsNullFailure = 2094;
    public static final int Controller_OpenSession_DateOfBirthMismatchFailure = 2095;

    /**
     * A second Controller run starts at 1420 and reaches 1466, leaving 1431, 1449 and 1456
     * unassigned.
     */
    public static final int Controller_ProfileLocked = 1420;
    public static final int Controller_PriorxPatientIdentity_NotFound = 1421;
    public static final int Controller_SetPatientIdentity = 1422;
    public static final int Controller_CreateAssociationCode = 1423;
    public static final int Controller_GetAssociationSets = 1424;
    public static final int Controller_PatientAssociation_NotFound = 1425;
    public static final int Controller_DeletePatientAssociation = 1426;

    public static final int Controller_AssociationCode_NotFound = 1427;
    public static final int Controller_DeleteAssociationCode = 1428;
    public static final int Controller_AssociateDependentWithCode = 1429;
    public static final int Controller_PatientAlreadyAssociated = 1430;
    public static final int Controller_DeleteDependentAssociation = 1432;
    public static final int Controller_Profile_NotFound = 1433;
    public static final int Controller_MasterPatient_NotFound = 1434;
    public static final int Controller_PatientAlreadyAssociatedWithPharmacy = 1435;
    public static final int Controller_DuplicatedMasterPatientAssociations = 1436;
    public static final int Controller_AssociationCodeExpired = 1437;
    public static final int Controller_GetProfileAssociationCodes = 1438;
    public static final int Controller_PatientNotAssociatedWithPharmacy = 1439;
    public static final int Controller_CreateProfileAssociationCode = 1440;
    public static final int Controller_DeleteProfileAssociationCode = 1441;
    public static final int Controller_AssociationCodeNotFound = 1442;
    public static final int Controller_CreateAssociationCode_AuthorizationNeeded = 1443;
    public static final int Controller_AssociatProfileWithCode = 1444;
    public static final int Controller_UserCodeDefined_CantForProfile = 1445;
    public static final int Controller_PatientIsMasterProfile = 1446;
    public static final int Controller_CreateDependent = 1447;
    public static final int Controller_CreateDependentFromCode = 1448;

    public static final int Controller_GetProfileConfiguration = 1450;
    public static final int Controller_AssociationCode_DateOfBirthNotMatch = 1451;
    public static final int Controller_UserTooYoungToHaveAccount = 1452;
    public static final int Controller_AccessDenied_TooYoung = 1453;
    public static final int Controller_DeleteDependent = 1454;
    public static final int Controller_DeleteMasterPatientFailed = 1455;
    public static final int Controller_DeleteProfileAssociation = 1457;
    public static final int Controller_GetDependentConfiguration = 1458;

    public static final int Controller_GetDependentAssociatedPatients = 1459;
    public static final int Controller_GetProfileAssociatedPatients = 1460;
    public static final int Controller_GetAddressBook = 1461;
    public static final int Controller_AddAddressBookEntry = 1462;
    public static final int Controller_AddressBookEntryNotFound = 1463;
    public static final int Controller_RemoveAddressBookEntry = 1464;
    public static final int Controller_UpdateAddressBookEntry = 1465;
    public static final int Controller_PatientNotFound = 1466;

    /**
     * The Fns codes step by two, from 1237 through 1239 and on to 1247. The even numbers between
     * them are unassigned and do not belong to this group.
     */
    public static final int Controller_Fns_SetPatientReminderSettingsFailed = 1237;
    public static final int Controller_Fns_SetRenewalReminderFailed = 1239;
    public static final int Controller_Fns_SetDueReminderFailed = 1241;
    public static final int Controller_Fns_SetDosageReminderFailed = 1243;
    public static final int Controller_Fns_GetDosageRemindersFailed = 1245;
    public static final int Controller_Fns_DeleteDosageReminderFailed = 1247;

    /**
     * Proxy codes use 50xxx numbers, one hundred per prefix: 50101 to 50110 for ServiceProxy,
     * 50201 to 50204 for FppsPatientServiceProxy, 50301 for FppsPatientController and 50401 for
     * FppsPharmacistServiceProxy. ReminderSettings_NoCellPhoneConfigured, at 50159, falls inside
     * the ServiceProxy hundred, past its last used value.
     */
    public static final int ServiceProxy_FailedLoadFdisServiceSection = 50101;
    public static final int ServiceProxy_WcfPatientServiceProxyStarted = 50102;
    public static final int ServiceProxy_WcfPatientServiceProxyIgnored = 50103;
    public static final int ServiceProxy_WinPatientServiceProxyStarted = 50104;
    public static final int ServiceProxy_WinPatientServiceProxyIgnored = 50105;
    public static final int ServiceProxy_WcfPharmacistServiceProxyStarted = 50106;
    public static final int ServiceProxy_WcfPharmacistServiceIgnored = 50107;
    public static final int ServiceProxy_WcfPatientServiceProxyStopped = 50108;
    public static final int ServiceProxy_WinPatientServiceProxyStopped = 50109;
    public static final int ServiceProxy_WcfPharmacistServiceProxyStopped = 50110;

    public static final int FppsPatientServiceProxy_InitializationException = 50201;
    public static final int FppsPatientServiceProxy_OpenException = 50202;
    public static final int FppsPatientServiceProxy_CloseException = 50203;
    public static final int FppsPatientServiceProxy_ConnectionFailed = 50204;

    public static final int FppsPharmacistServiceProxy_ConnectionFailed = 50401;

    public static final int FppsPatientController_GetClient_Exception = 50301;

    /**
     * These two codes share a name shape but not a number pattern: 2425 and 2025. Both lie outside
     * the 1000 to 1999 Controller run.
     */
    public static final int Controller_SubmitContactToPharmacy_NoPharmacyFailure = 2425;
    public static final int Controller_SubmitInsuranceCards_NoPharmacyFailure = 2025;

    /**
     * The pooler and helper codes split the 20xxx space into hundreds: 20401 network connectivity,
     * 20501 inbound pooler, 20601 fax, 20701 pool base, 20801 outbound pooler, 20901 notification
     * helper. The hundreds part picks the prefix; for example, 20512 / 100 = 205 gives
     * InboundTransactionPooler.
     */
    public static final int InboundTransactionPooler_UnsupportedNetworkType = 20501;
    public static final int InboundTransactionPooler_TransactionNotFound = 20502;
    public static final int InboundTransactionPooler_MissingConnectivity = 20503;
    public static final int InboundTransactionPooler_MissingTransactionContent = 20504;
    public static final int InboundTransactionPooler_PatientWithoutSoftwareLink = 20505;
    public static final int InboundTransactionPooler_SubmitRenewalFailed_Priorx = 20506;
    public static final int InboundTransactionPooler_ProcessWcfException = 20507;
    public static final int InboundTransactionPooler_ProcessFaxException = 20508;
    public static final int InboundTransactionPooler_DeserializationException = 20509;
    public static final int InboundTransactionPooler_ContentToMemoryStreamException = 20510;
    public static final int InboundTransactionPooler_PriorxSent = 20511;
    public static final int InboundTransactionPooler_FailedTransaction = 20512;
    public static final int InboundTransactionPooler_ProcessWcf_NoNetworkConnectivity = 20513;
    public static final int InboundTransactionPooler_ProcessFax_NoNetworkConnectivity = 20514;

    /**
     * The first three lines are declared in falling order (20803, 20802, 20801) and the rest rise
     * from 20804. A new outbound code takes the next free value, 20810, wherever its line is
     * placed.
     */
    public static final int OutboundTransactionPooler_TransactionNotFound = 20803;
    public static final int OutboundTransactionPooler_MissingTransactionContent = 20802;
    public static final int OutboundTransactionPooler_ContentToMemoryStreamException = 20801;
    public static final int OutboundTransactionPooler_ProcessFaxException = 20804;
    public static final int OutboundTransactionPooler_MissingConnectivity = 20805;
    public static final int OutboundTransactionPooler_FaxServiceNotSubscribed = 20806;
    public static final int OutboundTransactionPooler_MissingWcfConnectivity = 20807;
    public static final int OutboundTransactionPooler_AsyncSignalPriorx_Exception = 20808;
    public static final int OutboundTransactionPooler_AsyncSignalPriorx_BadNetworkKind = 20809;

    public static final int PoolBase_FaxServiceReachable = 20701;
    public static final int PoolBase_FaxServiceReachable_FaxServiceNotReachable = 20702;
    public static final int PoolBase_PoolSize_AlertThreshold = 20703;
    public static final int PoolBase_FfpsServiceNotReachable = 20704;
    public static final int PoolBase_FfpsServiceReachable = 20705;
    public static final int PoolBase_FaxPerfCollectorCrashed_Rescued = 20706;
    public static final int PoolBase_FaxSent = 20707;
    public static final int PoolBase_AgentCrashed_Rescued = 20708;
    public static final int PoolBase_TransactionRetryThreshold = 20709;

    public static final int NetworkConnectivity_MissingUserIdValue = 20401;
    public static final int NetworkConnectivity_UnsupportedNetworkType = 20402;
    public static final int NetworkConnectivity_BadPhoneValueForUserId = 20403;

    public static final int Fax_MissingPdfValue = 20601;
    public static final int Fax_MissingRecipientFaxValue = 20602;
    public static final int Fax_InvalidRecipientFaxValue = 20603;
    public static final int Fax_MissingSenderPharmacyIdValue = 20604;

    /**
     * Model validation codes use the 10xxx to 12xxx space, one hundred per prefix: 10001
     * ServiceAvailabilityRule, 10201 RenewalServicePolicy, 10301 RenewalPatient, 10401
     * ContactInfo, 10501 Renewal, 10601 RenewalPrescription, 10701 Pharmacy, 10801 Patient, 10901
     * PatientIdentity, 11001 Credential, and so on up to 12301 SessionClientInfo. No field uses
     * the 10101 hundred.
     */
    public static final int ServiceAvailabilityRule_InvalidTimeRange = 10001;
    public static final int ServiceAvailabilityRule_DaysCanNotBeNone = 10002;
    public static final int ServiceAvailabilityRule_TimesliceTooShort = 10003;
    public static final int ServiceAvailabilityRule_InvalidTimeForm = 10004;
    public static final int ServiceAvailabilityRule_InvalidTimeSliceValue = 10005;
    public static final int ServiceAvailabilityRule_MissingTimeValues = 10006;
    public static final int ServiceAvailabilityRule_InvalidServiceTimeSlice = 10007;
    public static final int ServiceAvailabilityRule_MissingTimeRange = 10008;

    public static final int RenewalServicePolicy_NoDeliveryWithoutDelivery = 10201;
    public static final int RenewalServicePolicy_NoPickUpDatesWithoutPickUpRules = 10202;
    public static final int RenewalServicePolicy_InvalidPreparationDelivery = 10203;
    public static final int RenewalServicePolicy_InvalidPreparationPickUp = 10204;

    public static final int RenewalPatient_MissingIDValue = 10301;
    public static final int RenewalPatient_MissingPatientNameValues = 10302;
    public static final int RenewalPatient_DupplicatedContactId = 10303;

    public static final int ContactInfo_MissingNumberValue = 10401;

    public static final int ContactInfo_InvalidNumberForm = 10402;

    public static final int ContactInfo_InvalidExtensionForm = 10403;

    public static final int ContactInfo_InvalidEmailValue = 10404;


    public static final int ContactInfo_UseSmsWithCellOnly = 10405;

    public static final int ContactInfo_CantHaveExtension = 10406;

    public static final int ContactInfo_MaxLengthExtension = 10407;

    public static final int Renewal_MissingPharmacyIdValue = 10501;
    public static final int Renewal_MissingPatientInformation = 10502;
    public static final int Renewal_MissingPrescriptions = 10503;
    public static final int Renewal_CommentValueTooLong = 10504;
    /**
     * 10505 and 10507 are unassigned within the Renewal hundred, so the codes go 10504, 10506,
     * then 10508.
     */
    public static final int Renewal_InvalidTimeRange = 10506;
    public static final int Renewal_MissingShippingAddress = 10508;
    public static final int Renewal_DupplicatedPrescriptionNo = 10509;
    public static final int Renewal_InvalidServicePeriodValues = 10510;

    public static final int RenewalPrescription_MissingNo = 10601;
    public static final int RenewalPrescription_InvalidNoForm = 10602;
    public static final int RenewalPrescription_ZeroValueNotAccepted = 10603;

    public static final int Pharmacy_MissingIdValue = 10701;
    /**
     * 10702 is unassigned, so the Pharmacy codes jump from 10701 to 10703.
     */
    public static final int Pharmacy_MissingNameValue = 10703;
    public static final int Pharmacy_MissingFaxNumberValue = 10704;
    public static final int Pharmacy_InvalidFaxNumberForm = 10705;
    public static final int Pharmacy_DeliveryRulesOverlapping = 10706;
    public static final int Pharmacy_PickUpRulesOverlapping = 10707;
    public static final int Pharmacy_NoDeliveryDatesOverlapping = 10708;
    public static final int Pharmacy_NoPickUpDatesOverlapping = 10709;

    public static final int PatientIdentity_MissingPatientNameValues = 10901;
    public static final int PatientIdentity_InvalidPhoneForm = 10902;
    public static final int PatientIdentity_InvalidSoftwareRecordIdValue = 10903;
    public static final int PatientIdentity_InvalidBirthdayValue = 10904;
    public static final int PatientIdentity_InvalidNamForm = 10905;

    public static final int Credential_MissingUsernameValue = 11001;
    public static final int Credential_MissingPasswordValue = 11002;
    public static final int Credential_InvalidPasswordMissingUpperChar = 11003;
    public static final int Credential_InvalidPasswordMissingNumeric = 11004;
    public static final int Credential_InvalidPasswordMissingLowerChar = 11005;
    public static final int Credential_PasswordIllegalChar = 11006;
    /**
     * Negative values occur only here and in the Credentials block below. This one is -11006, the
     * negation of Credential_PasswordIllegalChar at 11006. The two never compare equal, but any
     * lookup that drops the sign, for instance through Math.abs, would mix them up.
     */
    public static final int Credential_InvalidPinFormat = -11006;

    /**
     * The Credentials codes count down from -11001 to -11005, matching in size
     * Credential_MissingUsernameValue through Credential_InvalidPasswordMissingLowerChar. A test
     * such as code >= 11001 misses them all, while code < 0 catches exactly these five and
     * Credential_InvalidPinFormat.
     */
    public static final int Credentials_EmailsDoNotMatch = -11001;
    public static final int Credentials_PasswordsDoNotMatch = -11002;
    public static final int Credentials_MissingEmailValue = -11003;
    public static final int Credentials_InvalidEmailFormat = -11004;
    public static final int Credentials_PinsDoNotMatch = -11005;

    public static final int Address_MissingCivicNumberValue = 11101;
    public static final int Address_MissingStreetValue = 11102;
    public static final int Address_MissingCityValue = 11103;
    public static final int Address_MissingZipCodeValue = 11104;
    public static final int Address_InvalidZipCodeForm = 11105;
    public static final int Address_MissingProvinceValue = 11106;

    public static final int DayMonth_InvalidDayMonthValues = 11201;

    public static final int Duration_InvalidValue = 11301;

    public static final int AddressBookItem_MissingCivicNumberValue = 11401;
    public static final int AddressBookItem_InvalidZipCodeForm = 11402;
    public static final int AddressBookItem_MissingZipCodeValue = 11403;
    public static final int AddressBookItem_MissingCityValue = 11404;
    public static final int AddressBookItem_MissingStreetValue = 11405;
    public static final int AddressBookItem_MissingProvinceValue = 11406;
    public static final int AddressBookItem_MaxLengthValue = 11407;
    /**
     * From here through SessionClientInfo_MissingUsernameValue the fields are static but not
     * final, so they are not compile-time constants. They are read at run time instead of being
     * copied into callers, they cannot be case labels in a switch, and any code can assign them.
     * The value 11601 sits in its own hundred, apart from the 11401 AddressBookItem run above.
     */
    public static int AddressBookItem_MissingAddressValue = 11601;

    /**
     * InsuranceCard takes 11501 and PrescriptionPhoto 11801. Between them sit PriorxContact at
     * 11701 to 11705, and SessionToken follows at 11901 to 11903.
     */
    public static int InsuranceCard_MissingRecto = 11501;

    public static int PriorxContact_MissingAddressValue = 11701;
    public static int PriorxContact_InvalidWorkPhone = 11702;
    public static int PriorxContact_InvalidCell = 11703;
    public static int PriorxContact_InvalidHomePhone = 11704;
    public static int PriorxContact_InvalidEmail = 11705;

    public static int PrescriptionPhoto_MissingImage = 11801;

    public static int SessionToken_DelegatedIdentityNotFound = 11901;
    public static int SessionToken_DelegatedIdentitiesIsEmpty = 11902;
    public static int SessionToken_SessionExpired = 11903;

    /**
     * PatientFileTransfert spans 12001 to 12020, with 12011 unassigned, so FromPharmacyPhoneForm
     * is 12012 rather than the next number after 12010.
     */
    public static int PatientFileTransfert_MissingFromPharmacyAddressValue = 12001;
    public static int PatientFileTransfert_MissingPatientFirstNameValue = 12002;
    public static int PatientFileTransfert_PatientFirstName_MaxLengthValue = 12003;
    public static int PatientFileTransfert_MissingPatientLastNameValue = 12004;
    public static int PatientFileTransfert_PatientLastName_MaxLengthValue = 12005;
    public static int PatientFileTransfert_MissingPatientPhoneValue = 12006;
    public static int PatientFileTransfert_InvalidPatientPhoneForm = 12007;
    public static int PatientFileTransfert_MissingPatientEmailValue = 12008;
    public static int PatientFileTransfert_InvalidPatientEmailForm = 12009;
    public static int PatientFileTransfert_MissingFromPharmacyNameValue = 12010;
    public static int PatientFileTransfert_FromPharmacyPhoneForm = 12012;
    public static int PatientFileTransfert_FromPharmacyName_MaxLengthValue = 12013;
    public static int PatientFileTransfert_MissingPatientAddressValue = 12014;
    public static int PatientFileTransfert_PatientPhoneExtension_MaxLengthValue = 12015;
    public static int PatientFileTransfert_InvalidPatientPhoneExtension = 12016;
    public static int PatientFileTransfert_FromPharmacyAddress_CityMaxLengthValue = 12017;
    public static int PatientFileTransfert_FromPharmacyAddress_MissingCityValue = 12018;
    public static int PatientFileTransfert_FromPharmacyAddress_StreetMaxLengthValue = 12019;
    public static int PatientFileTransfert_FromPharmacyAddress_MissingStreetValue = 12020;

    public static int SessionClientInfo_MissingCredential = 12301;
    public static int SessionClientInfo_MissingUsernameValue = 12302;

    public static final int Patient_MissingIDValue = 10801;

    /**
     * NotificationHelper codes fill 20901 to 20910 with no gaps.
     */
    public static final int NotificationHelper_UsernameChangedNotification = 20901;
    public static final int NotificationHelper_SendUsernameChangedNotification_Exception = 20902;
    public static final int NotificationHelper_PasswordChangedNotification = 20903;
    public static final int NotificationHelper_SendPasswordChangedNotification_Exception = 20904;
    public static final int NotificationHelper_SendPasswordResetNotification_Exception = 20905;
    public static final int NotificationHelper_SendPasswordResetNotification = 20906;
    public static final int NotificationHelper_ActivateAccountNotification = 20907;
    public static final int NotificationHelper_ActivatedAccountNotification = 20908;
    public static final int NotificationHelper_ActivatedAccountNotification_Exception = 20909;
    public static final int NotificationHelper_ActivateAccountWithTokenNotification_Exception = 20910;

    /**
     * No other ReminderSettings code exists in the class, and 50159 is the only value between
     * 50110 and 50201.
     */
    public static final int ReminderSettings_NoCellPhoneConfigured = 50159;

    /**
     * At 51272 this is the largest value in the class and the only one in the 51000s; the smallest
     * is Credential_InvalidPinFormat at -11006.
     */
    public static final int RenewalReminder_SpecificDateInPastError = 51272;

}
