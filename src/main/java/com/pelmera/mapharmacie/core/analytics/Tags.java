/*
 * Holds the strings Analytics sends: property keys for event maps and their allowed values, user
 * property keys and values, event names, and the separator used to build flat event names such as
 * beginning_renewal_prescription-menu. The nested enums in Analytics read the value constants
 * through getParam, and Analytics puts the key and event constants straight into its maps and
 * recordEvent calls. Each string is passed to the service unchanged, so editing one changes the
 * name under which its data is reported.
 */
package com.pelmera.mapharmacie.core.analytics;

public final class Tags {

    // Events parameters //

    public static final String PROPERTY_DELIVERY_METHOD = "type_cueillette";
    /**
     * Chosen by DeliveryMethod.from: the Delivery shipping kind gets the value below, and every
     * other kind gets this one.
     */
    public static final String VALUE_DELIVERY_METHOD_PICK_UP = "en_pharmacie";
    public static final String VALUE_DELIVERY_METHOD_DELIVERY = "livraison";

    /**
     * Key for the renewalCount argument of recordRenewalCompleted.
     */
    public static final String PROPERTY_RENEWAL_COUNT = "nombre_ordonnances";

    /**
     * One of these two values is returned by Analytics.getLoggedParam and stored under the key
     * below by the pharmacy tap events.
     */
    public static final String PARAM_NOT_LOGGED = "non_connecte";
    public static final String PARAM_LOGGED = "connecte";
    public static final String PROPERTY_WAS_LOGGED = "utilisateur_connecte";

    /**
     * Key and values for rate_the_app; the selection values contain spaces and are sent as
     * written.
     */
    public static final String PROPERTY_APP_RATING = "rating";
    public static final String PROPERTY_SELECTION = "selection";
    public static final String VALUE_SELECTION_POSITIVE_WITH_RATING = "Positif et note";
    public static final String VALUE_SELECTION_POSITIVE_WITHOUT_RATING = "Positif sans note";
    public static final String VALUE_SELECTION_NEGATIVE_WITH_FEEDBACK = "Negatif avec commentaire";
    public static final String VALUE_SELECTION_NEGATIVE_WITHOUT_FEEDBACK = "Negatif sans commentaire";

    /**
     * Origin key shared by the renewal, dose-reminder, health-zone, reminder-activation,
     * record-key and add-pharmacy events; for dose reminders it holds the frequency value.
     */
    public static final String PROPERTY_ORIGIN = "origine";
    /**
     * The same text is also a health-zone origin and a reminder scope, so only the event name
     * tells these uses apart.
     */
    public static final String PARAM_RENEWAL_ORIGIN_PRESCRIPTION = "prescription";
    public static final String PARAM_RENEWAL_ORIGIN_PRESCRIPTION_LIST = "prescription_list";
    public static final String PARAM_RENEWAL_ORIGIN_NOTIFICATION = "notification";
    public static final String PARAM_RENEWAL_ORIGIN_MENU = "menu";
    public static final String PARAM_RENEWAL_ORIGIN_CARD = "card";

    /**
     * Frequency values also become suffixes of the flat adding_dose_reminder event name.
     */
    public static final String PARAM_REMINDER_FREQUENCY_DAILY = "daily";
    public static final String PARAM_REMINDER_FREQUENCY_WEEKLY = "weekly";
    public static final String PARAM_REMINDER_FREQUENCY_MONTHLY = "monthly";

    /**
     * Section and origin values are both appended to access_health_zone in the flat event name,
     * section first.
     */
    public static final String PROPERTY_SECTION = "section";
    public static final String PARAM_HEALTH_ZONE_SECTION_MEDICATIONS = "medications";
    public static final String PARAM_HEALTH_ZONE_SECTION_DISEASES = "diseases";
    public static final String PARAM_HEALTH_ZONE_SECTION_ORIGIN_PRESCRIPTION = "prescription";
    public static final String PARAM_HEALTH_ZONE_SECTION_ORIGIN_MENU = "menu";
    public static final String PARAM_HEALTH_ZONE_SECTION_ORIGIN_NO_ACCESS = "no_access";

