/*
 * Converts a monthly notification schedule between JSON and ScheduleMonthly by composing three
 * helper mappers: one for the single Time object and one for each of the two rule-set shapes,
 * DailyRuleSet and DaysRuleSet. Reading fills both rule sets from whichever keys are present, but
 * writing emits at most one of them and prefers DailyRuleSet. A null input returns null in both
 * directions.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.notifications.entity.ScheduleMonthly;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class ScheduleMonthlyJsonMapper {

    private static final TimeJsonMapper TIME_JSON_MAPPER = new TimeJsonMapper();
    private static final MonthlyByDailyRuleSetJsonMapper DAILY_RULE_SET_JSON_MAPPER = new MonthlyByDailyRuleSetJsonMapper();
    private static final MonthlyByDaysRuleSetJsonMapper DAYS_RULE_SET_JSON_MAPPER = new MonthlyByDaysRuleSetJsonMapper();

    public ScheduleMonthly mapObject(SCRATCHJsonNode node) {
        if (node == null) return null;

        ScheduleMonthly scheduleMonthly = new ScheduleMonthly();
        scheduleMonthly.setPeriodicity(node.getInt("Periodicity"));
        scheduleMonthly.setTime(TIME_JSON_MAPPER.mapObject(node.getJsonNode("Time")));
        // Both rule-set keys are read independently, so input carrying both fills both fields.
        scheduleMonthly.setDailyRuleSet(DAILY_RULE_SET_JSON_MAPPER.mapObject(node.getJsonNode("DailyRuleSet")));
        scheduleMonthly.setDaysRuleSet(DAYS_RULE_SET_JSON_MAPPER.mapObject(node.getJsonNode("DaysRuleSet")));

        return scheduleMonthly;
    }

    public com.dralanor.scratch.core.json.SCRATCHJsonNode writeNode(com.dralanor.scratch.core.json.SCRATCHJsonFactory jsonFactory, ScheduleMonthly scheduleMonthly) {
        if (scheduleMonthly == null) return null;

        com.dralanor.scratch.core.json.SCRATCHMutableJsonNode node = jsonFactory.newMutableJsonNode();
        node.setInt("Periodicity", scheduleMonthly.getPeriodicity());
        // A null time is passed on, and TimeJsonMapper returns null for it, so Time is written as
        // null.
        node.setJsonNode("Time", TIME_JSON_MAPPER.writeNode(jsonFactory, scheduleMonthly.getTime()));
        // Only one rule set is written: when DailyRuleSet is set, DaysRuleSet is skipped even if
        // non-null, so a schedule with both set comes back with only DailyRuleSet after a write
        // and read; with neither set, no rule-set key is written.
        if (scheduleMonthly.getDailyRuleSet() != null) {
            node.setJsonNode("DailyRuleSet", DAILY_RULE_SET_JSON_MAPPER.writeNode(jsonFactory, scheduleMonthly.getDailyRuleSet()));
        } else if (scheduleMonthly.getDaysRuleSet() != null) {
            node.setJsonNode("DaysRuleSet", DAYS_RULE_SET_JSON_MAPPER.writeNode(jsonFactory, scheduleMonthly.getDaysRuleSet()));
        }
        return node;
    }
}
