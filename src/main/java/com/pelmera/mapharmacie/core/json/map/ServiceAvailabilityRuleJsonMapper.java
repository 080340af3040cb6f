/*
 * Builds ServiceAvailabilityRule entities from JSON nodes, one at a time or for a whole list, with
 * no writing direction. The from and to times are kept as raw strings, TimeSlice as an integer,
 * and Days as an integer wrapped in DayOfWeeks.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DayOfWeeks;
import com.pelmera.mapharmacie.core.patient.entity.ServiceAvailabilityRule;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.List;

public class ServiceAvailabilityRuleJsonMapper {

    public List<ServiceAvailabilityRule> mapObjects(List<SCRATCHJsonNode> serviceAvailabilityRuleNodeList) {
        // The result is never null: a null input list gives an empty list, while a null node
        // inside the list adds a null element, since mapObject returns null for it.
        List<ServiceAvailabilityRule> serviceAvailabilityRuleList = new ArrayList<>();

        if (serviceAvailabilityRuleNodeList != null) {
            for (SCRATCHJsonNode timeFrameNode : serviceAvailabilityRuleNodeList) {
                serviceAvailabilityRuleList.add(mapObject(timeFrameNode));
            }
        }
        return serviceAvailabilityRuleList;
    }

    public ServiceAvailabilityRule mapObject(SCRATCHJsonNode serviceAvailabilityRuleNode) {
        if (serviceAvailabilityRuleNode == null) return null;

        ServiceAvailabilityRule serviceAvailabilityRule = new ServiceAvailabilityRule();
        serviceAvailabilityRule.setServiceFromTime(serviceAvailabilityRuleNode.getString("ServiceFromTime"));
        serviceAvailabilityRule.setServiceToTime(serviceAvailabilityRuleNode.getString("ServiceToTime"));
        serviceAvailabilityRule.setTimeSlice(serviceAvailabilityRuleNode.getInt("TimeSlice"));
        // The integer is passed unchanged to the DayOfWeeks constructor, which decides how it maps
        // to days.
        serviceAvailabilityRule.setDays(new DayOfWeeks(serviceAvailabilityRuleNode.getInt("Days")));
        return serviceAvailabilityRule;
    }

}
