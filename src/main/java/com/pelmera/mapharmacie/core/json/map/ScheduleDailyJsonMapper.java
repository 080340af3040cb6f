/*
 * Converts a daily notification schedule between JSON and the ScheduleDaily entity in both
 * directions. It keeps the integer Periodicity and hands each entry of the Times array to a shared
 * TimeJsonMapper. Reading and writing use the same keys, so a schedule written by writeNode can be
 * read back by mapObject. A null input yields null in either direction.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.notifications.entity.NotificationTime;
import com.pelmera.mapharmacie.core.notifications.entity.ScheduleDaily;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.List;

public class ScheduleDailyJsonMapper {

    /**
     * TimeJsonMapper has no fields, so a single static instance serves every call.
     */
    private static final TimeJsonMapper TIME_JSON_MAPPER = new TimeJsonMapper();

    public ScheduleDaily mapObject(SCRATCHJsonNode node) {
        if (node == null) return null;

        ScheduleDaily schedule = new ScheduleDaily();
        schedule.setPeriodicity(node.getInt("Periodicity"));
        // If Times yields null the list is null rather than empty, and null entries inside the
        // array are skipped by TimeJsonMapper.
        schedule.setTimes(TIME_JSON_MAPPER.mapObject(node.getJsonArray("Times")));
        return schedule;
    }

    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, ScheduleDaily scheduleDaily) {
        if (scheduleDaily == null) return null;

        SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
        node.setInt("Periodicity", scheduleDaily.getPeriodicity());
        node.setJsonArray("Times", writeTimesNodes(jsonFactory, scheduleDaily.getTimes()));
        return node;
    }

    private SCRATCHJsonArray writeTimesNodes(SCRATCHJsonFactory jsonFactory, List<NotificationTime> times) {
        // A null list writes a null Times value instead of an empty array; otherwise each time
        // becomes one element, in list order.
        if (times == null) return null;

        SCRATCHMutableJsonArray array = jsonFactory.newMutableJsonArray();
        for(NotificationTime time : times) {
            array.addNode(TIME_JSON_MAPPER.writeNode(jsonFactory, time));
        }
        return array;
    }
}
