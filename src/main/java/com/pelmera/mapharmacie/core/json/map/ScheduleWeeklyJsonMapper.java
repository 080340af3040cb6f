/*
 * Converts a weekly notification schedule between JSON and ScheduleWeekly, whose only content is
 * the DayTimes array of day-and-time slots. Each array element goes through
 * WeekOfDayTimeJsonMapper, which in turn uses TimeJsonMapper for the time part. Null input yields
 * null, and null array entries are skipped on reading, so the list can be shorter than the array.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.notifications.entity.ScheduleWeekly;
import com.pelmera.mapharmacie.core.notifications.entity.WeekOfDayTime;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.List;

public class ScheduleWeeklyJsonMapper {

    private static final WeekOfDayTimeJsonMapper WEEK_OF_DAYTIME_JSON_MAPPER = new WeekOfDayTimeJsonMapper();

    public ScheduleWeekly mapObject(SCRATCHJsonNode node) {
        if (node == null) return null;

        ScheduleWeekly schedule = new ScheduleWeekly();
        // If DayTimes yields null, the schedule's list is null rather than empty.
        schedule.setDayTimes(WEEK_OF_DAYTIME_JSON_MAPPER.mapObject(node.getJsonArray("DayTimes")));
        return schedule;
    }

    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, ScheduleWeekly scheduleWeekly) {
        if (scheduleWeekly == null) return null;

        SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
        node.setJsonArray("DayTimes", writeDayTimesNodes(jsonFactory, scheduleWeekly.getDayTimes()));
        return node;
    }

    private SCRATCHJsonArray writeDayTimesNodes(SCRATCHJsonFactory jsonFactory, List<WeekOfDayTime> weekOfDayTimes) {
        // A null list writes a null DayTimes value; otherwise slots are written one element each,
        // in list order.
        if (weekOfDayTimes == null) return null;

        SCRATCHMutableJsonArray array = jsonFactory.newMutableJsonArray();
        for(WeekOfDayTime weekOfDayTime : weekOfDayTimes) {
            array.addNode(WEEK_OF_DAYTIME_JSON_MAPPER.writeNode(jsonFactory, weekOfDayTime));
        }
        return array;
    }}
