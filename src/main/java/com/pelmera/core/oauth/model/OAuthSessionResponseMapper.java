/*
 * Converts between JSON nodes and OAuthSessionResponse. toObject reads the key sessionId and the
 * array key Messages into an OAuthSessionResponseImpl, and fromObject writes the same two keys
 * back. The list methods and the nested ListMapper apply these per element. Message entries are
 * delegated to MessageMapper in both directions, so the key spellings in the two directions must
 * stay in step for a round trip to keep the messages.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.model.MessageMapper;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class OAuthSessionResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<OAuthSessionResponse> {

	@Override
	public OAuthSessionResponse mapObject(final SCRATCHJsonRootNode rootJsonNode) {
		return toObject(rootJsonNode.getObject());
	}

	@Override
	public String objectToString(final OAuthSessionResponse objectToConvert) {
		return fromObject(objectToConvert).toString();
	}

	/**
	 * Map {@link SCRATCHJsonNode} node to internal object model.
	 */
	public static OAuthSessionResponse toObject(final SCRATCHJsonNode node) {
		if (node != null) {
			OAuthSessionResponseImpl object = new OAuthSessionResponseImpl();
			object.setSessionId(node.getNullableString("sessionId"));
			// The JSON key is capitalised Messages, while the id key is lower-case sessionId. What
			// a missing array yields is left to getJsonArray and MessageMapper.toList.
			object.setMessages(MessageMapper.toList(node.getJsonArray("Messages")));

			object.applyDefaults();

			return object;
		}
		return null;
	}

	/**
	 * A null array gives null, not an empty list. The returned list is unmodifiable and keeps a
	 * null entry for each null node.
	 */
	public static List<OAuthSessionResponse> toList(final SCRATCHJsonArray array) {
		if (array != null) {
			final List<OAuthSessionResponse> objects = new ArrayList<OAuthSessionResponse>();
			for (int i = 0; i < array.size(); i++) {
				objects.add(toObject(array.getNode(i)));
			}
			return Collections.unmodifiableList(objects);
		}
		return null;
	}

	/**
	 * Map internal object model to {@link SCRATCHJsonNode} node.
	 */
	public static SCRATCHJsonNode fromObject(final OAuthSessionResponse objectToMap) {
		// Uses a new mutable node from the configured JSON factory for each call.
		final SCRATCHJsonNode node = fromObject(objectToMap, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
		return node;
	}

	/**
	 * Inject the internal object model to {@link SCRATCHJsonNode} node provided as parameter.
	 */
	public static SCRATCHJsonNode fromObject(final OAuthSessionResponse object, SCRATCHMutableJsonNode output) {
		Validate.notNull(output);
		if (object != null) {
			output.setString("sessionId", object.sessionId());
			// MessageMapper.fromList turns the message list into the array stored under Messages,
			// the same key toObject reads.
			output.setJsonArray("Messages", MessageMapper.fromList(object.messages()));

			return output;
		}
		return null;
	}

	public static SCRATCHJsonArray fromList(final List<OAuthSessionResponse> list) {
		if (list != null) {
			final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
			for (final OAuthSessionResponse item : list) {
				final SCRATCHJsonNode node = fromObject(item);
				array.addNode(node);
			}
			return array;
		}
		return null;
	}

	/**
	 * Handles a response whose JSON root is an array, mapping each element through the outer
	 * class's static methods.
	 */
	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<OAuthSessionResponse>> {
		@Override
		public List<OAuthSessionResponse> mapObject(final SCRATCHJsonRootNode rootJsonNode) {
			return OAuthSessionResponseMapper.toList(rootJsonNode.getArray());
		}

		@Override
		public String objectToString(final List<OAuthSessionResponse> objectsToConvert) {
			return OAuthSessionResponseMapper.fromList(objectsToConvert).toString();
		}
	}
}
