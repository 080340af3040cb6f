/*
 * Contract for enums that EnumWithStringUtils.fromString finds by string value.
 */
package com.pelmera.core.util;

public interface EnumWithString {
    String getValue();
}
