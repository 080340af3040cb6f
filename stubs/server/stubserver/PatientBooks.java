// Part of the stand-in server (see StubServer and Patients): the patient service's books (contact
// book, address book, insurance cards, photo), the associations and codes that link patient files,
// and the unsecured patient file transfer.
package stubserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static stubserver.Patients.*;

final class PatientBooks {
    // The codes of the app's PPSErrorCode that these calls answer with.
    static final int MAX_ADDRESS_BOOK_SIZE_REACHED = 1133;
    static final int ADDRESS_BOOK_ENTRY_NOT_FOUND = 1463;
    static final int DUPLICATED_CONTACT_CATEGORY = 1132;
    static final int INVALID_NUMBER = 10402;
    static final int SMS_WITH_CELL_ONLY = 10405;
    static final int MISSING_ADDRESS = 11601;
    static final int INVALID_ZIP_CODE = 11402;
    static final int MISSING_RECTO = 11501;
    static final int NO_PHARMACY_FOR_CARDS = 2025;
    static final int NO_PHARMACY_FOR_CONTACT = 2425;
    static final int PHOTO_NOT_FOUND = 1142;
    static final int CELL = 2;
    static final int EMAIL = 3;
    /** Address fields with the code of each when it is missing. */
    private static final Object[][] ADDRESS_FIELDS = {{"CivicNumber", 11401}, {"Street", 11405}, {"City", 11404},
            {"Province", 11406}, {"ZipCode", 11403}};

    private final Patients p;
    private final Random random = new Random();

    PatientBooks(Patients patients) {
        this.p = patients;
    }

    void register() {
        // The books of the profile or of a dependent (DependentId)
        p.get("/GetContactBook", (c, r) -> Store.ok().add("Entries", p.array(p.target(c, r.param(DEPENDENT_ID)), "ContactBook")));
        p.post("/UpdateContactBook", (c, r) -> updateContactBook(p.self(c), r.body.get("Entries")));
        p.post("/SubmitContactToPharmacy", (c, r) -> submit(p.target(c, r.param(DEPENDENT_ID)), r.body, "SubmittedContacts", NO_PHARMACY_FOR_CONTACT));
        p.get("/GetAddressBook", (c, r) -> Store.ok().add("Entries", p.array(p.target(c, r.param(DEPENDENT_ID)), "AddressBook")));
        p.post("/AddAddressBookEntry", (c, r) -> addAddress(p.target(c, r.param(DEPENDENT_ID)), r.object("Entry")));
        p.post("/UpdateAddressBookEntry", (c, r) -> updateAddress(c, r.object("Entry")));
        p.post("/RemoveAddressBookEntry", (c, r) -> removeEntry(p.target(c, r.param(DEPENDENT_ID)), "AddressBook", r.param("EntryId"),
                ADDRESS_BOOK_ENTRY_NOT_FOUND));
        p.get("/GetPhoto", (c, r) -> photo(p.target(c, r.param(DEPENDENT_ID))));
        p.post("/SetPhoto", (c, r) -> setPhoto(p.target(c, r.param(DEPENDENT_ID)), r.param("Image")));
        p.get("/GetInsuranceCardBook", (c, r) -> Store.ok().add("Entries", cards(p.target(c, r.param(DEPENDENT_ID)))));
        p.get("/GetInsuranceCardBookEntry", (c, r) -> Store.ok().add("Entry",
                card(find(read(p.target(c, r.param(DEPENDENT_ID)), "InsuranceCards"), "Id", r.param("entryId")))));
        p.post("/AddInsuranceCardBookEntry", (c, r) -> addCard(p.target(c, r.param(DEPENDENT_ID)), r.object("Entry")));
        p.post("/RemoveInsuranceCardBookEntry", (c, r) -> removeEntry(p.target(c, r.param(DEPENDENT_ID)), "InsuranceCards",
                r.param("EntryId"), ILLEGAL_OBJECT_ID));
        p.post("/SubmitInsuranceCards", (c, r) -> submitCards(p.target(c, r.param(DEPENDENT_ID)), r.body));

        // Associations and codes
        p.post("/AssociateProfileWithCode", (c, r) -> associateWithCode(p.self(c), r.object("CodeAuth")));
        p.post("/AssociateDependentWithCode", (c, r) -> associateWithCode(p.dependent(c, r.param(DEPENDENT_ID)), r.object("CodeAuth")));
        p.post("/CreateDependentFromCode", (c, r) -> createDependentFromCode(c, r.object("CodeAuth")));
        p.get("/GetProfileAssociatedPatients", (c, r) -> Store.ok().add("Associations", p.array(p.self(c), "Associations")));
        p.get("/GetDependentAssociatedPatients", (c, r) -> Store.ok().add("Associations", p.array(p.dependent(c, r.param(DEPENDENT_ID)), "Associations")));
        p.get("/GetExternalAssociatedProfiles", (c, r) -> Store.ok().add("Associations", p.array(p.self(c), "ExternalAssociations")));
        p.post("/DeleteProfileAssociation", (c, r) -> deleteAssociation(p.self(c), r.param("AssociationId")));
        p.post("/DeleteDependentAssociation", (c, r) -> deleteAssociation(p.dependent(c, r.param(DEPENDENT_ID)), r.param("AssociationId")));
        p.post("/DeleteExternalProfileAssociation", (c, r) -> deleteExternalAssociation(c, r.param("AssociationId")));
        p.get("/GetProfileAssociationCodes", (c, r) -> Store.ok().add("Codes", codes(c, r.param("pharmacyId"))));
        p.post("/CreateProfileAssociationCode", (c, r) -> createCode(c, r.param("PharmacyId")));
        p.post("/DeleteProfileAssociationCode", (c, r) -> deleteCode(c, r.param("PharmacyId"), r.param("Code")));
        p.post("/SendAssociationCode", (c, r) -> sendCode(c, r.body));
    }

