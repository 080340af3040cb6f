// Part of the stand-in server (see StubServer): the branch directory (FICS), its summaries with
// their checksum, a branch's details and its picture.
package stubserver;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

final class Branches implements StubServer.Service {
    private static final String[] SUMMARY_FIELDS = {"BranchId", "NameShort", "NameFull", "Latitude", "Longitude",
            "Phone", "Address", "GenderNumberKind", "WebSite", "DispensarySoftware"};
    static final int UNKNOWN_BRANCH = 102;

    private final Store store;

    Branches(Store store) {
        this.store = store;
    }

    static String checksum(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray summaries() {
        JsonArray summaries = new JsonArray();
        for (JsonValue value : store.data.get("branches").asArray()) {
            JsonObject summary = new JsonObject();
            for (String field : SUMMARY_FIELDS) {
                summary.add(field, value.asObject().get(field));
            }
            summaries.add(summary.add("Checksum", checksum(value.toString())));
        }
        return summaries;
    }

    JsonObject branch(String id) {
        for (JsonValue value : store.data.get("branches").asArray()) {
            if (value.asObject().getString("BranchId", "").equals(id)) {
                return value.asObject();
            }
        }
        return null;
    }

    @Override
    public boolean handle(Http http, String path) throws IOException {
        switch (path) {
            case "/V3/FicsV3/GetBranchSummariesChecksum":
                http.json(200, Store.ok().add("Checksum", checksum(summaries().toString())));
                return true;
            case "/V3/FicsV3/GetBranchSummaries": {
                JsonArray summaries = summaries();
                http.json(200, Store.ok().add("BranchSummaries", summaries).add("Checksum", checksum(summaries.toString())));
                return true;
            }
            case "/V3/FicsV3/GetBranch": {
                JsonObject branch = branch(http.query("branchId"));
                if (branch == null) {
                    http.json(200, Store.error(UNKNOWN_BRANCH, "Unknown branch"));
                    return true;
                }
                JsonObject details = new JsonObject().merge(branch).add("PictureChecksum", checksum(branch.toString() + "picture"));
                details.remove("PictureColor");
                // Each service list comes wrapped in an object holding it under the same name.
                for (String services : new String[]{"ProfessionnalServices", "GeneralServices"}) {
                    details.set(services, new JsonObject().add(services, branch.get(services)));
                }
                http.json(200, Store.ok().add("Branch", details));
                return true;
            }
            case "/V3/FicsV3/GetBranchImage": {
                JsonObject branch = branch(http.query("branchId"));
                if (branch == null) {
                    http.json(200, Store.error(UNKNOWN_BRANCH, "Unknown branch"));
                    return true;
                }
                String image = Base64.getEncoder().encodeToString(Images.solidPng(branch.getString("PictureColor", "#2E7D32")));
                http.json(200, Store.ok().add("BranchImage", new JsonObject().add("BranchId", branch.getString("BranchId", ""))
                        .add("Image", image).add("Checksum", checksum(branch.toString() + "picture"))));
                return true;
            }
            default:
                return false;
        }
    }
}
