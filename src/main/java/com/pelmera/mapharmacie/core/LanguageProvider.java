/*
 * Supplies the current language as a CommonEnums.Language value.
 */
package com.pelmera.mapharmacie.core;

import com.pelmera.core.CommonEnums;

public interface LanguageProvider {

    CommonEnums.Language get();

}
