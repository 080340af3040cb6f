/*
 * Turns a map of object-valued parameters into the string map that gohttp requests accept.
 * Collection values are flattened into one entry under a bracketed key, and every other value is
 * converted with toString.
 */
package com.dralanor.scratch.old.http.go;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoHttpParametersHelper {
    public static Map<String, String> toStringMap(Map<String, Object> parameters) {
        // Sized to the input map because each key yields exactly one output entry.
        Map<String, String> goHttpParameters = new HashMap<>(parameters.size());
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value instanceof Collection<?> ) {
                // Collection values are stored under "key[]" with later items joined by "&key[]=".
                // For example, ids=[1,2] becomes "ids[]" -> "1&ids[]=2".
                String keyArray = key+"[]";
                List<String> listValues = (List<String>) value;

                // An empty collection leaves this empty, so for example ids=[] becomes "ids[]" ->
                // "".
                String inValues = "";
                Iterator<String> iter = listValues.iterator();
                while(iter.hasNext()){
                    inValues += iter.next();
                    if(iter.hasNext())
                        inValues +="&"+keyArray+"=";

                }
                goHttpParameters.put(keyArray, inValues);
            } else {
                // Scalars use toString, so an Integer 5 becomes "5" under its original key.
                goHttpParameters.put(key, parameters.get(key).toString());
            }
        }
        return goHttpParameters;
}
}
