/*
 * Contract shared by every message mapper: mapObject builds the details, isCompatible says whether
 * a payload version can be read.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public interface MessageDetailsJsonMapper {

	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode);
	public boolean isCompatible(int version);
}