    // ---- The books

    /** Replaces the phone numbers of the book; the e-mail, the account's, stays. Empty slots are dropped. */
    JsonObject updateContactBook(JsonObject patient, JsonValue entries) {
        JsonArray book = new JsonArray();
        for (JsonObject entry : objects(read(patient, "ContactBook"))) {
            if (entry.getInt("Category", -1) == EMAIL) {
                book.add(entry);
            }
        }
        List<Integer> categories = new ArrayList<>();
        for (JsonObject entry : objects(entries != null && entries.isArray() ? entries.asArray() : new JsonArray())) {
            String number = text(entry, "Id");
            int category = entry.getInt("Category", -1);
            if (blank(number) || category == EMAIL) {
                continue;
            } else if (number.replaceAll("\\D", "").length() != 10) {
                throw new Refused(INVALID_NUMBER, "The phone number is not valid: " + number);
            } else if (entry.getBoolean("SMS", false) && category != CELL) {
                throw new Refused(SMS_WITH_CELL_ONLY, "Text messages go to a cell phone only");
            } else if (categories.contains(category)) {
                throw new Refused(DUPLICATED_CONTACT_CATEGORY, "One number per kind");
            }
            categories.add(category);
            boolean preferred = entry.getBoolean("IsPrefered", false);
            book.add(new JsonObject().add("Id", number).add("Extension", String.valueOf(text(entry, "Extension") == null ? "" : text(entry, "Extension")))
                    .add("Order", entry.getInt("Order", 0)).add("SMS", entry.getBoolean("SMS", false)).add("IsPrefered", preferred)
                    .add("Category", category));
        }
        patient.set("ContactBook", book);
        return done();
    }

    /**
     * Sends something to the patient's pharmacies among the PharmacyIds: kept, as sent, in the list
     * named; none of them having a file of the patient is refused with the code given.
     */
    JsonObject submit(JsonObject patient, JsonObject body, String list, int noPharmacy) {
        boolean sent = false;
        for (JsonValue id : read(body, "PharmacyIds")) {
            sent |= id.isString() && association(patient, id.asString()) != null;
        }
        if (!sent) {
            throw new Refused(noPharmacy, "None of these pharmacies has a file of the patient");
        }
        p.array(patient, list).add(body);
        return done();
    }

    static JsonObject address(JsonValue value) {
        if (value == null || !value.isObject()) {
            throw new Refused(MISSING_ADDRESS, "The address is missing");
        }
        for (Object[] field : ADDRESS_FIELDS) {
            if (blank(text(value.asObject(), (String) field[0]))) {
                throw new Refused((Integer) field[1], "The address needs a " + field[0]);
            }
        }
        if (!text(value.asObject(), "ZipCode").trim().matches("[A-Za-z]\\d[A-Za-z] ?\\d[A-Za-z]\\d")) {
            throw new Refused(INVALID_ZIP_CODE, "The postal code is not valid");
        }
        return value.asObject();
    }

