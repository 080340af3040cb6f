/*
 * Copies a prescription renewal payload into a PrescriptionRenewalMessageImpl: a title, five
 * prescription text fields and a renewal date, for payload versions no greater than VERSION.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.pelmera.mapharmacie.core.patient.entity.message.PrescriptionRenewalMessageImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public class PrescriptionRenewalMessageJsonMapper implements MessageDetailsJsonMapper {

	/**
	 * Unlike the other mappers' version constants this one is public, so code elsewhere can read
	 * it.
	 */
	public static final int VERSION = 1;

	@Override
	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode) {
		PrescriptionRenewalMessageImpl message = new PrescriptionRenewalMessageImpl();

		SCRATCHJsonNode renewalNode = objectNode.getObject();

		message.setTitle(renewalNode.getString("title"));

		message.setStrength(renewalNode.getString("strength"));
		message.setProduct(renewalNode.getString("product"));
		message.setNumber(renewalNode.getString("number"));
		message.setForm(renewalNode.getString("form"));
		message.setPrescriptionId(renewalNode.getString("prescriptionId"));

		// The renewal date is read directly with getDate, not parsed from a string as the
		// expiration due date is.
		message.setRenewalDate((renewalNode.getDate("renewalDate")));

		return message;
	}

	@Override
	public boolean isCompatible(int version) {
		return VERSION >= version;
	}

}
