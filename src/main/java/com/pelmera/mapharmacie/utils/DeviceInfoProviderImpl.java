/*
 * Builds the DeviceInfo record for this install from the package manager's app version, the push
 * token from FirebaseTokenUtils, the app ID and device type from Platform, the Android OS value
 * and the device model. Each call to getDeviceInfo reads these values again and returns a new
 * object.
 */
package com.pelmera.mapharmacie.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.pelmera.core.utils.DeviceInfoProvider;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.Platform;
import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.pelmera.mapharmacie.push.FirebaseTokenUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;

public class DeviceInfoProviderImpl implements DeviceInfoProvider {

    private static String TAG = DeviceInfoProvider.class.getSimpleName();

    private Context mContext;

    public DeviceInfoProviderImpl(Context pContext) {
        super();
        mContext = pContext;
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        String lAppVersion = null;
        try {
            PackageInfo lPinfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            // Joins version name and code with a dot, so versionName 2.3 with versionCode 45 gives
            // 2.3.45; on any failure the version stays null and only a log line is written.
            lAppVersion = lPinfo.versionName + "." + lPinfo.versionCode;
        } catch (Exception e) {
            Log.e(TAG, "Could not get app version");
        }

        String lDeviceToken = FirebaseTokenUtils.getToken(mContext.getApplicationContext());
        // A null or empty token is replaced by a single space, so the token stored in the record
        // is never null or empty.
        if(SCRATCHStringUtils.isNullOrEmpty(lDeviceToken)){
            lDeviceToken = " ";
        }

        DeviceInfo lDeviceInfo = new DeviceInfo();
        lDeviceInfo.setAppVersion(lAppVersion);
        lDeviceInfo.setAppId(Platform.getAppId());
        lDeviceInfo.setDeviceOs(PPSEnums.DeviceOs.Android);
        lDeviceInfo.setDeviceToken(lDeviceToken);
        lDeviceInfo.setDeviceType(Platform.getDeviceType());
        lDeviceInfo.setDeviceName(Build.MODEL);
        return lDeviceInfo;
    }
}
