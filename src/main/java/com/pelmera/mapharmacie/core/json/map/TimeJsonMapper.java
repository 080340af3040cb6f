/*
 * Converts notification times, an hour and minute pair, between JSON nodes and NotificationTime,
 * and reads whole arrays of them into lists. The daily, monthly and day-of-week schedule mappers
 * all use it for their time parts. Reading and writing use the same Hour and Minute keys.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.notifications.entity.NotificationTime;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.List;

public class TimeJsonMapper {

    public List<NotificationTime> mapObject(SCRATCHJsonArray array) {
        if (array == null) return null;

        List<NotificationTime> times = new ArrayList<>();
        // Nodes are read by index, and any that map to null are left out, so a three-element array
        // with one null node yields a two-element list.
        for(int i = 0; i < array.size(); i++) {
            NotificationTime time = mapObject(array.getNode(i));
            if (time != null) {
                times.add(time);
            }
        }
        return times;
    }

    public NotificationTime mapObject(SCRATCHJsonNode node) {
        if (node == null) return null;

        NotificationTime time = new NotificationTime();
        // Values are copied as read, with no range check on hour or minute.
        time.setHour(node.getInt("Hour"));
        time.setMinute(node.getInt("Minute"));
        return time;
    }

    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, NotificationTime time) {
        if (time == null) return null;

        SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
        node.setInt("Hour", time.getHour());
        node.setInt("Minute", time.getMinute());
        return node;
    }
}
