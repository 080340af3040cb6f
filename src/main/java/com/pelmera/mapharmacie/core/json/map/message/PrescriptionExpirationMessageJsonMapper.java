/*
 * Reads a prescription expiration payload into a PrescriptionExpirationMessageImpl: title, due
 * date, five prescription text fields and a remaining renewal count, for payload versions up to 1.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.pelmera.mapharmacie.core.patient.entity.message.PrescriptionExpirationMessageImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public class PrescriptionExpirationMessageJsonMapper implements MessageDetailsJsonMapper {

	private static final int VERSION = 1;

	@Override
	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode) {
		PrescriptionExpirationMessageImpl message = new PrescriptionExpirationMessageImpl();

		SCRATCHJsonNode messageNode = objectNode.getObject();

		message.setTitle(messageNode.getString("title"));

		// The due date arrives as a string and is converted by DateHelper.serverDateToLocalDate,
		// rather than read with getDate like the other mappers' dates.
		message.setDueDate(DateHelper.serverDateToLocalDate(messageNode.getString("dueDate")));

		message.setForm(messageNode.getString("form"));
		message.setNumber(messageNode.getString("number"));
		message.setPrescriptionId(messageNode.getString("prescriptionId"));
		message.setProduct(messageNode.getString("product"));
		message.setStrength(messageNode.getString("strength"));
		// remainingRenewal is the only integer field read by any of these mappers.
		message.setRemainingRenewal(messageNode.getInt("remainingRenewal"));

		return message;
	}

	@Override
	public boolean isCompatible(int version) {
		return VERSION >= version;
	}

}
