/*
 * Turns a JSON root node into an InsuranceUpdatedMessageImpl holding only a title and a pharmacy
 * name, and accepts payload versions up to its own.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.patient.entity.message.InsuranceUpdatedMessageImpl;
import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public class InsuranceUpdatedMessageJsonMapper implements MessageDetailsJsonMapper {

	private static final int VERSION = 1;

	@Override
	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode) {
		InsuranceUpdatedMessageImpl message = new InsuranceUpdatedMessageImpl();

		SCRATCHJsonNode insuranceUpdatedNode =  objectNode.getObject();

		message.setTitle(insuranceUpdatedNode.getString("title"));
		message.setPharmacyName(insuranceUpdatedNode.getString("pharmacyName"));

		return message;
	}

	@Override
	public boolean isCompatible(int version) {
		// With VERSION 1, versions 0 and 1 pass and 2 fails, so the factory returns null for newer
		// payloads.
		return VERSION >= version;
	}
}
