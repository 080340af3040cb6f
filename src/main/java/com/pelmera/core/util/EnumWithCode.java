/*
 * Contract for enums that EnumWithCodeUtils.fromCode finds by integer code.
 */
package com.pelmera.core.util;

public interface EnumWithCode {
    int getCode();
}
