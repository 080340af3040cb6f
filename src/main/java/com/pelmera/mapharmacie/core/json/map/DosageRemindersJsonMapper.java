/*
 * Converts dosage reminders between JSON nodes and entity objects, in both directions. The array
 * overload of mapObject passes each element to the single-node overload and wraps the non-null
 * results in a DosageReminders. The node overload reads the scalar fields and turns server date
 * strings into local dates through DateHelper. It then hands each schedule sub-node to a shared
 * static sub-mapper. writeNode goes the other way but emits at most one schedule: daily first,
 * then weekly, then monthly.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.notifications.entity.DosageReminders;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.List;

public class DosageRemindersJsonMapper {
	/**
	 * The three schedule sub-mappers are created once for the class and reused by every mapObject
	 * and writeNode call.
	 */
	private final static ScheduleDailyJsonMapper SCHEDULE_DAILY_JSON_MAPPER = new ScheduleDailyJsonMapper();
	private final static ScheduleWeeklyJsonMapper SCHEDULE_WEEKLY_JSON_MAPPER = new ScheduleWeeklyJsonMapper();
	private final static ScheduleMonthlyJsonMapper SCHEDULE_MONTHLY_JSON_MAPPER = new ScheduleMonthlyJsonMapper();

	/**
	 * Returns null only when the array itself is null; an empty array yields a DosageReminders
	 * holding an empty list.
	 */
	public DosageReminders mapObject(SCRATCHJsonArray nodes) {
		if (nodes == null) {
			return null;
		}

		List<DosageReminder> dosageReminders = new ArrayList<DosageReminder>();
		DosageReminder dosageReminder;
		for (int i = 0; i < nodes.size(); i++) {
			dosageReminder = mapObject(nodes.getNode(i));
			// The node overload returns null for a null element, so such entries are dropped
			// rather than stored, and the list can be shorter than the array.
			if (dosageReminder != null) {
				dosageReminders.add(dosageReminder);
			}
		}
		
		DosageReminders object = new DosageReminders();
		object.setDosageReminders(dosageReminders);
		return object;
	}

	public DosageReminder mapObject(SCRATCHJsonNode node) {
		if (node == null) {
			return null;
		}
		
		DosageReminder object = new DosageReminder();
		object.setId(node.getLong("Id"));
		object.setMessage(node.getString("Message"));
		object.setStartDateTime(DateHelper.serverDateToLocalDate(node.getString("StartDateTime")));
		object.setEndDateTime(DateHelper.serverDateToLocalDate(node.getString("EndDateTime")));
		// All three schedule fields are read independently, so a node carrying several schedules
		// fills several fields; each sub-mapper receives whatever getJsonNode returns for an
		// absent key.
		object.setScheduleDaily(SCHEDULE_DAILY_JSON_MAPPER.mapObject(node.getJsonNode("ScheduleDaily")));
		object.setScheduleWeekly(SCHEDULE_WEEKLY_JSON_MAPPER.mapObject(node.getJsonNode("ScheduleWeekly")));
		object.setScheduleMonthly(SCHEDULE_MONTHLY_JSON_MAPPER.mapObject(node.getJsonNode("ScheduleMonthly")));
		return object;
	}
	
	public SCRATCHJsonNode writeNode(SCRATCHJsonFactory factory, DosageReminder object) {
		if (object == null) {
			return null;
		}
        
        SCRATCHMutableJsonNode node = factory.newMutableJsonNode();
        node.setLong("Id", object.getId());
        node.setString("Message", object.getMessage());
        // Dates are written with offsetLocalDateToServerDate while mapObject reads them with
        // serverDateToLocalDate; keep the two in step when changing the date format.
        node.setString("StartDateTime", DateHelper.offsetLocalDateToServerDate(object.getStartDateTime()));
        node.setString("EndDateTime", DateHelper.offsetLocalDateToServerDate(object.getEndDateTime()));
        // Only the first non-null schedule is written; a reminder with both a daily and a weekly
        // schedule serializes only ScheduleDaily, so reading it back keeps just that one.
        if (object.getScheduleDaily() != null) {
        	node.setJsonNode("ScheduleDaily", SCHEDULE_DAILY_JSON_MAPPER.writeNode(factory, object.getScheduleDaily()));
        } else if (object.getScheduleWeekly() != null) {
        	node.setJsonNode("ScheduleWeekly", SCHEDULE_WEEKLY_JSON_MAPPER.writeNode(factory, object.getScheduleWeekly()));
        } else if (object.getScheduleMonthly() != null) {
        	node.setJsonNode("ScheduleMonthly", SCHEDULE_MONTHLY_JSON_MAPPER.writeNode(factory, object.getScheduleMonthly()));
        }
        return node;
	}

}
