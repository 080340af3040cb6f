/*
 * Holds route names and parameter keys as string constants for addressing app screens.
 */
package com.pelmera.mapharmacie.core;

public final class Routes {

    /**
     * Private so the class can't be instantiated.
     */
    private Routes() {
    }

    public static final String SETTINGS = "settings";

    public static final String RENEWAL = "renewal";
    public static final String PROFILE = "profile";

    public static final String LOGIN = "login";

    public static final String ACCOUNT = "account";

    public static final String ALERT = "alert";
    public static final String ALERT_LIST = "alertlist";
    public static final String PRESCRIPTION_LIST = "prescriptionlist";
    public static final String PRESCRIPTION_DETAILS = "prescriptiondetails";

    /**
     * Values whose names pair them with PARAM_FILTER below, e.g. filter=renewable.
     */
    public static final String VALUE_FILTER_ALL = "all";
    public static final String VALUE_FILTER_RENEWABLE = "renewable";
    public static final String VALUE_FILTER_NOT_RENEWABLE = "notrenewable";

    public static final String PHARMACY_DETAILS = "pharmacydetails";

    /**
     * Parameter keys use camelCase, unlike the all-lowercase route names, so each must be written
     * exactly, e.g. pharmacyId rather than pharmacyid.
     */
    public static final String PARAM_PHARMACY_ID = "pharmacyId";
    public static final String PARAM_FILTER = "filter";
    public static final String PARAM_PRESCRIPTION_NUMBER = "prescriptionNumber";
    public static final String PARAM_PATIENT_ID = "patientId";
    public static final String PARAM_MESSAGE = "message";
    public static final String PARAM_USERNAME = "username";
    public static final String PARAM_EMAIL = "email";

}
