/*
 * Builds a RenewalConfirmMessageImpl from a JSON root node, copying a title plus name, url and
 * fileRepositoryId strings, and accepts payload versions no greater than 1.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.pelmera.mapharmacie.core.patient.entity.message.RenewalConfirmMessageImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public class RenewalConfirmMessageJsonMapper implements MessageDetailsJsonMapper {

	private static final int VERSION = 1;

	@Override
	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode) {
		RenewalConfirmMessageImpl message = new RenewalConfirmMessageImpl();

		SCRATCHJsonNode renewalConfirmNode =  objectNode.getObject();

		message.setTitle(renewalConfirmNode.getString("title"));
		// All four fields are read as plain strings; the url and repository id are stored as
		// given, with no parsing here.
		message.setName(renewalConfirmNode.getString("name"));
		message.setUrl(renewalConfirmNode.getString("url"));
		message.setFileRepositoryId(renewalConfirmNode.getString("fileRepositoryId"));

		return message;
	}

	@Override
	public boolean isCompatible(int version) {
		return VERSION >= version;
	}
}
