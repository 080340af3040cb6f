/*
 * Holds a single shared string constant naming the internal URL scheme used by the health zone
 * code.
 */
package com.pelmera.core.healthzone;

public interface HealthZoneConstants {
    String INTERNAL_URL_SCHEME = "maphie-hz";
}
