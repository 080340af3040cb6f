/*
 * Converts a monthly rule given as a Sequence and a DayOfWeek between its entity and a JSON node,
 * returning null in either direction for null input.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DayOfWeeks;
import com.pelmera.mapharmacie.core.notifications.entity.MonthlyByDailyRuleSet;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class MonthlyByDailyRuleSetJsonMapper {

	public MonthlyByDailyRuleSet mapObject(SCRATCHJsonNode node) {
		if (node == null) {
			return null;
		}
		
		// DayOfWeek travels as a single int: it is wrapped in a DayOfWeeks on read and unwrapped
		// with getValue on write. The int passed to the constructor here and the value getValue
		// returns when writing must use the same encoding.
		DayOfWeeks dayOfWeek = new DayOfWeeks(node.getInt("DayOfWeek"));
		MonthlyByDailyRuleSet object = new MonthlyByDailyRuleSet();
		object.setSequence(node.getInt("Sequence"));
		object.setDayOfWeek(dayOfWeek);
		return object;
	}
	
	public SCRATCHJsonNode writeNode(SCRATCHJsonFactory factory, MonthlyByDailyRuleSet object) {
		if (object == null) {
			return null;
		}
		
		SCRATCHMutableJsonNode node = factory.newMutableJsonNode();
		node.setInt("Sequence", object.getSequence());
		node.setInt("DayOfWeek", object.getDayOfWeek().getValue());
		return node;
	}
}
