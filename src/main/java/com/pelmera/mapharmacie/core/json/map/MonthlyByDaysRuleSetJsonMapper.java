/*
 * Converts a monthly rule given as a BeginDay and an EndDay between its entity and a JSON node,
 * returning null in either direction for null input.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.notifications.entity.MonthlyByDaysRuleSet;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class MonthlyByDaysRuleSetJsonMapper {

	public MonthlyByDaysRuleSet mapObject(SCRATCHJsonNode node) {
		if (node == null) {
			return null;
		}

		MonthlyByDaysRuleSet object = new MonthlyByDaysRuleSet();
		// Both bounds are copied unchanged, with no check of their range or of BeginDay against
		// EndDay.
		object.setBeginDay(node.getInt("BeginDay"));
		object.setEndDay(node.getInt("EndDay"));
		return object;
	}
	
	public SCRATCHJsonNode writeNode(SCRATCHJsonFactory factory, MonthlyByDaysRuleSet object) {
		if (object == null) {
			return null;
		}
		
		SCRATCHMutableJsonNode node = factory.newMutableJsonNode();
		node.setInt("BeginDay", object.getBeginDay());
		node.setInt("EndDay", object.getEndDay());
		return node;
	}
}
