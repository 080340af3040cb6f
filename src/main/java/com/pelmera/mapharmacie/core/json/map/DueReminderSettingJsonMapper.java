/*
 * Reads and writes a due-reminder setting as a JSON node with the keys Enabled, DaysBeforeDueDate
 * and RemainingRenewals.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.notifications.entity.DueReminderSetting;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class DueReminderSettingJsonMapper {

	/**
	 * Never returns null: a null node yields a fresh DueReminderSetting left at its default field
	 * values.
	 */
	public DueReminderSetting mapObject(SCRATCHJsonNode node) {
		DueReminderSetting object = new DueReminderSetting();
		
		if (node != null) {
			object.setEnabled(node.getBoolean("Enabled"));
			object.setDaysBeforeDueDate(node.getInt("DaysBeforeDueDate"));
			object.setRemainingRenewals(node.getInt("RemainingRenewals"));
		}
		
		return object;
	}
	
	/**
	 * A null setting gives null rather than an empty node, so this is not symmetric with the
	 * reader's default-object fallback.
	 */
	public SCRATCHJsonNode writeNode(SCRATCHJsonFactory factory, DueReminderSetting object) {
		if (object == null) {
			return null;
		}
		
		SCRATCHMutableJsonNode node = factory.newMutableJsonNode();
		node.setBoolean("Enabled", object.getEnabled());
		node.setInt("DaysBeforeDueDate", object.getDaysBeforeDueDate());
		node.setInt("RemainingRenewals", object.getRemainingRenewals());
		return node;
	}

}
