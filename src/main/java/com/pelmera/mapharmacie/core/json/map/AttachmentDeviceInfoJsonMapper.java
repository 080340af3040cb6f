/*
 * Serializes a DeviceInfo into a JSON object with the device type, OS, name and token, and the app
 * id and version.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class AttachmentDeviceInfoJsonMapper {

    /**
     * deviceInfo and its getDeviceOs() value must be non-null, since both are dereferenced without
     * a check.
     */
    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, DeviceInfo deviceInfo) {
        SCRATCHMutableJsonNode attachmentsInfoNode = jsonFactory.newMutableJsonNode();
        attachmentsInfoNode.setString("DeviceType", deviceInfo.getDeviceType());
        // The OS is sent as its enum ordinal, so the first constant is sent as 0 and reordering
        // the constants changes the number sent.
        attachmentsInfoNode.setInt("DeviceOs", deviceInfo.getDeviceOs().ordinal());
        attachmentsInfoNode.setInt("AppId", deviceInfo.getAppId());
        attachmentsInfoNode.setString("AppVersion", deviceInfo.getAppVersion());
        attachmentsInfoNode.setString("DeviceToken", deviceInfo.getDeviceToken());
        attachmentsInfoNode.setString("DeviceName", deviceInfo.getDeviceName());
        return attachmentsInfoNode;
    }
}
