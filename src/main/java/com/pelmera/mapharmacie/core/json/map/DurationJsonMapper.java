/*
 * Turns a JSON duration, given as a Value and a Type code, into a count of minutes by building a
 * Duration and asking it for getMinutes.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.Duration;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class DurationJsonMapper {

    /**
     * A null node maps to 0 minutes, which callers cannot tell apart from a real zero-length
     * duration.
     */
    public int mapObject(SCRATCHJsonNode node) {
    	if (node == null) {
    		return 0;
    	}
        
        Duration object = new Duration();
        object.setValue(node.getInt("Value"));
        object.setType(PPSEnums.DurationTypes.valueOf(node.getInt("Type")));
        
        return object.getMinutes();
    }

}
