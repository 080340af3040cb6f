/*
 * Reads a kill switch and its actions from nodes of the older scratch JSON API. mapObject fills
 * the id, message and severity, then passes the Actions array to mapActions, which maps each
 * element with mapSubObject.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitchAction;
import com.dralanor.scratch.old.json.JsonArray;
import com.dralanor.scratch.old.json.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KillSwitchJsonMapper {
    /**
     * Translates the numeric Severity code to an enum: 0 is SoftwareKill, 1 is Alert and 2 is
     * NoAction. Any other code gets null from the map, which leaves the kill switch's severity
     * null.
     */
    private static final Map<Integer, PPSEnums.KillSwitchSeverities> SEVERITIES_MAP = new HashMap<>();
    static {
        SEVERITIES_MAP.put(0, PPSEnums.KillSwitchSeverities.SoftwareKill);
        SEVERITIES_MAP.put(1, PPSEnums.KillSwitchSeverities.Alert);
        SEVERITIES_MAP.put(2, PPSEnums.KillSwitchSeverities.NoAction);
    }

    public KillSwitch mapObject(JsonNode node) {
        // A null node still yields a KillSwitch with default fields rather than null; mapSubObject
        // follows the same rule for actions.
        KillSwitch object = new KillSwitch();
        if (node != null) {
            object.setId(node.getInt("Id"));
            object.setMessage(node.getString("Message"));
            object.setSeverities(SEVERITIES_MAP.get(node.getInt("Severity")));
            object.setActions(mapActions(node.getJsonArray("Actions")));
        }
        return object;
    }
    public KillSwitchAction mapSubObject(JsonNode node) {
        KillSwitchAction object = new KillSwitchAction();
        if (node != null) {
            object.setKind(PPSEnums.KillSwitchActionKind.valueOf(node.getInt("Kind")));
            object.setLabel(node.getString("Label"));
            object.setUrl(node.getString("Url"));
        }
        return object;
    }

    /**
     * Each array element becomes one action, in array order; mapSubObject turns a null element
     * into an empty action rather than skipping it.
     */
    public List<KillSwitchAction> mapActions(JsonArray nodes) {
        List<KillSwitchAction> actions = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            actions.add(mapSubObject(nodes.getNode(i)));
        }
        return actions;
    }

}
