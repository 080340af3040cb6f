/*
 * Maps a JSON root node to a PickupConfirmMessageImpl with a title and a picking time window,
 * accepting payload versions no greater than 1.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.pelmera.mapharmacie.core.patient.entity.message.PickupConfirmMessageImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public class PickupConfirmMessageJsonMapper implements MessageDetailsJsonMapper {

	private static final int VERSION = 1;

	@Override
	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode) {
		PickupConfirmMessageImpl message = new PickupConfirmMessageImpl();

		SCRATCHJsonNode pickupConfirmNode =  objectNode.getObject();

		message.setTitle(pickupConfirmNode.getString("title"));

		// The pickingTimeFrom and pickingTimeTo keys are stored through the delivery-time setters
		// of PickupConfirmMessageImpl; no address is read here, unlike the delivery mapper.
		message.setDeliveryTimeFrom(pickupConfirmNode.getDate("pickingTimeFrom"));
		message.setDeliveryTimeTo(pickupConfirmNode.getDate("pickingTimeTo"));

		return message;
	}

	@Override
	public boolean isCompatible(int version) {
		return VERSION >= version;
	}
}
