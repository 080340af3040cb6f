/*
 * Lists the two client platforms and exposes one fixed app id and device type shared by both.
 */
package com.pelmera.mapharmacie.core;

public enum Platform {

    IOS,
    ANDROID;

    private static final int AppId = 3;
    private static final String DeviceType = "Phone";

    public static int getAppId() {
        return AppId;
    }

    public static String getDeviceType() {
        return DeviceType;
    }

}