    /**
     * Scope values are appended to either reminder-activation event name.
     */
    public static final String PARAM_ACTIVATE_REMINDER_SCOPE_GLOBAL = "global";
    public static final String PARAM_ACTIVATE_REMINDER_SCOPE_PRESCRIPTION = "prescription";

    /**
     * Target key and values for utilisation_cle_dossier; the target is filled in from the active
     * patient when the caller leaves it out.
     */
    public static final String PROPERTY_TARGET = "cible";
    public static final String PARAM_USE_RECORD_KEY_TARGET_MAIN_PATIENT = "utilisateur_principal";
    public static final String PARAM_USE_RECORD_KEY_TARGET_DEPENDENT_PATIENT = "personne_a_charge";
    /**
     * Same text as EVENT_ADD_DEPENDENT, but used here as an origin value rather than as an event
     * name.
     */
    public static final String PARAM_USE_RECORD_KEY_ORIGIN_ADD_DEPENDENT = "ajout_personne_a_charge";
    public static final String PARAM_USE_RECORD_KEY_ORIGIN_ASSISTANT = "assistant";
    public static final String PARAM_USE_RECORD_KEY_ORIGIN_PRESCRIPTIONS = "liste_ordonnances";
    public static final String PARAM_USE_RECORD_KEY_ORIGIN_NEW_ACCOUNT = "nouveau_compte";
    public static final String PARAM_USE_RECORD_KEY_ORIGIN_REMINDERS = "rappel_doses";

    /**
     * Same text as PARAM_USE_RECORD_KEY_ORIGIN_PRESCRIPTIONS; the two are sent under different
     * events.
     */
    public static final String PARAM_ADD_PHARMACY_ORIGIN_PRESCRIPTIONS = "liste_ordonnances";
    public static final String PARAM_ADD_PHARMACY_ORIGIN_PHARMACY_DETAILS = "details_pharmacie";

    /**
     * Key for the dependent type in the ajout_personne_a_charge event.
     */
    public static final String PROPERTY_TYPE = "type";
    public static final String PARAM_ADD_DEPENDENT_TYPE_MANUAL = "saisie_manuelle";
    public static final String PARAM_ADD_DEPENDENT_TYPE_RECORD_KEY = "cle_dossier";

    // User Properties //

    public static final String USER_GENDER = "Sexe";
    /**
     * GenderParam.from falls back to this value for any gender other than female.
     */
    public static final String PARAM_USER_GENDER_MALE = "Homme";
    public static final String PARAM_USER_GENDER_FEMALE = "Femme";

    /**
     * Unlike the event keys above, the user property keys contain spaces and capitals and go
     * through recordUserProperty or increment.
     */
    public static final String USER_APP_FIRST_USE = "Premiere utilisation";

    /**
     * Holds the full ISO 8601 birth date produced by recordUserBirthDate.
     */
    public static final String USER_BIRTH_DATE = "Annee de naissance";

    public static final String USER_SESSION_TYPE = "Type Session";

    /**
     * Increased by 1 by countUserSessions, which registerUserAuthentication calls.
     */
    public static final String USER_APP_SESSIONS = "Nombre sessions";

    public static final String USER_LAST_NAME = "Nom de famille";

    /**
     * The only key in this class with a non-ASCII letter.
     */
    public static final String USER_DELEGATED_PATIENTS_COUNT = "Nombre de personnes à charge";

    /**
     * Increased by 1 on each recordRenewalCompleted call, while the prescription count below is
     * set outright by countUserRX.
     */
    public static final String USER_RENEWAL_COUNT = "Nombre de renouvellements";

    public static final String USER_RX_COUNT = "Nombre ordonnance";

    public static final String USER_RX_ADD_COUNT = "Nombre ajout RX";