    /** One preferred entry at most: the first one, or the last one marked so. */
    static void prefer(JsonArray book, JsonObject entry) {
        if (entry.getBoolean("IsPrefered", false)) {
            for (JsonObject other : objects(book)) {
                other.set("IsPrefered", other == entry);
            }
        }
    }

    JsonObject addAddress(JsonObject patient, JsonObject entry) {
        JsonObject address = address(entry.get("Address"));
        JsonArray book = p.array(patient, "AddressBook");
        if (book.size() >= 10) {
            throw new Refused(MAX_ADDRESS_BOOK_SIZE_REACHED, "The address book is full");
        }
        JsonObject added = new JsonObject().add("Id", p.newId()).add("IsPrefered", book.isEmpty() || entry.getBoolean("IsPrefered", false))
                .add("Address", address);
        book.add(added);
        prefer(book, added);
        return done();
    }

    /** The entry is found by its id in the books of the profile and of its dependents. */
    JsonObject updateAddress(Caller caller, JsonObject entry) {
        for (JsonObject patient : p.family(caller)) {
            JsonArray book = read(patient, "AddressBook");
            JsonObject old = find(book, "Id", text(entry, "Id"));
            if (old != null) {
                old.set("Address", address(entry.get("Address"))).set("IsPrefered", entry.getBoolean("IsPrefered", false));
                prefer(book, old);
                return done();
            }
        }
        throw new Refused(ADDRESS_BOOK_ENTRY_NOT_FOUND, "Unknown address " + text(entry, "Id"));
    }

    static JsonObject removeEntry(JsonObject patient, String book, String id, int unknown) {
        if (!remove(read(patient, book), entry -> String.valueOf(id).equals(text(entry.asObject(), "Id")))) {
            throw new Refused(unknown, "Unknown entry " + id);
        }
        return done();
    }

    static JsonObject photo(JsonObject patient) {
        String image = picture(patient, "Photo");
        if (image == null) {
            throw new Refused(PHOTO_NOT_FOUND, "No photo");
        }
        return Store.ok().add("Image", image).add("TimeStamp", text(patient, "PhotoTimeStamp"));
    }

    static JsonObject setPhoto(JsonObject patient, String image) {
        if (blank(image)) {
            throw new Refused(ILLEGAL_OBJECT_ID, "No image");
        }
        patient.set("Photo", image).set("PhotoTimeStamp", now()).remove("PhotoColor");
        return done();
    }

    static JsonObject card(JsonObject card) {
        if (card == null) {
            throw new Refused(ILLEGAL_OBJECT_ID, "Unknown insurance card");
        }
        return new JsonObject().add("Id", card.getInt("Id", 0)).add("Recto", picture(card, "Recto")).add("Verso", picture(card, "Verso"))
                .add("Kind", card.getInt("Kind", 0));
    }

    static JsonArray cards(JsonObject patient) {
        JsonArray cards = new JsonArray();
        for (JsonObject card : objects(read(patient, "InsuranceCards"))) {
            cards.add(card(card));
        }
        return cards;
    }

    JsonObject addCard(JsonObject patient, JsonObject entry) {
        if (blank(text(entry, "Recto"))) {
            throw new Refused(MISSING_RECTO, "The front of the card is missing");
        }
        int id = p.newId();
        p.array(patient, "InsuranceCards").add(new JsonObject().add("Id", id).add("Recto", text(entry, "Recto"))
                .add("Verso", text(entry, "Verso")).add("Kind", entry.getInt("Kind", 0)));
        return Store.ok().add("CardId", id);
    }

    /** The cards named, which must be the patient's, go to its pharmacies. */
    JsonObject submitCards(JsonObject patient, JsonObject body) {
        for (JsonValue id : read(body, "CardIds")) {
            card(find(read(patient, "InsuranceCards"), "Id", id.toString()));
        }
        return submit(patient, body, "SubmittedInsuranceCards", NO_PHARMACY_FOR_CARDS);
    }

