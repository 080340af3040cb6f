/*
 * Builds a DeliveryConfirmMessageImpl from a JSON root node, copying a title, a from/to delivery
 * time pair and a nested address, and reports which payload versions it accepts;
 * MessageMapperFactory picks it by message type and then checks isCompatible.
 */
package com.pelmera.mapharmacie.core.json.map.message;

import com.pelmera.mapharmacie.core.json.map.AddressJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.message.DeliveryConfirmMessageImpl;
import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

public class DeliveryConfirmMessageJsonMapper implements MessageDetailsJsonMapper {

	private static final int VERSION = 1;

	private static final AddressJsonMapper ADDRESS_JSON_MAPPER = new AddressJsonMapper();

	@Override
	public MessageDetails mapObject(SCRATCHJsonRootNode objectNode) {
		DeliveryConfirmMessageImpl message = new DeliveryConfirmMessageImpl();

		SCRATCHJsonNode deliveryConfirmNode =  objectNode.getObject();

		message.setTitle(deliveryConfirmNode.getString("title"));

		message.setDeliveryTimeFrom(deliveryConfirmNode.getDate("deliveryTimeFrom"));
		message.setDeliveryTimeTo(deliveryConfirmNode.getDate("deliveryTimeTo"));

		// The nested address object is handed to a shared AddressJsonMapper, so this mapper never
		// reads address fields itself.
		message.setAddress(ADDRESS_JSON_MAPPER.mapObject(deliveryConfirmNode.getJsonNode("address")));

		return message;
	}

	@Override
	public boolean isCompatible(int version) {
		return VERSION >= version;
	}
}
