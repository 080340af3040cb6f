/*
 * Keeps a persistent log of refresh-token failures as a string set in key-value storage under one
 * key. Each failure call reads the stored lines, appends one formatted line per error and writes
 * the whole set back. Reads copy the stored set into a new list.
 */
package com.pelmera.core.debug;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DebugInfoImpl implements DebugInfo {
    private static final String REFRESH_TOKEN_EXPIRED_MESSAGES_KEY = "REFRESH_TOKEN_EXPIRED_MESSAGES";

    private final SCRATCHKeyValueStorage keyValueStorage;
    private final DateFormat dateFormatter;

    public DebugInfoImpl(SCRATCHKeyValueStorage keyValueStorage) {
        // Timestamps use the pattern year-month-day hour:minute:second, so each stored line reads
        // like "<date time> - Code <code> (<message>)".
        this.dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public void refreshTokenFailed(Date date, List<SCRATCHOperationError> errors) {
        List<String> refreshTokenCodeMessages = getRefreshTokenFailedMessages();

        for (SCRATCHOperationError error : errors) {
            refreshTokenCodeMessages.add(dateFormatter.format(date) + " - Code " + error.getCode() + " (" + error.getMessage() + ")");
        }

        // Converting to a LinkedHashSet drops exact duplicate lines, such as the same code and
        // message within the same second, and keeps the list order; an empty errors list writes
        // the existing lines back unchanged.
        Set<String> values = new LinkedHashSet<>(refreshTokenCodeMessages);
        keyValueStorage.putStringSet(REFRESH_TOKEN_EXPIRED_MESSAGES_KEY, values);
    }

    @Override
    public List<String> getRefreshTokenFailedMessages() {
        // When nothing has been stored yet, the empty default set yields an empty list.
        Set<String> errors = keyValueStorage.getStringSet(REFRESH_TOKEN_EXPIRED_MESSAGES_KEY, new LinkedHashSet<String>());
        return new ArrayList<>(errors);
    }
}
