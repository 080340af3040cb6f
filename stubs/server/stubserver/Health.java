// Part of the stand-in server (see StubServer): the health zone, the GraphQL `medications` search
// (keywords, paged) and `medication` (by DIN or slug) queries, and the product photos.
package stubserver;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Health {
    private Health() {
    }

    static JsonObject medication(Store store, String din, String slug) {
        for (JsonValue value : store.data.get("medications").asArray()) {
            JsonObject medication = value.asObject();
            if ((din != null && din.equals(medication.getString("din", null)))
                    || (slug != null && slug.equals(medication.getString("slug", null)))) {
                return medication;
            }
        }
        return null;
    }

    static final class GraphQl implements StubServer.Service {
        private final Store store;

        GraphQl(Store store) {
            this.store = store;
        }

        @Override
        public boolean handle(Http http, String path) throws IOException {
            if (!path.equals("/graphql") || !"POST".equals(http.method())) {
                return false;
            }
            JsonObject request = http.json();
            String query = request.getString("query", "");
            JsonValue variablesValue = request.get("variables");
            JsonObject variables = variablesValue != null && variablesValue.isObject() ? variablesValue.asObject() : new JsonObject();
            if (query.contains("medications(")) {
                if (!variables.get("keywords").isString() || !variables.get("page").isNumber() || !variables.get("perPage").isNumber()) {
                    http.json(200, errors("medications needs page, perPage and keywords"));
                    return true;
                }
                http.json(200, new JsonObject().add("data", new JsonObject().add("medications",
                        search(variables.getString("keywords", ""), variables.getInt("page", 1), variables.getInt("perPage", 20)))));
            } else if (query.contains("medication(")) {
                JsonObject medication = medication(store, string(variables, "din"), string(variables, "slug"));
                // The schema's din is a list of DINs.
                http.json(200, new JsonObject().add("data", new JsonObject().add("medication", medication == null ? Json.NULL
                        : new JsonObject().merge(medication).set("din", new JsonArray().add(medication.getString("din", ""))))));
            } else {
                http.json(200, errors("unknown query"));
            }
            return true;
        }

        private static String string(JsonObject object, String name) {
            JsonValue value = object.get(name);
            return value != null && value.isString() ? value.asString() : null;
        }

        private static JsonObject errors(String message) {
            return new JsonObject().add("errors", new JsonArray().add(new JsonObject().add("message", message)));
        }

        /** Medications whose name holds every keyword, a page of them (pages count from 1). */
        private JsonObject search(String keywords, int page, int perPage) {
            List<JsonObject> found = new ArrayList<>();
            String[] words = keywords.toLowerCase(Locale.ROOT).trim().split("\\s+");
            for (JsonValue value : store.data.get("medications").asArray()) {
                String name = value.asObject().getString("name", "").toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) {
                    all &= name.contains(word);
                }
                if (all) {
                    found.add(value.asObject());
                }
            }
            int pages = Math.max(1, (found.size() + perPage - 1) / perPage);
            JsonArray entries = new JsonArray();
            for (int i = (page - 1) * perPage; i >= 0 && i < Math.min(found.size(), page * perPage); i++) {
                entries.add(new JsonObject().add("name", found.get(i).getString("name", ""))
                        .add("slug", found.get(i).getString("slug", "")));
            }
            return new JsonObject().add("entries", entries)
                    .add("meta", new JsonObject().add("currentPage", page).add("totalPages", pages));
        }
    }

    static final class Photos implements StubServer.Service {
        private final Store store;

        Photos(Store store) {
            this.store = store;
        }

        @Override
        public boolean handle(Http http, String path) throws IOException {
            if (!path.equals("/External/ProductPhoto")) {
                return false;
            }
            JsonObject medication = medication(store, http.query("d"), null);
            if (medication == null) {
                http.text(404, "no photo");
            } else {
                http.bytes(200, "image/png", Images.solidPng(medication.getString("photoColor", "#1565C0")));
            }
            return true;
        }
    }
}
