// Part of the stand-in server (see StubServer): the plain web pages the app opens (terms, privacy,
// FAQ, health topics) and the sign-up form, which creates the account and its patient file, then
// leads to the address the app watches for success.
package stubserver;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

import java.io.IOException;
import java.util.Map;

final class Pages implements StubServer.Service {
    private final Store store;

    Pages(Store store) {
        this.store = store;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String signUpForm(String error) {
        return page("Sign up", (error == null ? "" : "<p class=\"error\">" + escape(error) + "</p>")
                + "<form method=\"post\" action=\"/web/signup\">"
                + "<label>First name <input name=\"firstName\"></label>"
                + "<label>Last name <input name=\"lastName\"></label>"
                + "<label>Birth date <input name=\"birthDate\" placeholder=\"yyyy-mm-dd\"></label>"
                + "<label>E-mail <input name=\"email\" type=\"email\"></label>"
                + "<label>Password <input name=\"password\" type=\"password\"></label>"
                + "<button type=\"submit\">Create my account</button></form>"
                + "<p><a href=\"/web/signup/login\">I already have an account</a></p>");
    }

    @Override
    public boolean handle(Http http, String path) throws IOException {
        if (path.equals("/signup")) {
            if (!"POST".equals(http.method())) {
                http.html(200, signUpForm(null));
                return true;
            }
            Map<String, String> form = http.form();
            String email = form.getOrDefault("email", "").trim();
            String password = form.getOrDefault("password", "");
            String birthDate = form.getOrDefault("birthDate", "").trim();
            String error = null;
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                error = "The e-mail is not valid.";
            } else if (store.account(email) != null) {
                error = "An account already uses this e-mail.";
            } else if (!Accounts.isStrong(password)) {
                error = "The password needs 8 letters and digits, with an upper-case letter, a lower-case letter and a digit.";
            } else if (!birthDate.matches("\\d{4}-\\d{2}-\\d{2}")) {
                error = "The birth date is not valid.";
            } else if (form.getOrDefault("firstName", "").trim().isEmpty() || form.getOrDefault("lastName", "").trim().isEmpty()) {
                error = "The name is required.";
            }
            if (error != null) {
                http.html(400, signUpForm(error));
                return true;
            }
            String patientId = Patients.newPatient(store, form.get("firstName").trim(), form.get("lastName").trim(), birthDate);
            store.data.get("accounts").asArray().add(new JsonObject().add("username", email).add("password", password)
                    .add("patientId", patientId).add("language", 1));
            http.redirect("/web/signup/success");
            return true;
        }
        if (path.equals("/signup/success")) {
            http.html(200, page("Account created", "<p>Your account is ready: sign in from the app.</p>"));
            return true;
        }
        JsonValue pages = store.data.get("pages");
        JsonValue text = pages == null ? null : pages.asObject().get(path.substring(1));
        if (text == null) {
            return false;
        }
        http.html(200, page(text.asObject().getString("title", ""), "<p>" + escape(text.asObject().getString("text", "")) + "</p>"));
        return true;
    }
}
