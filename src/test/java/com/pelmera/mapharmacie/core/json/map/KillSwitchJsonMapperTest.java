/*
 * Checks how the kill-switch mapper turns the server's severity code into a severity. Each case
 * wraps a rule in a full answer, parses it, and maps only its SoftwareKillSwitch node.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;
import com.dralanor.scratch.old.json.minimal.MinimalJsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class KillSwitchJsonMapperTest {

    /**
     * Puts the rule JSON under SoftwareKillSwitch next to an empty Messages list, parses the whole
     * answer, then hands just that member to the mapper.
     */
    private static KillSwitch map(String killSwitch) {
        String answer = "{\"SoftwareKillSwitch\":" + killSwitch + ",\"Messages\":[]}";
        return new KillSwitchJsonMapper().mapObject(new MinimalJsonParser().parse(answer).getObject().getJsonNode("SoftwareKillSwitch"));
    }

    @Test
    public void severityCodeMapsToItsSeverityAndAnUnknownOneToNone() {
        assertEquals(PPSEnums.KillSwitchSeverities.Alert, map("{\"Id\":1,\"Severity\":1,\"Actions\":[]}").getSeverities());
        // An unknown code gives no severity, which the detector treats as OK.
        assertNull(map("{\"Id\":1,\"Severity\":7,\"Actions\":[]}").getSeverities());
    }
}
