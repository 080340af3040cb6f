/*
 * Maps one day's schedule from JSON: opening and closing times plus the start and end of a dinner
 * break, kept as the strings the server sends. A null node yields null.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.DailySchedule;
import com.dralanor.scratch.old.json.JsonNode;

public class DailyScheduleJsonMapper {
    public DailySchedule mapObject(JsonNode node) {
        if (node == null) {
            return null;
        }

        DailySchedule daySchedule = new DailySchedule();
        daySchedule.setOpening(node.getString("Opening"));
        daySchedule.setStartingDinner(node.getString("StartingDinner"));
        daySchedule.setEndingDinner(node.getString("EndingDinner"));
        daySchedule.setClosing(node.getString("Closing"));
        return daySchedule;
    }
}
