package com.pelmera.mapharmacie.utils;

import android.content.Context;

import androidx.annotation.StringRes;

import com.pelmera.mapharmacie.R;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * <p>This class is responsible for mapping PPS error codes to user-facing messages.</p>
 * <p>Error codes that are not included in this mapper will be mapped to a default message containing, for debug purpose, the error code.</p>
 */
public class PPSErrorCodeMapper {
    /**
     * Keys are backend error codes and values are string resource IDs. Several codes share one
     * message. Keys must be unique, or build() throws when the class loads.
     */
    private static final Map<Integer, Integer> ERROR_MAP =
            new ImmutableMap.Builder<Integer, Integer>()
            .put(-11003, R.string.android_login_error_field_blank)
            .put(-11001, R.string.login_error_email_doesnt_match)
            .put(-11004, R.string.login_error_email_format)
            .put(11002, R.string.change_password_form_empty_password_error)
            .put(-11002, R.string.login_error_password_doesnt_match)
            .put(2101, R.string.change_password_form_invalid_password_error)
            .put(2102, R.string.change_password_form_invalid_password_error)
            .put(1069, R.string.change_password_form_invalid_password_error)
            .put(11006, R.string.change_password_form_invalid_password_error)
            .put(11004, R.string.change_password_form_invalid_password_error)
            .put(11005, R.string.change_password_form_invalid_password_error)
            .put(11003, R.string.change_password_form_invalid_password_error)
            .put(1044, R.string.activation_error_same_password)
            .put(-11006, R.string.login_error_nip_invalid_format)
            .put(-11005, R.string.login_error_nip_doesnt_match)
            .put(1065, R.string.change_email_username_must_be_different)
            .put(2103, R.string.change_email_invalid_username)
            .put(2104, R.string.change_email_username_too_long)
            .put(1035, R.string.change_email_bad_password)
            .put(1071, R.string.change_password_bad_password)
            .put(1070, R.string.change_password_form_new_password_must_be_different_error)
            .put(10509, R.string.renewal_failure_duplicate_prescription_text)
            .put(10504, R.string.renewal_failure_comment_too_long_text)
            .put(10510, R.string.renewal_failure_invalid_period_text)
            .put(10404, R.string.contact_info_invalid_email_text)
            .put(1074, R.string.login_error_email_format)
            .build();

    /**
     * Convenience method that call getStringForErrorCodeWithDefault() with no default resource ID.
     *
     * @param context The context to use to load the string.
     * @param errorCode The error code to use to lookup the message.
     * @param formatArgs The format arguments to use when generating the message string.
     * @return The String corresponding to the supplied error code, or an android specific message for unknown errors.
     */
    public static String getStringForErrorCode(Context context, int errorCode, Object... formatArgs) {
        // Passing 0 as the default makes unknown codes produce the generic message with the code
        // in it.
        return getStringForErrorCodeWithDefault(context, errorCode, 0, formatArgs);
    }

    /**
     * Return the String for the supplied errorCode, or the default resource if any, or a generic message with the error code.
     *
     * @param context The context to use to load the string.
     * @param errorCode The error code to use to lookup the message.
     * @param defaultStringResId The resource ID of the default message to use if the error code is not found in the mapper.
     * @param formatArgs The format arguments to use when generating the message string.
     * @return The String corresponding to the supplied error code, or the supplied default string resource if any, or a generic message for unknown errors.
     */
    public static String getStringForErrorCodeWithDefault(Context context, int errorCode, @StringRes int defaultStringResId, Object... formatArgs) {
        // Autoboxing the code means a code missing from the map gives null, not an exception.
        Integer stringResId = ERROR_MAP.get(errorCode);
        if (stringResId == null) {
            if (defaultStringResId == 0) {
                // formatArgs are ignored here. The generic string is formatted with the error code
                // only.
                return context.getString(R.string.android_error_default, errorCode);
            }
            stringResId = defaultStringResId;
        }
        // formatArgs apply to both a mapped message and the caller's default message.
        return context.getString(stringResId, formatArgs);
    }

}
