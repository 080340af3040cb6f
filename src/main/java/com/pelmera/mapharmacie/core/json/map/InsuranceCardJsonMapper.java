/*
 * Converts one insurance card between its entity and a JSON node with the keys Id, Recto, Verso
 * and Kind, in both directions.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class InsuranceCardJsonMapper {
	
	public SCRATCHJsonNode writeNode(SCRATCHJsonFactory factory, InsuranceCard object) {
		if (object == null) {
			return null;
		}
		
		SCRATCHMutableJsonNode node = factory.newMutableJsonNode();
		node.setInt("Id", object.getId());
		node.setString("Recto", object.getRecto());
		node.setString("Verso", object.getVerso());
		// Kind is sent as the enum's ordinal, so reordering InsuranceCardImageKinds changes the
		// number written. mapObject decodes it through valueOf(int), which must agree with that
		// order for a card to survive a write and a read.
		node.setInt("Kind", object.getKind().ordinal());
		return node;
	}

    public InsuranceCard mapObject(SCRATCHJsonNode node) {
    	if (node == null) {
    		return null;
    	}

		InsuranceCard object = new InsuranceCard();
    	object.setId(node.getInt("Id"));
    	object.setRecto(node.getString("Recto"));
    	object.setVerso(node.getString("Verso"));
    	object.setKind(PPSEnums.InsuranceCardImageKinds.valueOf(node.getInt("Kind")));
        return object;
    }

}
