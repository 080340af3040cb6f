/*
 * Maps JSON nodes holding integer "Day" and "Month" fields into DayMonth values, either one node
 * or a list.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.DayMonth;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.List;

public class DayMonthJsonMapper {
    /**
     * A null list gives null. A null node in the list maps to null and is still added, so the
     * result keeps the input's length and order.
     */
    public List<DayMonth> mapObjects(List<SCRATCHJsonNode> nodes) {
        if (nodes == null) {
            return null;
        }

        List<DayMonth> dayMonthList = new ArrayList<>();
        for (SCRATCHJsonNode node : nodes) {
            DayMonth dayMonth =  mapObject(node);
            dayMonthList.add(dayMonth);
        }

        return dayMonthList;
    }

    public DayMonth mapObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        DayMonth dayMonth = new DayMonth();
        dayMonth.setDay(node.getInt("Day"));
        dayMonth.setMonth(node.getInt("Month"));

        return dayMonth;
    }

}
