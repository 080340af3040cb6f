/*
 * Converts a single weekly notification slot, a day of the week plus a time, between JSON and
 * WeekOfDayTime, and reads arrays of such slots into lists. The day is an integer in JSON:
 * DayOfWeeks.getValue() when writing and the DayOfWeeks integer constructor when reading. The time
 * part is handed to TimeJsonMapper.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DayOfWeeks;
import com.pelmera.mapharmacie.core.notifications.entity.WeekOfDayTime;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.List;

public class WeekOfDayTimeJsonMapper {

    private static final TimeJsonMapper TIME_JSON_MAPPER = new TimeJsonMapper();

    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, WeekOfDayTime weekOfDayTime) {
        if (weekOfDayTime == null) return null;

        SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
        // getDayOfWeek() is dereferenced without a check, so a slot must carry a day; a null time
        // is tolerated and written as null.
        node.setInt("DayOfWeek", weekOfDayTime.getDayOfWeek().getValue());
        node.setJsonNode("Time", TIME_JSON_MAPPER.writeNode(jsonFactory, weekOfDayTime.getTime()));
        return node;
    }

    public List<WeekOfDayTime> mapObject(SCRATCHJsonArray array) {
        if (array == null) return null;

        List<WeekOfDayTime> weekOfDayTimes = new ArrayList<>();
        // Null nodes are skipped, so the list holds only the slots that were mapped.
        for(int i = 0; i < array.size(); i++) {
            WeekOfDayTime weekOfDayTime = mapObject(array.getNode(i));
            if (weekOfDayTime != null) {
                weekOfDayTimes.add(weekOfDayTime);
            }
        }
        return weekOfDayTimes;
    }

    public WeekOfDayTime mapObject(SCRATCHJsonNode node) {
        if (node == null) return null;

        DayOfWeeks dayOfWeek = new DayOfWeeks(node.getInt("DayOfWeek"));
        WeekOfDayTime time = new WeekOfDayTime();
        time.setDayOfWeek(dayOfWeek);
        // If Time yields null, the slot's time is null.
        time.setTime(TIME_JSON_MAPPER.mapObject(node.getJsonNode("Time")));
        return time;
    }

}
