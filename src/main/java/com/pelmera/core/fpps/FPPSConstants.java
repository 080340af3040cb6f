/*
 * Header names, a fixed header value, and the property key for the FPPS base URL.
 */
package com.pelmera.core.fpps;

public interface FPPSConstants {
    String SESSION_ID = "X-SessionId";
    String BRANCH_MEMBERSHIP_ID = "X-BannerMembershipId";
    String BRANCH_MEMBERSHIP_ID_VALUE = "11111111-1111-1111-1111-111111111111";

    String BASE_URL = "fppsBaseUrl";
}
