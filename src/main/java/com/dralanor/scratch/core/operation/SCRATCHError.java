/*
 * Error value made of a domain, code, message and read-only user data map; equals and hashCode
 * compare all four fields and toString prints them.
 */
package com.dralanor.scratch.core.operation;

import java.util.Collections;
import java.util.Map;

public class SCRATCHError implements SCRATCHOperationError {

    private final String domain;
    private final String message;
    private final int code;
    private Map<Object, Object> userData;

    public SCRATCHError(final int code, final String message) {
        // The short form gives an empty domain string and an empty user data map.
        this("", code, message, null);
    }

    public SCRATCHError(final String domain, final int code, final String message, final Map<Object, Object> pUserData) {
        this.domain = domain;
        this.code = code;
        this.message = message;
        // A null map becomes an empty one, so getUserData never returns null; the caller's map is
        // wrapped in a read-only view rather than copied.
        final Map<Object, Object> localUserData = pUserData != null ? pUserData : Collections.emptyMap();
        userData = Collections.unmodifiableMap(localUserData);
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Map<Object, Object> getUserData() {
        return userData;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing getClass means a subclass such as SCRATCHCancelledError never equals a plain
        // SCRATCHError with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        final SCRATCHError that = (SCRATCHError) o;

        if (code != that.code) return false;
        if (domain != null ? !domain.equals(that.domain) : that.domain != null) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        return userData != null ? userData.equals(that.userData) : that.userData == null;

    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals using the usual 31 multiplier, so equal errors
        // get equal hash codes.
        int result = domain != null ? domain.hashCode() : 0;
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (userData != null ? userData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SCRATCHError{" +
                "domain='" + domain + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", userData=" + userData +
                '}';
    }
}
