// Part of the stand-in server (see StubServer): the sign-in service (FIS: OAuth2 password and
// refresh-token grants, revocation) and the account API (FMC: session, language, passwords,
// username).
package stubserver;

import com.eclipsesource.json.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class Accounts {
    static final int ACCESS_DENIED = 1025;
    /** The account API's code for a temporary password: the session opens once it is changed. */
    static final int MUST_CHANGE_PASSWORD = 666;
    static final int NEW_PASSWORD_MUST_BE_DIFFERENT = 1070;
    static final int CURRENT_PASSWORD_NOT_MATCHING = 1071;
    static final int INVALID_PASSWORD = 2101;

    private Accounts() {
    }

    /** At least 8 letters and digits, with an upper-case letter, a lower-case letter and a digit. */
    static boolean isStrong(String password) {
        return password != null && password.matches("[A-Za-z0-9]{8,}") && password.matches(".*[A-Z].*")
                && password.matches(".*[a-z].*") && password.matches(".*[0-9].*");
    }

    static final class SignIn implements StubServer.Service {
        private final Store store;

        SignIn(Store store) {
            this.store = store;
        }

        @Override
        public boolean handle(Http http, String path) throws IOException {
            if (!"POST".equals(http.method()) || !(path.equals("/connect/token") || path.equals("/connect/revocation"))) {
                return false;
            }
            if (!clientAuthenticated(http.header("Authorization"))) {
                oauthError(http, 401, "invalid_client", "Unknown client");
                return true;
            }
            Map<String, String> form = http.form();
            if (path.equals("/connect/revocation")) {
                String token = form.get("token");
                if (token != null) {
                    store.refreshTokens.remove(token);
                    store.accessTokens.remove(token);
                }
                http.text(200, "");
                return true;
            }
            String username;
            if ("password".equals(form.get("grant_type"))) {
                JsonObject account = store.account(form.get("username"));
                if (account == null || !account.getString("password", "").equals(form.get("password"))) {
                    oauthError(http, 400, "invalid_grant", "Access denied: wrong e-mail or password");
                    return true;
                }
                if (!account.getBoolean("activated", true)) {
                    oauthError(http, 400, "account_not_activated", "The account is not activated yet; an e-mail was sent");
                    return true;
                }
                username = account.getString("username", null);
            } else if ("refresh_token".equals(form.get("grant_type"))) {
                username = store.refreshTokens.remove(String.valueOf(form.get("refresh_token")));
                if (username == null) {
                    oauthError(http, 400, "invalid_grant", "Unknown refresh token");
                    return true;
                }
            } else {
                oauthError(http, 400, "unsupported_grant_type", "Unsupported grant type");
                return true;
            }
            String accessToken = Store.newToken();
            String refreshToken = Store.newToken();
            store.accessTokens.put(accessToken, username);
            store.refreshTokens.put(refreshToken, username);
            http.json(200, new JsonObject().add("access_token", accessToken).add("token_type", "Bearer")
                    .add("expires_in", 3600).add("refresh_token", refreshToken));
            return true;
        }

        /** The sign-in service answers errors the OAuth2 way; the app takes the status as the error code. */
        private static void oauthError(Http http, int status, String error, String description) throws IOException {
            http.json(status, new JsonObject().add("error", error).add("error_description", description));
        }

        private boolean clientAuthenticated(String authorization) {
            if (authorization == null || !authorization.startsWith("Basic ")) {
                return false;
            }
            JsonObject client = store.data.get("client").asObject();
            String expected = client.getString("id", "") + ":" + client.getString("secret", "");
            try {
                return expected.equals(new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
    }

    static final class AccountApi implements StubServer.Service {
        private final Store store;

        AccountApi(Store store) {
            this.store = store;
        }

        @Override
        public boolean handle(Http http, String path) throws IOException {
            if (path.equals("/api/security/resetpassword") && "POST".equals(http.method())) {
                JsonObject account = store.account(http.query("email"));
                if (account == null) {
                    http.json(400, Store.error(ACCESS_DENIED, "Unknown e-mail"));
                } else {
                    account.set("passwordResetRequested", true);
                    http.text(200, "");
                }
                return true;
            }
            String authorization = http.header("Authorization");
            String username = authorization == null ? null
                    : store.accessTokens.get(authorization.substring(authorization.indexOf(' ') + 1).trim());
            JsonObject account = username == null ? null : store.account(username);
            if (account == null) {
                http.json(401, Store.error(401, "The access token is missing or expired"));
                return true;
            }
            switch (path) {
                case "/api/session/open": {
                    if (account.getBoolean("mustChangePassword", false)) {
                        http.json(400, Store.error(MUST_CHANGE_PASSWORD, "The password must be changed"));
                        return true;
                    }
                    String sessionId = Store.newToken();
                    store.sessions.put(sessionId, account.getString("username", ""));
                    http.json(200, Store.ok().add("sessionId", sessionId));
                    return true;
                }
                case "/api/language/get": {
                    int language = account.getInt("language", 1);
                    http.json(200, Store.ok().add("Language", language).add("Description", language == 0 ? "English" : "Français"));
                    return true;
                }
                case "/api/language/update": {
                    String language = http.query("language");
                    if (!"0".equals(language) && !"1".equals(language)) {
                        http.json(400, Store.error(400, "Unknown language"));
                        return true;
                    }
                    account.set("language", Integer.parseInt(language));
                    http.json(200, Store.ok());
                    return true;
                }
                case "/api/security/changepassword": {
                    JsonObject body = http.json();
                    String current = body.getString("current_password", "");
                    String next = body.getString("new_password", "");
                    if (!current.equals(account.getString("password", ""))) {
                        http.json(400, Store.error(CURRENT_PASSWORD_NOT_MATCHING, "The current password doesn't match"));
                    } else if (next.equals(current)) {
                        http.json(400, Store.error(NEW_PASSWORD_MUST_BE_DIFFERENT, "The new password must be different"));
                    } else if (!isStrong(next)) {
                        http.json(400, Store.error(INVALID_PASSWORD, "The new password is too weak"));
                    } else {
                        account.set("password", next).set("mustChangePassword", false);
                        http.json(200, Store.ok());
                    }
                    return true;
                }
                case "/api/security/changeusername": {
                    JsonObject body = http.json();
                    String next = body.getString("new_username", "");
                    if (!body.getString("password", "").equals(account.getString("password", ""))) {
                        http.json(400, Store.error(ACCESS_DENIED, "The password doesn't match"));
                    } else if (!next.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || store.account(next) != null) {
                        http.json(400, Store.error(400, "This e-mail can't be used"));
                    } else {
                        String old = account.getString("username", "");
                        account.set("username", next);
                        store.accessTokens.replaceAll((token, user) -> user.equals(old) ? next : user);
                        store.refreshTokens.replaceAll((token, user) -> user.equals(old) ? next : user);
                        store.sessions.replaceAll((token, user) -> user.equals(old) ? next : user);
                        http.json(200, Store.ok());
                    }
                    return true;
                }
                default:
                    return false;
            }
        }
    }
}
