// Part of the stand-in server (see StubServer): the patient service (FPPS, {fppsBaseUrl}/FppsPatient/),
// with the kill switch. Secure calls need the X-SessionId that the account API's session open gave;
// an unknown one is answered with the session-expired message the app turns into a new session.
package stubserver;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class Patients implements StubServer.Service {
    static final int SESSION_EXPIRED = 11903;
    static final String PREFIX = "/FppsPatient";

    /** Who calls: the signed-in account and its own patient id. */
    static final class Caller {
        final JsonObject account;
        final String patientId;

        Caller(JsonObject account) {
            this.account = account;
            this.patientId = account.getString("patientId", null);
        }
    }

    interface Call {
        JsonObject answer(Caller caller, Http http) throws IOException;
    }

    private final Store store;
    private final Map<String, Call> open = new HashMap<>();
    private final Map<String, Call> secure = new HashMap<>();

    Patients(Store store) {
        this.store = store;
        open.put("/GetSoftwareKillSwitch", (caller, http) -> killSwitch(http.json()));
    }

    @Override
    public boolean handle(Http http, String path) throws IOException {
        if (!path.startsWith(PREFIX + "/")) {
            return false;
        }
        String name = path.substring(PREFIX.length());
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
            caller = new Caller(account);
        }
        http.json(200, call.answer(caller, http));
        return true;
    }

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

    /** A new patient file for a new account; returns its id. */
    static String newPatient(Store store, String firstName, String lastName, String birthDate) {
        String id = "P" + Store.newToken().substring(0, 8).toUpperCase();
        store.data.get("patients").asObject().add(id, new JsonObject().add("PatientId", id).add("Firstname", firstName)
                .add("Lastname", lastName).add("DateOfBirth", birthDate + "T00:00:00"));
        return id;
    }
}
