/*
 * Reads JSON periods into TimeFrame values, parsing the From and To strings with
 * DateHelper.dateFromString; it only reads and never writes.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeFrameMapper {

    public List<TimeFrame> mapObjects(List<SCRATCHJsonNode> periodNodeList) {
        List<TimeFrame> timeFrameList = new ArrayList<>();

        // The list is never null; a null input gives an empty list, and a null node inside it adds
        // a null element.
        if (periodNodeList != null) {
            for (SCRATCHJsonNode timeFrameNode : periodNodeList) {
                timeFrameList.add(mapObject(timeFrameNode));
            }
        }
        return timeFrameList;
    }

    public TimeFrame mapObject(SCRATCHJsonNode timeFrameNode) {
        if (timeFrameNode == null) return null;

        // Both ends are parsed separately, with no check that From comes before To.
        Date from = DateHelper.dateFromString(timeFrameNode.getString("From"));
        Date to = DateHelper.dateFromString(timeFrameNode.getString("To"));
        return new TimeFrame(from, to);
    }
}
