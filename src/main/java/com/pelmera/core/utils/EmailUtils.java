package com.pelmera.core.utils;

import java.util.regex.Pattern;

public final class EmailUtils {

    /**
     * One "@", a local part without spaces, and a domain with at least one dot.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private EmailUtils() {
    }

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
    }
}
