/*
 * Extracts lists of Message objects from a response node by two routes. The old JsonRootNode API
 * reads a Messages array field by field. The newer SCRATCHJsonNode API delegates to
 * BaseResponseMapper.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.CommonEnums;
import com.pelmera.core.model.BaseResponseMapper;
import com.pelmera.core.model.Message;
import com.pelmera.core.model.MessageImpl;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.JsonRootNode;
import com.dralanor.scratch.old.json.map.BaseJsonMapper;

import java.util.ArrayList;
import java.util.List;

public class MessageJsonMapper extends BaseJsonMapper<Message> {

	@Override
	public List<Message> mapObjects(JsonRootNode root) {
		List<Message> objects = new ArrayList<Message>();
		JsonNode node = root.getObject();
		// Each entry becomes a Message built from Code, Message, Severity and ReferenceId; the
		// Severity integer goes through CommonEnums.Severity.valueOf.
		for (JsonNode itemNode : node.getJsonNodes("Messages")) {
			Message object = MessageImpl.builder()
					.code(itemNode.getInt("Code"))
					.message(itemNode.getString("Message"))
					.severity(CommonEnums.Severity.valueOf(itemNode.getInt("Severity")))
					.reference(itemNode.getInt("ReferenceId"))
					.build();

			objects.add(object);
		}
		return objects;
	}

	/**
	 * Null input gives null. Otherwise the result is a new list, empty when the response carries
	 * no messages, so callers may modify it without affecting the parsed response.
	 */
	public List<Message> mapObject(SCRATCHJsonNode node)
	{
		if (node == null) {
			return null;
		}

		List<Message> objects = new ArrayList<>();
		List<Message> messages = BaseResponseMapper.toObject(node).messages();

		if (SCRATCHCollectionUtils.isNotEmpty(messages))
		{
			objects.addAll(messages);
		}

		return objects;
	}

}
