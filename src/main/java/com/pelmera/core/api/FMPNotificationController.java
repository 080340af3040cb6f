package com.pelmera.core.api;

import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;

/**
 * Push notification registration of the device.
 */
public interface FMPNotificationController {

    /**
     * May return null when there is nothing to unregister.
     */
    SCRATCHOperation<SCRATCHNoContent> unregisterDeviceOperation();
}
