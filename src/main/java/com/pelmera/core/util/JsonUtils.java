package com.pelmera.core.util;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class JsonUtils {

	/**
	 * Returns the root as an object node; input whose root is not an object is handled by the
	 * parser's getObject, not here.
	 */
	public static SCRATCHJsonNode parse(String json) {
		return SCRATCHConfiguration.createNewJsonParser().parse(json).getObject();
	}

	/**
	 * Finds the first property whose name contains the given name, ignoring case.
	 * @param node json node
	 * @param name name to find
	 * @return name of the matching property, or null if none matches
	 */
    @Nullable
	public static String findPropertyInsensitive(SCRATCHJsonNode node, @Nonnull String name) {
		for (String nodeName : node.keySet()) {
			if (nodeName.toUpperCase().contains(name.toUpperCase())) {
				return nodeName;
			}
		}

		return null;
	}

    /**
	 * Do a mutable copy of parameter json object
	 * @param jsonObject the object to duplicate
	 * @return the duplicated object
     */
	@Nonnull
	public static SCRATCHMutableJsonNode mutableCopy(SCRATCHJsonNode jsonObject) {
		// Copies one level only: nested objects and arrays are set as the same instances, not
		// duplicated.
		SCRATCHMutableJsonNode outputJson = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
		if (jsonObject.toString() == null) {
			return outputJson;
		}

		for (String key : jsonObject.keySet()) {
			switch (jsonObject.getType(key)) {
				case OBJECT:
					outputJson.setJsonNode(key, jsonObject.getJsonNode(key));
					break;
				case ARRAY:
					outputJson.setJsonArray(key, jsonObject.getJsonArray(key));
					break;
				case NUMBER:
					// Integral numbers are kept as long so they don't turn into 3.0; e.g. 3 gives
					// long 3 and double 3.0, which compare equal, so setLong. For 3.5 the long and
					// double differ, so setDouble.
					long numberLong = jsonObject.getNullableLong(key);
					double numberDouble = jsonObject.getNullableDouble(key);
					// Compare if result is same (if conversion is possible)
					if (numberLong == numberDouble) {
						outputJson.setLong(key, numberLong);
					} else {
						outputJson.setDouble(key, numberDouble);
					}
					break;
				case STRING:
					outputJson.setString(key, jsonObject.getNullableString(key));
					break;
				case BOOLEAN:
					outputJson.setBoolean(key, jsonObject.getNullableBoolean(key));
					break;
				case NULL:
					// A JSON null is copied through setString with the nullable string read for
					// that key.
					outputJson.setString(key, jsonObject.getNullableString(key));
					break;
				default:
					break;
			}
		}
		return outputJson;
	}
}
