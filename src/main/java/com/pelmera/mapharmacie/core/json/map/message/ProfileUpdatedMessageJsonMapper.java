/*
 * Maps a profile update payload to a ProfileUpdatedMessageImpl carrying a title and a pharmacy
 * name, the same two keys the insurance update mapper reads.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.pelmera.mapharmacie.core.patient.entity.message.ProfileUpdatedMessageImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public class ProfileUpdatedMessageJsonMapper implements MessageDetailsJsonMapper {

	private static final int VERSION = 1;

	@Override
	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode) {
		ProfileUpdatedMessageImpl message = new ProfileUpdatedMessageImpl();

		SCRATCHJsonNode profileUpdatedNode =  objectNode.getObject();

		message.setTitle(profileUpdatedNode.getString("title"));
		message.setPharmacyName(profileUpdatedNode.getString("pharmacyName"));

		return message;
	}

	@Override
	public boolean isCompatible(int version) {
		// Any version up to 1, including 0 or a negative number, is accepted; 2 or higher is
		// refused.
		return VERSION >= version;
	}
}
