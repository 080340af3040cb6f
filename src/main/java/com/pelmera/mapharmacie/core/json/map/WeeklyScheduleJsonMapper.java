/*
 * Builds a WeeklySchedule from the older JsonNode API by reading seven child nodes, Monday through
 * Sunday, each converted by DailyScheduleJsonMapper into that day's schedule.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.WeeklySchedule;
import com.dralanor.scratch.old.json.JsonNode;

public class WeeklyScheduleJsonMapper {

    public WeeklySchedule mapObject(JsonNode weeklyScheduleNode) {
        WeeklySchedule weeklySchedule = new WeeklySchedule();
        // weeklyScheduleNode is used without a null check; one DailyScheduleJsonMapper is created
        // per call and reused for all seven days.
        DailyScheduleJsonMapper dailyScheduleJsonMapper = new DailyScheduleJsonMapper();

        weeklySchedule.setMonday(dailyScheduleJsonMapper.mapObject(weeklyScheduleNode.getJsonNode("Monday")));
        weeklySchedule.setTuesday(dailyScheduleJsonMapper.mapObject(weeklyScheduleNode.getJsonNode("Tuesday")));
        weeklySchedule.setWednesday(dailyScheduleJsonMapper.mapObject(weeklyScheduleNode.getJsonNode("Wednesday")));
        weeklySchedule.setThursday(dailyScheduleJsonMapper.mapObject(weeklyScheduleNode.getJsonNode("Thursday")));
        weeklySchedule.setFriday(dailyScheduleJsonMapper.mapObject(weeklyScheduleNode.getJsonNode("Friday")));
        weeklySchedule.setSaturday(dailyScheduleJsonMapper.mapObject(weeklyScheduleNode.getJsonNode("Saturday")));
        weeklySchedule.setSunday(dailyScheduleJsonMapper.mapObject(weeklyScheduleNode.getJsonNode("Sunday")));

        return weeklySchedule;
    }
}
