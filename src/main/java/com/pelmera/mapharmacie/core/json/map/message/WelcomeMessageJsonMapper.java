/*
 * Maps a welcome payload to a WelcomeMessageImpl whose only field is the title, and accepts
 * payload versions no greater than 1.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.pelmera.mapharmacie.core.patient.entity.message.WelcomeMessageImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public class WelcomeMessageJsonMapper implements MessageDetailsJsonMapper {

	private static final int VERSION = 1;

	@Override
	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode) {
		WelcomeMessageImpl message = new WelcomeMessageImpl();

		// Even with a single key, the details sit under the root's object node, as in the other
		// message mappers.
		SCRATCHJsonNode welcomeNode =  objectNode.getObject();

		message.setTitle(welcomeNode.getString("title"));

		return message;
	}

	@Override
	public boolean isCompatible(int version) {
		return VERSION >= version;
	}
}
