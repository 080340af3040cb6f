/*
 * Builds a RenewalServicePolicy from JSON. It reads the delivery and pick-up availability rules,
 * the minimum and maximum preparation durations for each mode, and the day-month dates on which
 * each mode is unavailable. Each group goes to its own sub-mapper, and one mapper handles both the
 * delivery and the pick-up variant of its group.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.RenewalServicePolicy;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class RenewalServicePolicyJsonMapper {
    /**
     * These are instance fields despite their constant-style names, so each policy mapper owns its
     * own sub-mappers.
     */
    private final ServiceAvailabilityRuleJsonMapper AVAILABILITY_MAPPER = new ServiceAvailabilityRuleJsonMapper();
    private final DurationJsonMapper DURATION_MAPPER = new DurationJsonMapper();
    private final DayMonthJsonMapper DAY_MONTH_MAPPER = new DayMonthJsonMapper();

    public RenewalServicePolicy mapObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        RenewalServicePolicy renewalServicePolicy = new RenewalServicePolicy();
        renewalServicePolicy.setDeliveryRules(AVAILABILITY_MAPPER.mapObjects(jsonNode.getJsonNodes("DeliveryRules")));
        renewalServicePolicy.setPickUpRules(AVAILABILITY_MAPPER.mapObjects(jsonNode.getJsonNodes("PickUpRules")));
        // The four preparation durations come from four separate nodes, each mapped on its own
        // through the same duration mapper.
        renewalServicePolicy.setMaxDeliveryPrepTime(DURATION_MAPPER.mapObject(jsonNode.getJsonNode("MaxDeliveryPrepTime")));
        renewalServicePolicy.setMaxPickUpPrepTime(DURATION_MAPPER.mapObject(jsonNode.getJsonNode("MaxPickUpPrepTime")));
        renewalServicePolicy.setMinPickUpPrepTime(DURATION_MAPPER.mapObject(jsonNode.getJsonNode("MinPickUpPrepTime")));
        renewalServicePolicy.setMinDeliveryPrepTime(DURATION_MAPPER.mapObject(jsonNode.getJsonNode("MinDeliveryPrepTime")));
        renewalServicePolicy.setNoDeliveryDates(DAY_MONTH_MAPPER.mapObjects(jsonNode.getJsonNodes("NoDeliveryDates")));
        renewalServicePolicy.setNoPickUpDates(DAY_MONTH_MAPPER.mapObjects(jsonNode.getJsonNodes("NoPickUpDates")));

        return renewalServicePolicy;
    }
}
