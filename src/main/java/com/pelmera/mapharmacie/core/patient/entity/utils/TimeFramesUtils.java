package com.pelmera.mapharmacie.core.patient.entity.utils;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;

/**
 * Whether a pharmacy offers time frames. Null frames, or a null list, count as none.
 */
public class TimeFramesUtils {

    /**
     * A renewal can start when the pharmacy offers a pick-up or a delivery.
     */
    public static boolean hasTimeFrames(TimeFrames timeFrames) {
        // Either kind alone is enough; a pharmacy with only delivery frames still counts.
        return hasPickupTimeFrames(timeFrames) || hasDeliveryTimeFrames(timeFrames);
    }

    public static boolean hasPickupTimeFrames(TimeFrames timeFrames) {
        return timeFrames != null && SCRATCHCollectionUtils.isNotEmpty(timeFrames.getPickupTimeFrames());
    }

    /**
     * Null frames, or a null delivery list, give false.
     */
    public static boolean hasDeliveryTimeFrames(TimeFrames timeFrames) {
        return timeFrames != null && SCRATCHCollectionUtils.isNotEmpty(timeFrames.getDeliveryTimeFrames());
    }
}
