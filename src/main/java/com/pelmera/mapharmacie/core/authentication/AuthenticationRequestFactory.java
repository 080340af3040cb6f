/*
 * Builds the POST request parameters for the attach-device and close-session calls. Each method
 * returns an anonymous FPPSHttpPostRequestParameter bound to the given session. That object sets
 * its own path and adds the device info, serialized by AttachmentDeviceInfoJsonMapper, under a
 * DeviceInfo key in the body the base class produces.
 */
package com.pelmera.mapharmacie.core.authentication;

import com.pelmera.core.operation.FPPSHttpPostRequestParameter;
import com.pelmera.core.operation.FPPSHttpRequestParameter;
import com.pelmera.mapharmacie.core.json.map.AttachmentDeviceInfoJsonMapper;
import com.pelmera.mapharmacie.core.notifications.entity.DeviceInfo;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class AuthenticationRequestFactory {

    /**
     * deviceInfo is final because the anonymous subclass captures it. It is serialized each time
     * the body is requested, not when the parameter object is built.
     */
    public FPPSHttpRequestParameter createAttachDeviceHttpRequestParameters(AuthenticationSession session, final DeviceInfo deviceInfo) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public String getRequestPath() {
                return "/AttachDevice";
            }

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode deviceInfoNode = new AttachmentDeviceInfoJsonMapper().writeNode(jsonFactory, deviceInfo);

                // The parent body is built first and then extended, so any fields the base class
                // adds stay and DeviceInfo is set next to them.
                SCRATCHMutableJsonNode requestNode = super.getRequestMutableJsonNode();
                requestNode.setJsonNode("DeviceInfo", deviceInfoNode);

                return requestNode;
            }


        };
    }

    /**
     * Produces the same body as the attach-device request; only the path differs.
     */
    public FPPSHttpRequestParameter createCloseSessionHttpRequestParameters(AuthenticationSession session, final DeviceInfo deviceInfo) {
        return new FPPSHttpPostRequestParameter(session) {
            @Override
            public String getRequestPath() {
                return "/CloseSession";
            }

            @Override
            public SCRATCHMutableJsonNode getRequestMutableJsonNode() {
                SCRATCHJsonNode deviceInfoNode = new AttachmentDeviceInfoJsonMapper().writeNode(jsonFactory, deviceInfo);

                SCRATCHMutableJsonNode requestNode = super.getRequestMutableJsonNode();
                requestNode.setJsonNode("DeviceInfo", deviceInfoNode);

                return requestNode;
            }
        };
    }
}
