// Part of the stand-in server (see StubServer): the patient service (FPPS, {fppsBaseUrl}/FppsPatient/),
// with the kill switch. Secure calls need the X-SessionId that the account API's session open gave;
// an unknown one is answered with the session-expired message the app turns into a new session.
//
// The data is the "patients" map of data.json, by patient id. A patient is a profile (an account's,
// a dependent's) or a pharmacy's file of someone without the app. Each holds its identity and its
// lists: DependentPatients (ids), PharmacyCache (branch ids), Associations (pharmacy files linked to
// it: AssociationId, PharmacyId, PatientId of the file, the name and birth date the pharmacy has),
// ExternalAssociations (profiles given access to it with one of its codes), AssociationCodes,
// Prescriptions (by pharmacy id, on the file), Messages, DosageReminders, ReminderSetting,
// ContactBook, AddressBook, InsuranceCards, the photo. Seed dates may be written "today-24" or
// "today+1T13:00:00": they count from the day the server starts.
package stubserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Patients implements StubServer.Service {
    static final String PREFIX = "/FppsPatient";
    // The codes of the app's PPSErrorCode that these calls answer with.
    static final int SESSION_EXPIRED = 11903;
    static final int DELEGATED_IDENTITY_NOT_FOUND = 11901;
    static final int ILLEGAL_OBJECT_ID = 102;
    static final int FAILED_DELETING_NON_EXISTING_PHARMACY = 1002;
    static final int PATIENT_NOT_FOUND = 1007;
    static final int PHARMACY_ALREADY_EXISTS = 1012;
    static final int PHARMACY_NOT_FOUND = 1013;
    static final int ASSOCIATION_NOT_FOUND = 1425;
    static final int ASSOCIATION_CODE_NOT_FOUND = 1427;
    static final int PATIENT_ALREADY_ASSOCIATED = 1430;
    static final int ALREADY_ASSOCIATED_WITH_PHARMACY = 1435;
    static final int ASSOCIATION_CODE_EXPIRED = 1437;
    static final int NOT_ASSOCIATED_WITH_PHARMACY = 1439;
    static final int UNKNOWN_ASSOCIATION_CODE = 1442;
    static final int USER_CODE_NOT_FOR_PROFILE = 1445;
    static final int PATIENT_IS_MASTER_PROFILE = 1446;
    static final int CODE_BIRTH_DATE_MISMATCH = 1451;
    static final int MISSING_PATIENT_NAME = 10901;
    static final int INVALID_BIRTH_DATE = 10904;
    static final int INVALID_EMAIL = 10404;
    static final int SET_DUE_REMINDER_FAILED = 1241;
    static final int SET_DOSAGE_REMINDER_FAILED = 1243;
    static final int DELETE_DOSAGE_REMINDER_FAILED = 1247;
    static final int NO_CELL_PHONE = 50159;
    static final int SPECIFIC_DATE_IN_PAST = 51272;
    static final int PRIORX = 1;
    static final String EMPTY_GUID = "00000000-0000-0000-0000-000000000000";
    static final String DEPENDENT_ID = "DependentId";
    static final DateTimeFormatter SERVER_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern RELATIVE_DATE = Pattern.compile("today([+-]\\d+)?(T\\d\\d:\\d\\d:\\d\\d)?");
    /** Pick-up Monday to Saturday 10:00-18:00 by the hour, delivery weekdays 13:00-17:00 by two hours. */
    private static final String POLICY = "{\"PickUpRules\":[{\"ServiceFromTime\":\"10:00\",\"ServiceToTime\":\"18:00\","
            + "\"TimeSlice\":60,\"Days\":126}],\"DeliveryRules\":[{\"ServiceFromTime\":\"13:00\",\"ServiceToTime\":\"17:00\","
            + "\"TimeSlice\":120,\"Days\":62}],\"MinPickUpPrepTime\":{\"Value\":2,\"Type\":1},\"MaxPickUpPrepTime\":{\"Value\":5,\"Type\":2},"
            + "\"MinDeliveryPrepTime\":{\"Value\":4,\"Type\":1},\"MaxDeliveryPrepTime\":{\"Value\":5,\"Type\":2},"
            + "\"NoPickUpDates\":[{\"Day\":25,\"Month\":12},{\"Day\":1,\"Month\":1}],\"NoDeliveryDates\":[{\"Day\":25,\"Month\":12},{\"Day\":1,\"Month\":1}]}";
    private static final String RENEWAL_BEHAVIOR = "{\"MaximumContactCount\":3,\"Provinces\":[{\"NameFr\":\"Québec\",\"NameEn\":\"Quebec\"},"
            + "{\"NameFr\":\"Ontario\",\"NameEn\":\"Ontario\"},{\"NameFr\":\"Nouveau-Brunswick\",\"NameEn\":\"New Brunswick\"}]}";
    private static final String DEFAULT_REMINDER_SETTING = "{\"CommModesDosageReminder\":4,\"CommModesImportantAnnounce\":4,"
            + "\"CommModesRenewalReminder\":4,\"CommModesDueReminder\":4,\"RenewalReminderEnabled\":false,\"RenewalRemainingDays\":7,"
            + "\"DueReminderEnabled\":false,\"DueRemainingDays\":14,\"DueRemainingRenewals\":1}";

    /** Who calls: the signed-in account, its own patient id and its session. */
    static final class Caller {
        final JsonObject account;
        final String patientId;
        final String sessionId;

        Caller(JsonObject account, String sessionId) {
            this.account = account;
            this.patientId = account.getString("patientId", null);
            this.sessionId = sessionId;
        }
    }

    /** One call: the query parameters (GET) and the JSON body (POST). */
    static final class Request {
        final Http http;
        final JsonObject body;

        Request(Http http) throws IOException {
            this.http = http;
            this.body = http.json();
        }

        /** A query parameter or a body field as text; missing, empty and "null" are null. */
        String param(String name) {
            String value = http.query(name);
            if (value == null) {
                value = text(body, name);
            }
            return value == null || value.isEmpty() || value.equals("null") ? null : value;
        }

        JsonObject object(String name) {
            JsonValue value = body.get(name);
            return value != null && value.isObject() ? value.asObject() : new JsonObject();
        }
    }

    /** An answer with one error message, in the app's Messages shape. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String text) {
            super(text, null, false, false);
            this.code = code;
        }
    }

    interface Call {
        JsonObject answer(Caller caller, Request request) throws IOException;
    }

    final Store store;
    private final Map<String, Call> open = new HashMap<>();
    private final Map<String, Call> secure = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    Patients(Store store) {
        this.store = store;
        resolveDates(store.data.get("patients"));
        PatientBooks books = new PatientBooks(this);
        open.put("POST /GetSoftwareKillSwitch", (c, r) -> killSwitch(r.body));
        open.put("POST /OrderPatientFileTransfert2", (c, r) -> books.fileTransfer(r.object("FileTransfert")));
        // The profile and its dependents
        get("/GetProfileConfiguration", (c, r) -> Store.ok().add("Configuration", configuration(c, target(c, r.param(DEPENDENT_ID)))));
        get("/GetDependentConfiguration", (c, r) -> Store.ok().add("Configuration", configuration(c, dependent(c, r.param(DEPENDENT_ID)))));
        post("/UpdateProfile", (c, r) -> updateIdentity(self(c), r.object("PatientInfo")));
        post("/UpdateDependent", (c, r) -> updateIdentity(dependent(c, r.param(DEPENDENT_ID)), r.object("PatientInfo")));
        post("/AttachDevice", (c, r) -> attachDevice(c, r.object("DeviceInfo"), true));
        post("/CloseSession", (c, r) -> attachDevice(c, r.object("DeviceInfo"), false));
        // Pharmacies, prescriptions and renewals
        get("/GetPharmacyCache", (c, r) -> Store.ok().add("Pharmacies", pharmacies(array(self(c), "PharmacyCache"))));
        post("/AddPharmacyToCache", (c, r) -> addToCache(c, r.param("PharmacyId")));
        post("/RemovePharmacyFromCache", (c, r) -> removeFromCache(c, r.param("PharmacyId")));
        get("/GetPatientClinic", (c, r) -> Store.ok().add("PatientClinic", clinic(target(c, r.param(DEPENDENT_ID)), r.param("pharmacyId"))));
        get("/GetRealTimeShippingTimeframes", (c, r) -> timeframes(target(c, r.param(DEPENDENT_ID)), r.param("pharmacyId"), r.param("shippingKind")));
        get("/GetRenewalBehavior", (c, r) -> Store.ok().add("Behavior", Json.parse(RENEWAL_BEHAVIOR)));
        post("/OrderRenewal", (c, r) -> orderRenewal(c, r.object("Renewal")));
        // Messages and reminders
        get("/GetMessages", (c, r) -> Store.ok().add("MessageItems", messages(c)));
        post("/ApplyMessageAction", (c, r) -> applyMessageAction(c, r.body));
        get("/GetDosageReminders", (c, r) -> Store.ok().add("DosageReminders", array(self(c), "DosageReminders")));
        post("/SetDosageReminder", (c, r) -> setDosageReminder(c, r.object("Settings")));
        post("/DeleteDosageReminder", (c, r) -> deleteDosageReminder(c, r.body.getLong("ReminderId", 0)));
        post("/SetDueReminder", (c, r) -> setPrescriptionReminder(c, r.object("Settings"), "DueReminderSetting"));
        post("/SetRenewalReminder", (c, r) -> setPrescriptionReminder(c, r.object("Settings"), "RenewalReminderSetting"));
        get("/GetProfileReminderSetting", (c, r) -> Store.ok().add("Setting", reminderSetting(self(c))));
        post("/SetProfileReminderSetting", (c, r) -> setReminderSetting(c, r.object("Settings")));
        // Dependents
        post("/CreateDependent", (c, r) -> createDependent(c, r.object("PatientInfo")));
        post("/DeleteDependent", (c, r) -> deleteDependent(c, r.param(DEPENDENT_ID)));
        books.register();
    }

    void get(String path, Call call) {
        secure.put("GET " + path, call);
    }

    void post(String path, Call call) {
        secure.put("POST " + path, call);
    }

    @Override
    public boolean handle(Http http, String path) throws IOException {
        if (!path.startsWith(PREFIX + "/")) {
            return false;
        }
        String name = http.method() + " " + path.substring(PREFIX.length());
        Call call = open.get(name);
        Caller caller = null;
        if (call == null) {
            call = secure.get(name);
            if (call == null) {
                return false;
            }
            String sessionId = http.header("X-SessionId");
            String username = sessionId == null ? null : store.sessions.get(sessionId);
            JsonObject account = username == null ? null : store.account(username);
            if (account == null) {
                http.json(200, Store.error(SESSION_EXPIRED, "The session has expired"));
                return true;
            }
            caller = new Caller(account, sessionId);
        }
        JsonObject answer;
        synchronized (store) {
            try {
                answer = call.answer(caller, new Request(http));
            } catch (Refused e) {
                answer = Store.error(e.code, e.getMessage());
            }
        }
        http.json(200, answer);
        return true;
    }

    // ---- The data

    JsonObject patient(String id) {
        JsonValue patient = id == null ? null : store.data.get("patients").asObject().get(id);
        return patient != null && patient.isObject() ? patient.asObject() : null;
    }

    JsonObject self(Caller caller) {
        JsonObject self = patient(caller.patientId);
        if (self == null) {
            throw new Refused(PATIENT_NOT_FOUND, "No patient file for this account");
        }
        return self;
    }

    /** The patient a DependentId names: none (or the profile's own id) is the profile; else one of its dependents. */
    JsonObject target(Caller caller, String dependentId) {
        return dependentId == null || dependentId.equals(EMPTY_GUID) || dependentId.equals(caller.patientId)
                ? self(caller) : dependent(caller, dependentId);
    }

    JsonObject dependent(Caller caller, String dependentId) {
        JsonObject dependent = patient(dependentId);
        if (dependent == null || !array(self(caller), "DependentPatients").values().contains(Json.value(dependentId))) {
            throw new Refused(DELEGATED_IDENTITY_NOT_FOUND, "Not a dependent of this profile: " + dependentId);
        }
        return dependent;
    }

    /** The profile and its dependents. */
    List<JsonObject> family(Caller caller) {
        List<JsonObject> family = new ArrayList<>();
        family.add(self(caller));
        for (JsonValue id : array(self(caller), "DependentPatients")) {
            JsonObject dependent = patient(id.asString());
            if (dependent != null) {
                family.add(dependent);
            }
        }
        return family;
    }

    JsonArray array(JsonObject object, String name) {
        return store.array(object, name);
    }

    /** A list of an object for reading: an empty one, not kept, when it has none. */
    static JsonArray read(JsonObject object, String name) {
        JsonValue value = object.get(name);
        return value != null && value.isArray() ? value.asArray() : new JsonArray();
    }

    JsonObject object(JsonObject object, String name) {
        JsonValue value = object.get(name);
        if (value == null || !value.isObject()) {
            object.set(name, new JsonObject());
        }
        return object.get(name).asObject();
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonValue value : array) {
            objects.add(value.asObject());
        }
        return objects;
    }

    /** The first object whose field, as text, is the value; or null. */
    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonObject object : objects(array)) {
            if (value != null && value.equals(text(object, field))) {
                return object;
            }
        }
        return null;
    }

    static boolean remove(JsonArray array, Predicate<JsonValue> which) {
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (which.test(array.get(i))) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    static String text(JsonObject object, String name) {
        JsonValue value = object.get(name);
        return value == null || value.isNull() ? null : value.isString() ? value.asString() : value.toString();
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    int newId() {
        return ids.incrementAndGet();
    }

    static String now() {
        return LocalDateTime.now().format(SERVER_DATE);
    }

    /** The day of a server date ("1980-04-12T00:00:00" or "1980-04-12"), or null when it is not one. */
    static String day(String date) {
        if (date == null || date.length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(date.substring(0, 10)).toString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean past(String date) {
        return date != null && date.compareTo(now()) < 0;
    }

    static JsonObject done() {
        return Store.ok().add("Result", true);
    }

    /** An image field: the stored base64 text, else a placeholder of the colour given beside it. */
    static String picture(JsonObject object, String name) {
        String image = text(object, name);
        String color = text(object, name + "Color");
        return image != null ? image : color == null ? null : Base64.getEncoder().encodeToString(Images.solidPng(color));
    }

    private static void resolveDates(JsonValue value) {
        if (value.isObject()) {
            for (String name : value.asObject().names()) {
                JsonValue resolved = resolveDate(value.asObject().get(name));
                value.asObject().set(name, resolved);
            }
        } else if (value.isArray()) {
            for (int i = 0; i < value.asArray().size(); i++) {
                value.asArray().set(i, resolveDate(value.asArray().get(i)));
            }
        }
    }

    private static JsonValue resolveDate(JsonValue value) {
        Matcher matcher = value.isString() ? RELATIVE_DATE.matcher(value.asString()) : null;
        if (matcher == null) {
            resolveDates(value);
            return value;
        }
        if (!matcher.matches()) {
            return value;
        }
        LocalDate day = LocalDate.now().plusDays(matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1).replace("+", "")));
        return Json.value(day + (matcher.group(2) == null ? "T00:00:00" : matcher.group(2)));
    }

    // ---- The profile and its dependents

    JsonObject configuration(Caller caller, JsonObject patient) {
        JsonArray associated = new JsonArray();
        for (JsonObject association : objects(array(patient, "Associations"))) {
            JsonObject pharmacy = pharmacy(association.getString("PharmacyId", ""));
            if (pharmacy != null && !associated.values().contains(pharmacy)) {
                associated.add(pharmacy);
            }
        }
        JsonArray cardIds = new JsonArray();
        for (JsonObject card : objects(array(patient, "InsuranceCards"))) {
            cardIds.add(card.getInt("Id", 0));
        }
        JsonObject configuration = new JsonObject().add("PatientId", patient.getString("PatientId", ""))
                .add("Firstname", patient.getString("Firstname", "")).add("Lastname", patient.getString("Lastname", ""))
                .add("DateOfBirth", patient.getString("DateOfBirth", "")).add("AssociatedPharmacies", associated)
                .add("PharmacyCache", pharmacies(array(self(caller), "PharmacyCache")))
                .add("DependentPatients", array(patient, "DependentPatients")).add("InsuranceCardIds", cardIds);
        return patient.get("PhotoTimeStamp") == null ? configuration : configuration.add("PhotoTimeStamp", patient.get("PhotoTimeStamp"));
    }

    JsonObject updateIdentity(JsonObject patient, JsonObject info) {
        String birthDate = identity(info);
        patient.set("Firstname", info.getString("Firstname", "").trim()).set("Lastname", info.getString("Lastname", "").trim())
                .set("DateOfBirth", birthDate + "T00:00:00");
        return done();
    }

    /** The birth date day of a PatientInfo whose names are given. */
    static String identity(JsonObject info) {
        if (blank(text(info, "Firstname")) || blank(text(info, "Lastname"))) {
            throw new Refused(MISSING_PATIENT_NAME, "The first and last names are required");
        }
        String birthDate = day(text(info, "DateOfBirth"));
        if (birthDate == null || birthDate.compareTo(LocalDate.now().toString()) > 0) {
            throw new Refused(INVALID_BIRTH_DATE, "The birth date is not valid");
        }
        return birthDate;
    }

    JsonObject createDependent(Caller caller, JsonObject info) {
        String birthDate = identity(info);
        String id = newPatient(store, info.getString("Firstname", "").trim(), info.getString("Lastname", "").trim(), birthDate);
        array(self(caller), "DependentPatients").add(id);
        return Store.ok().add("DependentId", id);
    }

    /** Removes a dependent from the profile; a profile that had shared its file no longer lists this one. */
    JsonObject deleteDependent(Caller caller, String dependentId) {
        JsonObject dependent = dependent(caller, dependentId);
        remove(array(self(caller), "DependentPatients"), Json.value(dependentId)::equals);
        remove(array(dependent, "ExternalAssociations"), a -> caller.patientId.equals(text(a.asObject(), "PatientId")));
        return done();
    }

    /** The device that gets the notifications, kept on the profile; closing the session also ends it. */
    JsonObject attachDevice(Caller caller, JsonObject device, boolean attach) {
        JsonArray devices = array(self(caller), "Devices");
        remove(devices, d -> String.valueOf(text(device, "DeviceToken")).equals(text(d.asObject(), "DeviceToken")));
        if (attach) {
            devices.add(device);
        } else {
            store.sessions.remove(caller.sessionId);
        }
        return done();
    }

    // ---- Pharmacies, prescriptions and renewals

    JsonObject branch(String id) {
        return find(store.data.get("branches").asArray(), "BranchId", id);
    }

    /** A branch as the patient service describes it; renewals only where the dispensary software is Priorx. */
    JsonObject pharmacy(String id) {
        JsonObject branch = branch(id);
        if (branch == null) {
            return null;
        }
        boolean renewals = branch.getInt("DispensarySoftware", 0) == PRIORX;
        JsonObject pharmacy = new JsonObject().add("Id", id).add("Name", branch.getString("NameShort", ""))
                .add("Software", branch.getInt("DispensarySoftware", 0)).add("HasRenewalService", renewals);
        if (renewals) {
            pharmacy.add("RenewalServicePolicy", Json.parse(POLICY));
        }
        return pharmacy;
    }

    JsonArray pharmacies(JsonArray ids) {
        JsonArray pharmacies = new JsonArray();
        for (JsonValue id : ids) {
            JsonObject pharmacy = pharmacy(id.asString());
            if (pharmacy != null) {
                pharmacies.add(pharmacy);
            }
        }
        return pharmacies;
    }

    static JsonObject association(JsonObject patient, String pharmacyId) {
        return find(read(patient, "Associations"), "PharmacyId", pharmacyId);
    }

    JsonObject addToCache(Caller caller, String pharmacyId) {
        if (branch(pharmacyId) == null) {
            throw new Refused(PHARMACY_NOT_FOUND, "Unknown pharmacy " + pharmacyId);
        }
        JsonArray cache = array(self(caller), "PharmacyCache");
        if (cache.values().contains(Json.value(pharmacyId)) || association(self(caller), pharmacyId) != null) {
            throw new Refused(PHARMACY_ALREADY_EXISTS, "The pharmacy is already in the profile");
        }
        cache.add(pharmacyId);
        return done();
    }

    JsonObject removeFromCache(Caller caller, String pharmacyId) {
        if (!remove(array(self(caller), "PharmacyCache"), Json.value(String.valueOf(pharmacyId))::equals)) {
            throw new Refused(FAILED_DELETING_NON_EXISTING_PHARMACY, "The pharmacy is not in the profile");
        }
        return done();
    }

    /** The prescriptions of the pharmacy file an association links to. */
    JsonArray prescriptions(JsonObject association) {
        JsonObject file = patient(text(association, "PatientId"));
        return file == null ? new JsonArray() : array(object(file, "Prescriptions"), text(association, "PharmacyId"));
    }

    /** A prescription of the profile or of its dependents, by id. */
    JsonObject prescription(Caller caller, String id) {
        for (JsonObject patient : family(caller)) {
            for (JsonObject association : objects(array(patient, "Associations"))) {
                JsonObject prescription = find(prescriptions(association), "Id", id);
                if (prescription != null) {
                    return prescription;
                }
            }
        }
        throw new Refused(ILLEGAL_OBJECT_ID, "Unknown prescription " + id);
    }

    JsonObject clinic(JsonObject patient, String pharmacyId) {
        JsonObject association = association(patient, pharmacyId);
        if (association == null) {
            throw new Refused(NOT_ASSOCIATED_WITH_PHARMACY, "The patient has no file at this pharmacy");
        }
        JsonObject preferred = find(read(patient, "AddressBook"), "IsPrefered", "true");
        JsonValue address = preferred == null ? Json.NULL : preferred.get("Address");
        JsonObject file = patient(text(association, "PatientId"));
        return new JsonObject().add("PharmacyId", pharmacyId).add("PatientId", text(association, "PatientId"))
                .add("FirstName", text(association, "Firstname")).add("LastName", text(association, "Lastname"))
                .add("DateOfBirth", text(association, "DateOfBirth")).add("Address", address).add("DeliveryAddress", address)
                .add("LastRxChange", file == null ? null : text(file, "LastRxChange"))
                .add("Contacts", array(patient, "ContactBook")).add("Prescriptions", prescriptions(association));
    }

    /** The slots of the pharmacy's rules for the shipping kind, from the earliest to the latest preparation time. */
    JsonObject timeframes(JsonObject patient, String pharmacyId, String shippingKind) {
        JsonObject pharmacy = pharmacy(pharmacyId);
        if (pharmacy == null || !pharmacy.getBoolean("HasRenewalService", false)) {
            throw new Refused(PHARMACY_NOT_FOUND, "This pharmacy takes no renewals");
        }
        String kind = "Delivery".equals(shippingKind) || "1".equals(shippingKind) ? "Delivery"
                : "PickUp".equals(shippingKind) || "0".equals(shippingKind) ? "PickUp" : null;
        if (kind == null) {
            throw new Refused(ILLEGAL_OBJECT_ID, "Unknown shipping kind " + shippingKind);
        }
        JsonObject policy = pharmacy.get("RenewalServicePolicy").asObject();
        LocalDateTime earliest = LocalDateTime.now().plusMinutes(minutes(policy.get("Min" + kind + "PrepTime").asObject()));
        LocalDateTime latest = LocalDateTime.now().plusMinutes(minutes(policy.get("Max" + kind + "PrepTime").asObject()));
        JsonArray frames = new JsonArray();
        for (LocalDate day = earliest.toLocalDate(); !day.isAfter(latest.toLocalDate()); day = day.plusDays(1)) {
            boolean closed = false;
            for (JsonObject date : objects(policy.get("No" + kind + "Dates").asArray())) {
                closed |= date.getInt("Day", 0) == day.getDayOfMonth() && date.getInt("Month", 0) == day.getMonthValue();
            }
            for (JsonObject rule : objects(policy.get(kind + "Rules").asArray())) {
                int slice = rule.getInt("TimeSlice", 60);
                LocalDateTime end = day.atTime(LocalTime.parse(rule.getString("ServiceToTime", "00:00")));
                LocalDateTime from = day.atTime(LocalTime.parse(rule.getString("ServiceFromTime", "00:00")));
                boolean open = !closed && (rule.getInt("Days", 0) & (1 << day.getDayOfWeek().getValue() % 7)) != 0;
                for (; open && !from.plusMinutes(slice).isAfter(end); from = from.plusMinutes(slice)) {
                    if (!from.isBefore(earliest) && !from.isAfter(latest)) {
                        frames.add(new JsonObject().add("From", from.format(SERVER_DATE)).add("To", from.plusMinutes(slice).format(SERVER_DATE)));
                    }
                }
            }
        }
        return Store.ok().add("Timeframes", frames);
    }

    static int minutes(JsonObject duration) {
        int value = duration.getInt("Value", 0);
        int type = duration.getInt("Type", 0);
        return type == 2 ? value * 24 * 60 : type == 1 ? value * 60 : value;
    }

    /**
     * A renewal for the profile or a dependent (Patient.ID) at one of its pharmacies: the prescriptions
     * named wait for the pharmacist, and a message confirms the order.
     */
    JsonObject orderRenewal(Caller caller, JsonObject renewal) {
        JsonValue renewalPatient = renewal.get("Patient");
        JsonObject patient = target(caller, renewalPatient != null && renewalPatient.isObject() ? text(renewalPatient.asObject(), "ID") : null);
        String pharmacyId = text(renewal, "PharmacyId");
        if (blank(pharmacyId)) {
            throw new Refused(10501, "The pharmacy is missing");
        }
        JsonObject association = association(patient, pharmacyId);
        if (association == null && !array(self(caller), "PharmacyCache").values().contains(Json.value(pharmacyId))) {
            throw new Refused(NOT_ASSOCIATED_WITH_PHARMACY, "This pharmacy is not one of the patient's");
        }
        List<String> numbers = new ArrayList<>();
        boolean photo = false;
        JsonValue prescriptions = renewal.get("Prescriptions");
        for (JsonObject prescription : objects(prescriptions != null && prescriptions.isArray() ? prescriptions.asArray() : new JsonArray())) {
            String number = text(prescription, "No");
            if (numbers.contains(number)) {
                throw new Refused(10509, "A prescription is named twice");
            } else if (!blank(number)) {
                numbers.add(number);
            }
            photo |= !blank(text(prescription, "PhotoRecto"));
        }
        String from = text(renewal, "ServicePeriodFrom");
        String to = text(renewal, "ServicePeriodTo");
        if (numbers.isEmpty() && !photo) {
            throw new Refused(10503, "No prescription to renew");
        } else if (renewal.getString("Comment", "").length() > 250) {
            throw new Refused(10504, "The comment is too long");
        } else if (renewal.getInt("ShippingKind", 0) == 1 && (renewal.get("ShippingAddress") == null || !renewal.get("ShippingAddress").isObject())) {
            throw new Refused(10508, "A delivery needs an address");
        } else if (from != null && to != null && from.compareTo(to) >= 0) {
            throw new Refused(10510, "The service period is not valid");
        }
        List<String> products = new ArrayList<>();
        if (association != null) {
            for (JsonObject prescription : objects(prescriptions(association))) {
                if (numbers.contains(prescription.getString("Number", ""))) {
                    prescription.set("IsWaiting", true).set("IsRenewable", false);
                    products.add(prescription.get("Product").asObject().getString("Name", ""));
                }
            }
            JsonObject file = patient(text(association, "PatientId"));
            if (file != null) {
                file.set("LastRxChange", now());
            }
        }
        int transactionId = newId();
        array(patient, "Renewals").add(new JsonObject().add("TransactionId", transactionId).add("Date", now()).add("Renewal", renewal));
        String title = french(caller) ? "Demande de renouvellement reçue" : "Renewal request received";
        String name = products.isEmpty() ? (photo ? (french(caller) ? "Ordonnance en photo" : "Prescription photo") : String.join(", ", numbers))
                : String.join(", ", products);
        array(patient, "Messages").add(new JsonObject().add("Id", newId()).add("PharmacyId", pharmacyId).add("Type", "008")
                .add("Priority", 1).add("IsRead", false).add("ExpiracyDate", LocalDateTime.now().plusDays(30).format(SERVER_DATE))
                .add("AlternateMessage", title).add("Data", new JsonObject().add("title", title).add("name", name)
                        .add("url", "").add("fileRepositoryId", String.valueOf(transactionId))));
        return Store.ok().add("TransactionId", transactionId);
    }

    static boolean french(Caller caller) {
        return caller.account.getInt("language", 1) == 1;
    }

    // ---- Messages and reminders

    /** The messages of the profile and of its dependents, oldest first, each naming its patient. */
    JsonArray messages(Caller caller) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject patient : family(caller)) {
            for (JsonObject message : objects(array(patient, "Messages"))) {
                JsonObject item = new JsonObject().add("ApplicationClass", "PHARMA01").add("MajorVersion", 1)
                        .add("ChainId", message.getLong("Id", 0)).merge(message).set("PatientId", patient.getString("PatientId", ""));
                JsonValue data = message.get("Data");
                items.add(item.set("Data", data == null || data.isString() ? data : Json.value(data.toString())));
            }
        }
        items.sort(Comparator.comparingLong(item -> item.getLong("Id", 0)));
        JsonArray messages = new JsonArray();
        items.forEach(messages::add);
        return messages;
    }

    /** Action 0 deletes the messages named; they must be the profile's or its dependents'. */
    JsonObject applyMessageAction(Caller caller, JsonObject body) {
        if (body.getInt("Action", -1) != 0 || body.get("MessageIds") == null) {
            throw new Refused(ILLEGAL_OBJECT_ID, "Unknown message action");
        }
        for (JsonValue id : body.get("MessageIds").asArray()) {
            boolean removed = false;
            for (JsonObject patient : family(caller)) {
                removed |= remove(array(patient, "Messages"), m -> id.toString().equals(text(m.asObject(), "Id")));
            }
            if (!removed) {
                throw new Refused(ILLEGAL_OBJECT_ID, "Unknown message " + id);
            }
        }
        return done();
    }

    /** A new reminder has the id 0; another id replaces that reminder. */
    JsonObject setDosageReminder(Caller caller, JsonObject reminder) {
        if (day(text(reminder, "StartDateTime")) == null
                || reminder.get("ScheduleDaily") == null && reminder.get("ScheduleWeekly") == null && reminder.get("ScheduleMonthly") == null) {
            throw new Refused(SET_DOSAGE_REMINDER_FAILED, "The reminder needs a start and a schedule");
        }
        JsonArray reminders = array(self(caller), "DosageReminders");
        long id = reminder.getLong("Id", 0);
        if (id == 0) {
            reminders.add(new JsonObject().merge(reminder).set("Id", newId()));
        } else if (remove(reminders, r -> r.asObject().getLong("Id", 0) == id)) {
            reminders.add(reminder);
        } else {
            throw new Refused(SET_DOSAGE_REMINDER_FAILED, "Unknown reminder " + id);
        }
        return done();
    }

    JsonObject deleteDosageReminder(Caller caller, long id) {
        if (!remove(array(self(caller), "DosageReminders"), r -> r.asObject().getLong("Id", 0) == id)) {
            throw new Refused(DELETE_DOSAGE_REMINDER_FAILED, "Unknown reminder " + id);
        }
        return done();
    }

    /** The due or renewal reminder of a prescription, read back in its ReminderSettings. */
    JsonObject setPrescriptionReminder(Caller caller, JsonObject settings, String name) {
        JsonObject prescription = prescription(caller, text(settings, "PrescriptionId"));
        JsonObject setting = object(settings, name);
        JsonObject reminderSettings = object(prescription, "ReminderSettings");
        if (name.equals("RenewalReminderSetting") && past(text(setting, "SpecificDateTime"))) {
            throw new Refused(SPECIFIC_DATE_IN_PAST, "The reminder date is past");
        } else if (name.equals("DueReminderSetting")
                && setting.getInt("DaysBeforeDueDate", 0) > reminderSettings.getInt("DueReminderMaxNumberOfDays", 0)) {
            throw new Refused(SET_DUE_REMINDER_FAILED, "Too many days before the due date");
        }
        reminderSettings.set("Current" + name, setting);
        return done();
    }

    static JsonObject reminderSetting(JsonObject patient) {
        JsonValue setting = patient.get("ReminderSetting");
        return setting != null && setting.isObject() ? setting.asObject() : Json.parse(DEFAULT_REMINDER_SETTING).asObject();
    }

    /** Reminders by SMS (bit 0 of the modes) need a cell phone in the contact book. */
    JsonObject setReminderSetting(Caller caller, JsonObject setting) {
        boolean sms = false;
        for (String name : setting.names()) {
            sms |= name.startsWith("CommModes") && (setting.getInt(name, 0) & 1) != 0;
        }
        boolean cell = false;
        for (JsonObject contact : objects(array(self(caller), "ContactBook"))) {
            cell |= contact.getInt("Category", -1) == 2 && !blank(text(contact, "Id"));
        }
        if (sms && !cell) {
            throw new Refused(NO_CELL_PHONE, "Reminders by text message need a cell phone number");
        }
        self(caller).set("ReminderSetting", setting);
        return done();
    }

    // ---- The kill switch and new patients

    /**
     * The first rule of the data that matches the software, its operating system and version gives
     * the severity (0 kill, 1 alert, 2 nothing) with its message and actions; none matching is 2.
     */
    private JsonObject killSwitch(JsonObject request) {
        JsonObject answer = new JsonObject().add("Id", 0).add("Message", "").add("Severity", 2).add("Actions", new JsonArray());
        for (JsonValue value : store.data.get("killSwitch").asArray()) {
            JsonObject rule = value.asObject();
            if (rule.getString("software", "").equals(request.getString("software", null))
                    && rule.getString("operatingSystem", "").equals(request.getString("operatingSystem", null))
                    && compareVersions(request.getString("softwareVersion", "0"), rule.getString("upToVersion", "0")) <= 0) {
                answer = new JsonObject().add("Id", rule.getInt("id", 0)).add("Message", rule.getString("message", ""))
                        .add("Severity", rule.getInt("severity", 2)).add("Actions", rule.get("actions"));
                break;
            }
        }
        return Store.ok().add("SoftwareKillSwitch", answer);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D.*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A new patient file for a new account or a new dependent; returns its id. */
    static String newPatient(Store store, String firstName, String lastName, String birthDate) {
        String id = "P" + Store.newToken().substring(0, 8).toUpperCase();
        store.data.get("patients").asObject().add(id, new JsonObject().add("PatientId", id).add("Firstname", firstName)
                .add("Lastname", lastName).add("DateOfBirth", birthDate + "T00:00:00"));
        return id;
    }
}