    /** A request to move a file from another pharmacy to one of the branches, checked as the service does. */
    JsonObject fileTransfer(JsonObject transfer) {
        String firstName = text(transfer, "FirstName");
        String lastName = text(transfer, "LastName");
        String phone = text(transfer, "Phone");
        String extension = text(transfer, "PhoneExt");
        if (blank(firstName) || blank(lastName)) {
            throw new Refused(blank(firstName) ? 12002 : 12004, "The patient's name is missing");
        } else if (firstName.length() > 50 || lastName.length() > 50) {
            throw new Refused(firstName.length() > 50 ? 12003 : 12005, "The patient's name is too long");
        } else if (blank(phone)) {
            throw new Refused(12006, "The phone number is missing");
        } else if (phone.replaceAll("\\D", "").length() != 10) {
            throw new Refused(12007, "The phone number is not valid");
        } else if (!blank(extension) && !extension.matches("\\d{1,6}")) {
            throw new Refused(12016, "The extension is not valid");
        } else if (p.branch(text(transfer, "ToPharmacyId")) == null) {
            throw new Refused(PHARMACY_NOT_FOUND, "Unknown pharmacy");
        }
        p.array(p.store.data, "fileTransfers").add(new JsonObject().merge(transfer).add("Date", now()));
        return done();
    }

    // ---- Associations and codes

    /** The code, the file that issued it, checked for its validity and the birth date given. */
    JsonObject[] redeem(JsonObject codeAuth) {
        String code = text(codeAuth, "Code");
        for (JsonObject.Member member : p.store.data.get("patients").asObject()) {
            JsonObject file = member.getValue().asObject();
            JsonObject entry = find(read(file, "AssociationCodes"), "Code", code);
            if (entry == null) {
                continue;
            }
            if (past(text(entry, "Expiration"))) {
                throw new Refused(ASSOCIATION_CODE_EXPIRED, "The code has expired");
            }
            String birthDate = day(text(file, "DateOfBirth"));
            if (birthDate == null || !birthDate.equals(day(text(codeAuth, "DateOfBirth")))) {
                throw new Refused(CODE_BIRTH_DATE_MISMATCH, "The birth date doesn't match the code's");
            }
            return new JsonObject[] {file, entry};
        }
        throw new Refused(UNKNOWN_ASSOCIATION_CODE, "Unknown code");
    }

    static JsonObject info(String associationId, String pharmacyId, JsonObject patient) {
        return new JsonObject().add("AssociationId", associationId).add("PharmacyId", pharmacyId).add("PatientId", text(patient, "PatientId"))
                .add("Firstname", text(patient, "Firstname")).add("Lastname", text(patient, "Lastname")).add("DateOfBirth", text(patient, "DateOfBirth"));
    }

    /** Links the patient to the pharmacy file of a code the pharmacy gave. Codes serve until they expire or are deleted. */
    JsonObject associateWithCode(JsonObject patient, JsonObject codeAuth) {
        JsonObject[] redeemed = redeem(codeAuth);
        String pharmacyId = text(redeemed[1], "PharmacyId");
        if (redeemed[1].getBoolean("UserDefined", false)) {
            throw new Refused(USER_CODE_NOT_FOR_PROFILE, "This code shares a file: add it as a dependent");
        } else if (association(patient, pharmacyId) != null) {
            throw new Refused(ALREADY_ASSOCIATED_WITH_PHARMACY, "The patient already has a file at this pharmacy");
        }
        JsonObject association = info("A" + p.newId(), pharmacyId, redeemed[0]);
        p.array(patient, "Associations").add(association);
        return Store.ok().add("PatientInfo", association);
    }

    /** Adds the file of the code as a dependent; that file lists the profile among its external associations. */
    JsonObject createDependentFromCode(Caller caller, JsonObject codeAuth) {
        JsonObject[] redeemed = redeem(codeAuth);
        String fileId = text(redeemed[0], "PatientId");
        String pharmacyId = text(redeemed[1], "PharmacyId");
        if (fileId.equals(caller.patientId)) {
            throw new Refused(PATIENT_IS_MASTER_PROFILE, "This code is the profile's own");
        } else if (p.array(p.self(caller), "DependentPatients").values().contains(Json.value(fileId))) {
            throw new Refused(PATIENT_ALREADY_ASSOCIATED, "This patient is already a dependent");
        }
        String associationId = "A" + p.newId();
        p.array(p.self(caller), "DependentPatients").add(fileId);
        p.array(redeemed[0], "ExternalAssociations").add(info(associationId, pharmacyId, p.self(caller)));
        return Store.ok().add("PatientInfo", info(associationId, pharmacyId, redeemed[0]));
    }

