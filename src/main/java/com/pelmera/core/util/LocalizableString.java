/*
 * Contract that Localizable delegates to for turning a key into text.
 */
package com.pelmera.core.util;

public interface LocalizableString {
    String localize(String key);
}
