/*
 * Converts between JSON nodes and OAuthLanguageResponse. toObject and toList read nodes into
 * OAuthLanguageResponseImpl objects, and fromObject and fromList write them back under the keys
 * Language and Description. The nested ListMapper routes a root array through the same static
 * methods. Language goes through one shared LanguageMapper in both directions, while Description
 * is a plain nullable string.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.mapping.LanguageMapper;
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
public class OAuthLanguageResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<OAuthLanguageResponse> {

	/**
	 * One static instance serves every call of this class and of ListMapper.
	 */
	private static LanguageMapper languageMapper = new LanguageMapper();

	@Override
	public OAuthLanguageResponse mapObject(final SCRATCHJsonRootNode rootJsonNode) {
		return toObject(rootJsonNode.getObject());
	}

	@Override
	public String objectToString(final OAuthLanguageResponse objectToConvert) {
		return fromObject(objectToConvert).toString();
	}

	/**
	 * Map {@link SCRATCHJsonNode} node to internal object model.
	 */
	public static OAuthLanguageResponse toObject(final SCRATCHJsonNode node) {
		if (node != null) {
			OAuthLanguageResponseImpl object = new OAuthLanguageResponseImpl();
			// The enum is read through LanguageMapper by key name, so the JSON form of the value
			// is left to that mapper.
			object.setLanguage(languageMapper.deserialize(node, "Language"));
			object.setDescription(node.getNullableString("Description"));

			// applyDefaults returns the object unchanged, so the returned value is exactly what
			// the setters wrote.
			object.applyDefaults();

			return object;
		}
		return null;
	}

	/**
	 * Returns null for a null array, not an empty list. A null node at any index becomes a null
	 * entry, and the result is unmodifiable.
	 */
	public static List<OAuthLanguageResponse> toList(final SCRATCHJsonArray array) {
		if (array != null) {
			final List<OAuthLanguageResponse> objects = new ArrayList<OAuthLanguageResponse>();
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
	public static SCRATCHJsonNode fromObject(final OAuthLanguageResponse objectToMap) {
		// Starts from a fresh mutable node from the configured JSON factory, so a null object
		// yields null rather than an empty node.
		final SCRATCHJsonNode node = fromObject(objectToMap, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
		return node;
	}

	/**
	 * Inject the internal object model to {@link SCRATCHJsonNode} node provided as parameter.
	 */
	public static SCRATCHJsonNode fromObject(final OAuthLanguageResponse object, SCRATCHMutableJsonNode output) {
		// The output node must be non-null even when object is null.
		Validate.notNull(output);
		if (object != null) {
			languageMapper.serialize(output, "Language", object.Language());
			output.setString("Description", object.Description());

			return output;
		}
		return null;
	}

	public static SCRATCHJsonArray fromList(final List<OAuthLanguageResponse> list) {
		if (list != null) {
			final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
			for (final OAuthLanguageResponse item : list) {
				final SCRATCHJsonNode node = fromObject(item);
				array.addNode(node);
			}
			return array;
		}
		return null;
	}

	public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<OAuthLanguageResponse>> {
		@Override
		public List<OAuthLanguageResponse> mapObject(final SCRATCHJsonRootNode rootJsonNode) {
			return OAuthLanguageResponseMapper.toList(rootJsonNode.getArray());
		}

		@Override
		public String objectToString(final List<OAuthLanguageResponse> objectsToConvert) {
			return OAuthLanguageResponseMapper.fromList(objectsToConvert).toString();
		}
	}
}
