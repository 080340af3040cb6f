/*
 * Turns app actions into named analytics events, user properties and counter increments, and hands
 * them to a pluggable AnalyticsService. A single shared instance is installed with setAnalytics
 * and fetched with get. Each public record or count method builds a HashMap keyed by Tags
 * constants and passes it through private forwarders that drop the call when the service is null.
 * Several event methods send the same action twice: once with a property map, and once as a flat
 * name with the parameter values joined by Tags.SEPARATOR. Nested enums map domain values to the
 * exact Tags strings sent out, and two methods read ApplicationContext from CoreScope to fill in
 * values themselves.
 */
package com.pelmera.mapharmacie.core.analytics;

import com.pelmera.CoreScope;
import com.pelmera.core.CommonEnums;
import com.pelmera.core.Date.LocalDate;
import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.applicationContext.ApplicationContext;
import com.pelmera.mapharmacie.core.authentication.AuthenticationSession;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.pelmera.mapharmacie.core.patient.entity.AuthenticatedPatient;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.old.Iso8601;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Analytics {
    /**
     * Process-wide instance. It stays null until setAnalytics is called, so get may return null
     * and callers such as registerUserAuthentication must check it; code already holding an older
     * instance keeps using it after a replacement.
     */
    private static Analytics ANALYTICS;

    /**
     * May be null. The forwarders and the two public pass-through methods check it, which turns
     * every send into a no-op, but the public methods still build their maps and do their context
     * lookups.
     */
    private final AnalyticsService service;

    public static void setAnalytics(Analytics analytics){
        ANALYTICS = analytics;
    }

    public static Analytics get(){
        return ANALYTICS;
    }

    public Analytics(AnalyticsService service) {
        this.service = service;
    }

    /**
     * These forwarders, registerUser and registerPushDeviceToken are the only code that touches
     * the service, so new event methods should go through them to keep the null guard.
     */
    private void recordEvent(String eventName) {
        if (service != null){
            service.recordEvent(eventName);
        }
    }

    private void recordEvent(String eventName, final Map<String, Object> value) {
        if (service != null){
            service.recordEvent(eventName, value);
        }
    }

    public void registerUser(String userId) {
        if (service != null){
            service.registerUser(userId);
        }
    }

    private void registerUserProperty(final Map<String, Object> value) {
        if (service != null){
            service.recordUserProperty(value);
        }
    }

    private void increment(final Map<String, Integer> value) {
        if (service != null){
            service.increment(value);
        }
    }

    public void registerPushDeviceToken(Object value) {
        if (service != null){
            service.registerPushDeviceToken(value);
        }
    }

    /**
     * The most-recent-rating user property is sent before the event, so a null selection throws
     * NullPointerException after that property has already gone out.
     */
    public void recordAppRating(int rating, AppRatingSelection selection){
        recordUserMostRecentAppRating(rating);

        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_APP_RATING, rating);
        map.put(Tags.PROPERTY_SELECTION, selection.getParam());

        recordEvent(Tags.EVENT_APP_RATING, map);
    }

    /**
     * Sends the generic event with the origin as a property, then a flat event whose name embeds
     * it; for example, MENU gives beginning_renewal_prescription-menu. A null origin throws before
     * either event is sent.
     */
    public void recordRenewalStarted(RenewalOrigin how){
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_ORIGIN, how.getParam());

        recordEvent(Tags.EVENT_BEGINNING_RENEWAL_PRESCRIPTION, map);
        recordEvent(Tags.EVENT_BEGINNING_RENEWAL_PRESCRIPTION + Tags.SEPARATOR + how.getParam());
    }

    @SuppressWarnings("unused")
    public void recordRenewalCompleted(Integer renewalCount, DeliveryMethod method){
        // renewalCount may be null, since HashMap accepts it and the null is passed on as the
        // value. After the event, the per-user renewal counter goes up by exactly 1 whatever
        // renewalCount is.
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_RENEWAL_COUNT, renewalCount);
        map.put(Tags.PROPERTY_DELIVERY_METHOD, method.getParam());
        recordEvent(Tags.EVENT_ENDING_RENEWAL_PRESCRIPTION, map);
        countUserRenewal();
    }

    public void recordAddPrescriptionStarted(){
        recordEvent(Tags.EVENT_BEGINNING_ADD_PRESCRIPTION);
    }

    @SuppressWarnings("unused")
    public void recordAddPrescriptionCompleted(DeliveryMethod method){
        // After the event, the per-user prescription-add counter is also increased by 1.
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_DELIVERY_METHOD, method.getParam());
        recordEvent(Tags.EVENT_ENDING_ADD_PRESCRIPTION, map);
        countUserRXAdd();
    }

    public void recordBeginningPatientTransfer(){
        recordEvent(Tags.EVENT_BEGINNING_PATIENT_TRANSFER);
    }

    /**
     * Unlike the beginning event, this uses the map overload with an empty map, so the service
     * gets a property-less event through its two-argument method.
     */
    public void recordCompletedPatientTransfer(){
        recordEvent(Tags.EVENT_ENDING_PATIENT_TRANSFER, new HashMap<String, Object>());
    }

    /**
     * A null frequency, which DoseReminderFrequency.from returns for a reminder with no schedule,
     * still sends the generic event with an empty map but skips the flat one. param stays empty
     * only in that case.
     */
    public void recordAddingDoseReminder(DoseReminderFrequency frequency){
        Map<String, Object> map = new HashMap<>();
        String param = "";

        if (frequency != null) {
            map.put(Tags.PROPERTY_ORIGIN, frequency.getParam());
            param = Tags.SEPARATOR + frequency.getParam();
        }
        recordEvent(Tags.EVENT_ADDING_DOSE_REMINDER, map);

        if (!param.isEmpty()){
            // WEEKLY, for example, gives adding_dose_reminder-weekly.
            recordEvent(Tags.EVENT_ADDING_DOSE_REMINDER + param);
        }
    }

    public void recordAccessHealthZone(HealthSection section, HealthSectionOrigin how){
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_SECTION, section.getParam());
        map.put(Tags.PROPERTY_ORIGIN, how.getParam());

        recordEvent(Tags.EVENT_ACCESS_HEALTH_ZONE, map);
        // Section comes first, then origin; for example, MEDICATIONS reached from MENU gives
        // access_health_zone-medications-menu. The health-zone view counter is then increased by
        // 1.
        recordEvent(Tags.EVENT_ACCESS_HEALTH_ZONE + Tags.SEPARATOR + section.getParam() + Tags.SEPARATOR + how.getParam());

        countUserHealthZoneView();
    }

    /**
     * Follows the same two-event pattern as recordRenewalStarted; GLOBAL gives
     * activate_term_reminder-global as the flat name.
     */
    public void recordActivateTermReminder(ReminderScope scope) {
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_ORIGIN, scope.getParam());

        recordEvent(Tags.EVENT_ACTIVATE_TERM_REMINDER, map);
        recordEvent(Tags.EVENT_ACTIVATE_TERM_REMINDER + Tags.SEPARATOR + scope.getParam());
    }

    /**
     * For example, PRESCRIPTION gives activate_renewal_reminder-prescription.
     */
    public void recordActivateRenewalReminder(ReminderScope scope) {
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_ORIGIN, scope.getParam());
        recordEvent(Tags.EVENT_ACTIVATE_RENEWAL_REMINDER, map);
        recordEvent(Tags.EVENT_ACTIVATE_RENEWAL_REMINDER + Tags.SEPARATOR + scope.getParam());
    }

    public void recordChangeDelegatedPatient(){
        recordEvent(Tags.EVENT_CHANGE_DELEGATED_PATIENT);
    }

    public void recordRegistrationStarted() {
        recordEvent(Tags.EVENT_BEGINNING_REGISTRATION);
    }

    public void recordRegistrationCompleted(){
        recordEvent(Tags.EVENT_ENDING_REGISTRATION);
    }

    public void recordTapPharmacyPhoneNumber(boolean isLogged) {
        Map<String, Object> map = new HashMap<>();
        // The flag is sent as one of two strings from getLoggedParam, not as a boolean.
        map.put(Tags.PROPERTY_WAS_LOGGED, getLoggedParam(isLogged));

        recordEvent(Tags.EVENT_TAP_PHARMACY_PHONE_NUMBER, map);
    }

    public void recordTapPharmacyShowMap(boolean isLogged) {
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_WAS_LOGGED, getLoggedParam(isLogged));

        recordEvent(Tags.EVENT_TAP_PHARMACY_SHOW_MAP, map);
    }

    public void recordGuestModeAction(){
        // Each call registers a new random UUID as the user id before the event, so repeated guest
        // actions are attributed to different ids.
        registerUser(UUID.randomUUID().toString());
        recordEvent(Tags.EVENT_GUEST_MODE_ACTION);
    }

    public void recordUserGender(GenderParam gender) {
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.USER_GENDER, gender.getParam());
        // User-property setters send a single-entry map through recordUserProperty instead of
        // recording an event.
        registerUserProperty(map);
    }

    public void recordUserBirthDate(LocalDate birthDate) {
        Map<String, Object> map = new HashMap<>();

        // The whole date, not only the year, is sent as an ISO 8601 string from
        // LocalDateFormatter.
        String isoDate = LocalDateFormatter.localDateToISO8601String(birthDate);
        map.put(Tags.USER_BIRTH_DATE, isoDate);

        registerUserProperty(map);
    }

    public void recordUserAppFirstUse() {
        Map<String, Object> map = new HashMap<>();
        // Stamps the current time at the moment of this call.
        map.put(Tags.USER_APP_FIRST_USE, Iso8601.toString(new Date()));

        registerUserProperty(map);
    }

    public void recordUserLastName(String lastName) {
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.USER_LAST_NAME, lastName);

        registerUserProperty(map);
    }

    public void recordUserDelegatedPatientsCount(int count){
        Map<String, Object> map = new HashMap<>();
        // The count is sent as the property's value outright, not as an increment.
        map.put(Tags.USER_DELEGATED_PATIENTS_COUNT, count);

        registerUserProperty(map);
    }

    /**
     * Called only from recordAppRating.
     */
    private void recordUserMostRecentAppRating(int stars){
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.USER_APP_RATING_MOST_RECENT, stars);

        registerUserProperty(map);
    }

    public void recordUserLanguage(LanguageParam languageParam){
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.USER_LANGUAGE, languageParam.getParam());
        registerUserProperty(map);
    }

    public void recordCreateAccountBegin() {
        recordEvent(Tags.EVENT_CREATE_ACCOUNT_BEGIN);
    }

    public void recordCreateAccountEnd() {
        recordEvent(Tags.EVENT_CREATE_ACCOUNT_END);
    }

    public void recordUseRecordKey(UseRecordKeyOrigin origin){
        // A null target makes the two-argument overload work out the target from the current
        // context.
        recordUseRecordKey(null, origin);
    }

    public void recordUseRecordKey(UseRecordKeyTarget target, UseRecordKeyOrigin origin){
        // With a null target, ApplicationContext is looked up from CoreScope: the main patient is
        // chosen when the authenticated patient is also the active one, and the dependent
        // otherwise. A given target skips this lookup, and a null origin throws before any event
        // is sent.
        if (target == null){
            ApplicationContext applicationContext = CoreScope.get().get(ApplicationContext.class);
            if (applicationContext.isAuthenticatedPatientIsActivePatient()){
                target = UseRecordKeyTarget.MAIN_PATIENT;
            } else {
                target = UseRecordKeyTarget.DEPENDENT_PATIENT;
            }
        }

        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_TARGET, target.getParam());
        map.put(Tags.PROPERTY_ORIGIN, origin.getParam());

        recordEvent(Tags.EVENT_USE_RECORD_KEY, map);
    }

    public void recordShareRecordKey(){
        recordEvent(Tags.EVENT_SHARE_RECORD_KEY);
    }

    public void recordAddDependent(AddDependentType type){
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_TYPE, type.getParam());
        recordEvent(Tags.EVENT_ADD_DEPENDENT, map);
    }

    public void recordAddPharmacy(AddPharmacyOrigin origin){
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.PROPERTY_ORIGIN, origin.getParam());
        recordEvent(Tags.EVENT_ADD_PHARMACY, map);
    }

    public void recordRemovePharmacy(){
        recordEvent(Tags.EVENT_REMOVE_PHARMACY);
    }

    /**
     * Uses the last emitted authenticated patient. No patient means ANONYMOUS. A patient with at
     * least one associated pharmacy means PRIORX_ASSOCIATION, with a null list counted as empty.
     * Any other patient means PELMERA_ACCOUNT.
     */
    public void recordUserSessionType(){
        ApplicationContext applicationContext = CoreScope.get().get(ApplicationContext.class);
        AuthenticatedPatient authenticatedPatient = applicationContext.getAuthenticatedPatientObservable().getLastResult();

        SessionType sessionType;
        if (authenticatedPatient == null){
            sessionType = SessionType.ANONYMOUS;
        } else if (SCRATCHCollectionUtils.nullSafeList(authenticatedPatient.getAssociatedPharmacies()).size() > 0) {
            sessionType = SessionType.PRIORX_ASSOCIATION;
        } else {
            sessionType = SessionType.PELMERA_ACCOUNT;
        }

        Map<String, Object> map = new HashMap<>();
        map.put(Tags.USER_SESSION_TYPE, sessionType.getParam());

        registerUserProperty(map);
    }

    public void countUserSessions(){
        Map<String, Integer> map = new HashMap<>();
        // Counters pass a delta of 1 in an Integer map to increment rather than to
        // recordUserProperty.
        map.put(Tags.USER_APP_SESSIONS, 1);
        increment(map);
    }

    private void countUserRenewal(){
        Map<String, Integer> map = new HashMap<>();
        map.put(Tags.USER_RENEWAL_COUNT, 1);
        increment(map);
    }

    private void countUserRXAdd(){
        Map<String, Integer> map = new HashMap<>();
        map.put(Tags.USER_RX_ADD_COUNT, 1);
        increment(map);
    }

    /**
     * Unlike the increment-based counters, this method and countUserDoseReminder set the property
     * to count outright, and a null count is passed through.
     */
    public void countUserRX(Integer count){
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.USER_RX_COUNT, count);
        registerUserProperty(map);
    }

    public void countUserDoseReminder(Integer count){
        Map<String, Object> map = new HashMap<>();
        map.put(Tags.USER_DOSE_REMINDER_COUNT, count);
        registerUserProperty(map);
    }

    /**
     * Public, and also called by recordAccessHealthZone, so calling both for one view adds 2.
     */
    public void countUserHealthZoneView(){
        Map<String, Integer> map = new HashMap<>();
        map.put(Tags.USER_VIEW_HEALTH_ZONE_COUNT, 1);
        increment(map);
    }

    /**
     * Does nothing for a null session or when no instance is installed. The id and the language
     * are each skipped when null, but any call that passes those two checks adds 1 to the session
     * counter, even when neither id nor language is present.
     */
    public static void registerUserAuthentication(AuthenticationSession authenticationSession){
        if (authenticationSession == null) return;
        Analytics analytics = Analytics.get();
        if (analytics != null){
            if (authenticationSession.getId() != null) {
                analytics.registerUser(authenticationSession.getId());
            }
            if (authenticationSession.getLanguage() != null) {
                LanguageParam languageParam = LanguageParam.from(authenticationSession.getLanguage());
                analytics.recordUserLanguage(languageParam);
            }
            analytics.countUserSessions();
        }
    }

    /**
     * Returns the string stored under PROPERTY_WAS_LOGGED by the two pharmacy tap events.
     */
    public static String getLoggedParam(boolean isLogged){
        if (isLogged) {
            return Tags.PARAM_LOGGED;
        } else {
            return Tags.PARAM_NOT_LOGGED;
        }
    }

    // Enums //

    public enum DeliveryMethod {
        /**
         * from maps only the Delivery shipping kind to DELIVERY and every other kind to PICK_UP;
         * switching on a null kind throws NullPointerException.
         */
        DELIVERY(Tags.VALUE_DELIVERY_METHOD_DELIVERY),
        PICK_UP(Tags.VALUE_DELIVERY_METHOD_PICK_UP);

        private final String param;

        public static DeliveryMethod from(PPSEnums.ShippingKinds shippingKind) {
            switch (shippingKind) {
                case Delivery:
                    return DELIVERY;
                default:
                    return PICK_UP;
            }
        }

        DeliveryMethod(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    /**
     * Like the other enums here, each constant carries the Tags string that getParam returns, and
     * that string is sent unchanged.
     */
    public enum AppRatingSelection {
        POSITIVE_WITH_RATING(Tags.VALUE_SELECTION_POSITIVE_WITH_RATING),
        POSITIVE_WITHOUT_RATING(Tags.VALUE_SELECTION_POSITIVE_WITHOUT_RATING),
        NEGATIVE_WITH_FEEDBACK(Tags.VALUE_SELECTION_NEGATIVE_WITH_FEEDBACK),
        NEGATIVE_WITHOUT_FEEDBACK(Tags.VALUE_SELECTION_NEGATIVE_WITHOUT_FEEDBACK);

        private final String param;

        AppRatingSelection(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum RenewalOrigin {
        PRESCRIPTION(Tags.PARAM_RENEWAL_ORIGIN_PRESCRIPTION),
        PRESCRIPTION_LIST(Tags.PARAM_RENEWAL_ORIGIN_PRESCRIPTION_LIST),
        NOTIFICATION(Tags.PARAM_RENEWAL_ORIGIN_NOTIFICATION),
        MENU(Tags.PARAM_RENEWAL_ORIGIN_MENU),
        CARD(Tags.PARAM_RENEWAL_ORIGIN_CARD);

        private final String param;

        RenewalOrigin(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum DoseReminderFrequency {
        DAILY(Tags.PARAM_REMINDER_FREQUENCY_DAILY),
        WEEKLY(Tags.PARAM_REMINDER_FREQUENCY_WEEKLY),
        MONTHLY(Tags.PARAM_REMINDER_FREQUENCY_MONTHLY);

        private final String param;

        /**
         * Checks the daily, weekly and monthly schedules in that order and returns the first one
         * set, so a reminder with several schedules counts as the earliest of them. A null
         * reminder or one with no schedule gives null, which recordAddingDoseReminder handles.
         */
        public static DoseReminderFrequency from(DosageReminder dosageReminder){
            if (dosageReminder == null) return null;

            if (dosageReminder.getScheduleDaily() != null){
                return DAILY;
            } else if (dosageReminder.getScheduleWeekly() != null){
                return WEEKLY;
            } else if (dosageReminder.getScheduleMonthly() != null){
                return MONTHLY;
            }
            return null;
        }

        DoseReminderFrequency(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum HealthSection {
        MEDICATIONS(Tags.PARAM_HEALTH_ZONE_SECTION_MEDICATIONS),
        DISEASES(Tags.PARAM_HEALTH_ZONE_SECTION_DISEASES);

        private final String param;

        HealthSection(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum HealthSectionOrigin {
        PRESCRIPTION(Tags.PARAM_HEALTH_ZONE_SECTION_ORIGIN_PRESCRIPTION),
        MENU(Tags.PARAM_HEALTH_ZONE_SECTION_ORIGIN_MENU),
        NO_ACCESS(Tags.PARAM_HEALTH_ZONE_SECTION_ORIGIN_NO_ACCESS);

        private final String param;

        HealthSectionOrigin(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum GenderParam {
        MALE(Tags.PARAM_USER_GENDER_MALE),
        FEMALE(Tags.PARAM_USER_GENDER_FEMALE);

        private final String param;

        /**
         * Only Female maps to FEMALE; every other gender maps to MALE, and a null gender throws
         * NullPointerException.
         */
        public static GenderParam from(PPSEnums.Genders gender){
            switch (gender){
                case Female:
                    return FEMALE;
                default:
                    return MALE;
            }
        }

        GenderParam(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum LanguageParam {
        FRENCH(Tags.PARAM_USER_LANGUAGE_FRENCH),
        ENGLISH(Tags.PARAM_USER_LANGUAGE_ENGLISH);

        private final String param;

        /**
         * Only English maps to ENGLISH; any other language falls back to FRENCH, and a null
         * language throws NullPointerException.
         */
        public static LanguageParam from(CommonEnums.Language language){
            switch (language){
                case English:
                    return ENGLISH;
                default:
                    return FRENCH;
            }
        }

        LanguageParam(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum ReminderScope {
        GLOBAL(Tags.PARAM_ACTIVATE_REMINDER_SCOPE_GLOBAL),
        PRESCRIPTION(Tags.PARAM_ACTIVATE_REMINDER_SCOPE_PRESCRIPTION);

        private final String param;

        ReminderScope(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    /**
     * Chosen by recordUserSessionType from the last authenticated patient.
     */
    public enum SessionType {
        ANONYMOUS(Tags.PARAM_SESSION_TYPE_ANONYMOUS),
        PELMERA_ACCOUNT(Tags.PARAM_SESSION_TYPE_PELMERA_ACCOUNT),
        PRIORX_ASSOCIATION(Tags.PARAM_SESSION_TYPE_PRIORX_ASSOCIATION);

        private final String param;

        SessionType(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    /**
     * Worked out by recordUseRecordKey when the caller passes no target.
     */
    public enum UseRecordKeyTarget {
        MAIN_PATIENT(Tags.PARAM_USE_RECORD_KEY_TARGET_MAIN_PATIENT),
        DEPENDENT_PATIENT(Tags.PARAM_USE_RECORD_KEY_TARGET_DEPENDENT_PATIENT);

        private final String param;

        UseRecordKeyTarget(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum UseRecordKeyOrigin {
        ADD_DEPENDENT(Tags.PARAM_USE_RECORD_KEY_ORIGIN_ADD_DEPENDENT),
        ASSISTANT(Tags.PARAM_USE_RECORD_KEY_ORIGIN_ASSISTANT),
        PRESCRIPTIONS(Tags.PARAM_USE_RECORD_KEY_ORIGIN_PRESCRIPTIONS),
        NEW_ACCOUNT(Tags.PARAM_USE_RECORD_KEY_ORIGIN_NEW_ACCOUNT),
        REMINDERS(Tags.PARAM_USE_RECORD_KEY_ORIGIN_REMINDERS);

        private final String param;

        UseRecordKeyOrigin(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum AddPharmacyOrigin {
        PRESCRIPTIONS(Tags.PARAM_ADD_PHARMACY_ORIGIN_PRESCRIPTIONS),
        PHARMACY_DETAILS(Tags.PARAM_ADD_PHARMACY_ORIGIN_PHARMACY_DETAILS);

        private final String param;

        AddPharmacyOrigin(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

    public enum AddDependentType {
        MANUAL(Tags.PARAM_ADD_DEPENDENT_TYPE_MANUAL),
        RECORD_KEY(Tags.PARAM_ADD_DEPENDENT_TYPE_RECORD_KEY);

        private final String param;

        AddDependentType(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }
    }

}