    JsonObject deleteAssociation(JsonObject patient, String associationId) {
        if (!remove(p.array(patient, "Associations"), a -> String.valueOf(associationId).equals(text(a.asObject(), "AssociationId")))) {
            throw new Refused(ASSOCIATION_NOT_FOUND, "Unknown association " + associationId);
        }
        return done();
    }

    /** Takes back the access a profile got with one of this profile's codes. */
    JsonObject deleteExternalAssociation(Caller caller, String associationId) {
        JsonObject association = find(p.array(p.self(caller), "ExternalAssociations"), "AssociationId", associationId);
        if (association == null) {
            throw new Refused(ASSOCIATION_NOT_FOUND, "Unknown association " + associationId);
        }
        p.array(p.self(caller), "ExternalAssociations").remove(p.array(p.self(caller), "ExternalAssociations").values().indexOf(association));
        JsonObject other = p.patient(text(association, "PatientId"));
        if (other != null) {
            remove(p.array(other, "DependentPatients"), Json.value(caller.patientId)::equals);
        }
        return done();
    }

    JsonObject associatedPharmacy(Caller caller, String pharmacyId) {
        JsonObject association = association(p.self(caller), pharmacyId);
        if (association == null) {
            throw new Refused(NOT_ASSOCIATED_WITH_PHARMACY, "The profile has no file at this pharmacy");
        }
        return association;
    }

    JsonArray codes(Caller caller, String pharmacyId) {
        JsonArray codes = new JsonArray();
        for (JsonObject code : objects(p.array(p.self(caller), "AssociationCodes"))) {
            if (String.valueOf(pharmacyId).equals(text(code, "PharmacyId")) && !past(text(code, "Expiration"))) {
                codes.add(new JsonObject().add("Code", text(code, "Code")).add("Expiration", text(code, "Expiration")));
            }
        }
        return codes;
    }

    /** A code of eight digits, good for a week, that shares the profile's file at one of its pharmacies. */
    JsonObject createCode(Caller caller, String pharmacyId) {
        associatedPharmacy(caller, pharmacyId);
        String code;
        do {
            code = String.format("%08d", random.nextInt(100000000));
        } while (codeIsTaken(code));
        String expiration = LocalDate.now().plusDays(7).atStartOfDay().format(SERVER_DATE);
        p.array(p.self(caller), "AssociationCodes").add(new JsonObject().add("Code", code).add("PharmacyId", pharmacyId)
                .add("Expiration", expiration).add("UserDefined", true));
        return Store.ok().add("Code", new JsonObject().add("Code", code).add("Expiration", expiration));
    }

    private boolean codeIsTaken(String code) {
        for (JsonObject.Member patient : p.store.data.get("patients").asObject()) {
            if (find(read(patient.getValue().asObject(), "AssociationCodes"), "Code", code) != null) {
                return true;
            }
        }
        return false;
    }

    JsonObject ownCode(Caller caller, String code) {
        JsonObject entry = find(p.array(p.self(caller), "AssociationCodes"), "Code", code);
        if (entry == null) {
            throw new Refused(ASSOCIATION_CODE_NOT_FOUND, "Unknown code " + code);
        }
        return entry;
    }

    JsonObject deleteCode(Caller caller, String pharmacyId, String code) {
        JsonObject entry = ownCode(caller, code);
        if (!String.valueOf(pharmacyId).equals(text(entry, "PharmacyId"))) {
            throw new Refused(ASSOCIATION_CODE_NOT_FOUND, "Unknown code " + code + " at " + pharmacyId);
        }
        p.array(p.self(caller), "AssociationCodes").remove(p.array(p.self(caller), "AssociationCodes").values().indexOf(entry));
        return done();
    }

    /** Sends a code by e-mail: kept on the code, with the language of the message. */
    JsonObject sendCode(Caller caller, JsonObject body) {
        JsonObject entry = ownCode(caller, text(body, "Code"));
        String email = text(body, "Email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refused(INVALID_EMAIL, "The e-mail is not valid");
        }
        p.array(entry, "SentTo").add(new JsonObject().add("Email", email).add("Language", body.getInt("Language", 1)).add("Date", now()));
        return done();
    }
}
