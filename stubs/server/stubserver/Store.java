// Part of the stand-in server (see StubServer): the data, in memory, seeded from data.json, and the
// tokens and sessions handed out since the start.
package stubserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    final JsonObject data;
    /** access token, refresh token and session id, each to the account's username */
    final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    final Map<String, String> sessions = new ConcurrentHashMap<>();

    private Store(JsonObject data) {
        this.data = data;
    }

    static Store load(File file) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new Store(Json.parse(reader).asObject());
        }
    }

    /** The root of the data, for tests that look at what the calls changed. */
    public JsonObject data() {
        return data;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    JsonObject account(String username) {
        for (JsonValue value : data.get("accounts").asArray()) {
            if (value.asObject().getString("username", "").equalsIgnoreCase(username)) {
                return value.asObject();
            }
        }
        return null;
    }

    JsonArray array(JsonObject object, String name) {
        JsonValue value = object.get(name);
        if (value == null || !value.isArray()) {
            object.set(name, new JsonArray());
        }
        return object.get(name).asArray();
    }

    /** The answer's Messages list with one message; Severity 0 is an error. */
    static JsonObject error(int code, String text) {
        return new JsonObject().add("Messages", new JsonArray().add(new JsonObject()
                .add("Code", code).add("Message", text).add("Severity", 0).add("ReferenceId", 0)));
    }

    static JsonObject ok() {
        return new JsonObject().add("Messages", new JsonArray());
    }
}
