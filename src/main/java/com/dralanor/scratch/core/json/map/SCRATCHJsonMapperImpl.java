/*
 * Converts between string lists and JSON string arrays for the mappers. List to array builds a new
 * mutable array from the configured JSON factory; array to list copies each element.
 */
package com.dralanor.scratch.core.json.map;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers shared by the JSON mappers. A null input gives null.
 */
public class SCRATCHJsonMapperImpl {

    /**
     * @return a read-only list of the array's strings
     */
    public static List<String> jsonArrayToStringList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        List<String> list = new ArrayList<>(array.size());
        for (int i = 0; i < array.size(); i++) {
            // Each element goes through getString, so a JSON null element comes back as
            // getString's default, not as null.
            list.add(array.getString(i));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonArray stringListToJsonArray(List<String> list) {
        if (list == null) {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (String value : list) {
            // A null string in the list is handed to addString as it is.
            array.addString(value);
        }
        return array;
    }
}
