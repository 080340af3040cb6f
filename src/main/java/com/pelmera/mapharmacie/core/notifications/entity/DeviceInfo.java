/*
 * Holds the descriptive details of one device and app install as a mutable value that can be
 * copied and compared. clone() goes through the copy constructor. equals and hashCode cover the
 * same six fields, so two copies compare and hash alike until one of them is changed.
 */
package com.pelmera.mapharmacie.core.notifications.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;

public class DeviceInfo implements Cloneable, Serializable
{
    private String deviceType;
    private PPSEnums.DeviceOs deviceOs;
    private int appId;
    private String appVersion;
    private String deviceToken;
    private String deviceName;

    public DeviceInfo() {
    }

    /**
     * Copies all six fields from object, which must not be null. The strings are immutable, and a
     * later setter call on the copy leaves the source unchanged.
     */
    public DeviceInfo(DeviceInfo object) {
        this.deviceType =object.deviceType;
        this.deviceOs = object.deviceOs;
        this.appId =object.appId;
        this.appVersion =object.appVersion;
        this.deviceToken =object.deviceToken;
        this.deviceName =object.deviceName;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public PPSEnums.DeviceOs getDeviceOs() {
        return this.deviceOs;
    }

    public void setDeviceOs(PPSEnums.DeviceOs deviceOs) {
        this.deviceOs = deviceOs;
    }

    public int getAppId() {
        return this.appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public DeviceInfo clone() {
        return new DeviceInfo(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceInfo that = (DeviceInfo) o;
        // deviceOs is compared with ==. The string fields use a null-safe equals, so two nulls
        // count as equal.
        return getAppId() == that.getAppId() &&
                (getDeviceType() != null ? getDeviceType().equals(that.getDeviceType()) : that.getDeviceType() == null) &&
                getDeviceOs() == that.getDeviceOs() &&
                (getAppVersion() != null ? getAppVersion().equals(that.getAppVersion()) : that.getAppVersion() == null) &&
                (getDeviceToken() != null ? getDeviceToken().equals(that.getDeviceToken()) : that.getDeviceToken() == null) &&
                (getDeviceName() != null ? getDeviceName().equals(that.getDeviceName()) : that.getDeviceName() == null);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0 and each step multiplies by 31. For example, appId 5 with every
        // other field null gives 0, 0, 5, 155, 4805 and then 148955.
        int result = getDeviceType() != null ? getDeviceType().hashCode() : 0;
        result = 31 * result + (getDeviceOs() != null ? getDeviceOs().hashCode() : 0);
        result = 31 * result + getAppId();
        result = 31 * result + (getAppVersion() != null ? getAppVersion().hashCode() : 0);
        result = 31 * result + (getDeviceToken() != null ? getDeviceToken().hashCode() : 0);
        result = 31 * result + (getDeviceName() != null ? getDeviceName().hashCode() : 0);
        return result;
    }
}
