/*
 * Abstracts where DeviceInfo comes from, so callers can obtain it without knowing its source.
 */
package com.pelmera.core.utils;

import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;

public interface DeviceInfoProvider {

    DeviceInfo getDeviceInfo();
}