    public static final String USER_DOSE_REMINDER_COUNT = "Nombre rappel de dose";

    public static final String USER_APP_RATING_MOST_RECENT = "Note la plus recente";

    /**
     * Increased by recordAccessHealthZone and by direct calls to countUserHealthZoneView.
     */
    public static final String USER_VIEW_HEALTH_ZONE_COUNT = "Nombre consultation espace sante";

    public static final String USER_LANGUAGE = "Langue";
    /**
     * LanguageParam.from picks the English value only for English and this value otherwise.
     */
    public static final String PARAM_USER_LANGUAGE_FRENCH = "Francais";
    public static final String PARAM_USER_LANGUAGE_ENGLISH = "Anglais";

    /**
     * Chosen by recordUserSessionType: the first when there is no patient, the third when the
     * patient has any associated pharmacy, and the second otherwise.
     */
    public static final String PARAM_SESSION_TYPE_ANONYMOUS = "anonyme";
    public static final String PARAM_SESSION_TYPE_PELMERA_ACCOUNT = "compte_pelmera";
    public static final String PARAM_SESSION_TYPE_PRIORX_ASSOCIATION = "dossier_priorx";

    // Events //

    public static final String EVENT_TAP_PHARMACY_PHONE_NUMBER = "tap_pharmacy_phone_number";

    public static final String EVENT_TAP_PHARMACY_SHOW_MAP = "tap_pharmacy_show_map";

    public static final String EVENT_BEGINNING_REGISTRATION = "beginning_registration";
    public static final String EVENT_ENDING_REGISTRATION = "ending_registration";

    public static final String EVENT_BEGINNING_ADD_PRESCRIPTION = "beginning_add_prescription";
    public static final String EVENT_ENDING_ADD_PRESCRIPTION = "ending_add_prescription";

    /**
     * The beginning-renewal, reminder-activation, dose-reminder and health-zone events also go out
     * under flat names built by appending SEPARATOR and parameter values.
     */
    public static final String EVENT_BEGINNING_RENEWAL_PRESCRIPTION = "beginning_renewal_prescription";
    public static final String EVENT_ENDING_RENEWAL_PRESCRIPTION = "ending_renewal_prescription";

    public static final String EVENT_BEGINNING_PATIENT_TRANSFER = "beginning_patient_transfer";
    public static final String EVENT_ENDING_PATIENT_TRANSFER = "ending_patient_transfer";

    public static final String EVENT_ADDING_DOSE_REMINDER = "adding_dose_reminder";

    public static final String EVENT_APP_RATING = "rate_the_app";

    public static final String EVENT_ACCESS_HEALTH_ZONE = "access_health_zone";

    public static final String EVENT_ACTIVATE_TERM_REMINDER = "activate_term_reminder";
    public static final String EVENT_ACTIVATE_RENEWAL_REMINDER = "activate_renewal_reminder";

    /**
     * Unlike the other event names, this one contains spaces, capitals and parentheses; it is sent
     * right after a new random user id is registered.
     */
    public static final String EVENT_GUEST_MODE_ACTION = "Mode anonyme (Action)";

    public static final String EVENT_CHANGE_DELEGATED_PATIENT = "change_delegated_patient";

    public static final String EVENT_CREATE_ACCOUNT_BEGIN = "create_account_begin";
    public static final String EVENT_CREATE_ACCOUNT_END = "create_account_end";

    public static final String EVENT_USE_RECORD_KEY = "utilisation_cle_dossier";

    public static final String EVENT_SHARE_RECORD_KEY = "partage_cle_dossier";

    public static final String EVENT_ADD_DEPENDENT = "ajout_personne_a_charge";

    public static final String EVENT_ADD_PHARMACY = "ajout_pharmacie";

    public static final String EVENT_REMOVE_PHARMACY = "retrait_pharmacie";

    // Others //

    public static final String SEPARATOR = "-";
}
