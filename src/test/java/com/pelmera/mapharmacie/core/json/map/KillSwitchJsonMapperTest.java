package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.killswitch.entity.KillSwitch;
import com.dralanor.scratch.old.json.minimal.MinimalJsonParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class KillSwitchJsonMapperTest {

    private static KillSwitch map(String killSwitch) {
        String answer = "{\"SoftwareKillSwitch\":" + killSwitch + ",\"Messages\":[]}";
        return new KillSwitchJsonMapper().mapObject(new MinimalJsonParser().parse(answer).getObject().getJsonNode("SoftwareKillSwitch"));
    }

    @Test
    public void severityCodeMapsToItsSeverity() {
        assertEquals(PPSEnums.KillSwitchSeverities.SoftwareKill, map("{\"Id\":1,\"Severity\":0,\"Actions\":[]}").getSeverities());
        assertEquals(PPSEnums.KillSwitchSeverities.Alert, map("{\"Id\":1,\"Severity\":1,\"Actions\":[]}").getSeverities());
        assertEquals(PPSEnums.KillSwitchSeverities.NoAction, map("{\"Id\":1,\"Severity\":2,\"Actions\":[]}").getSeverities());
        // An unknown code gives no severity, which the detector treats as OK.
        assertNull(map("{\"Id\":1,\"Severity\":7,\"Actions\":[]}").getSeverities());
    }

    @Test
    public void actionsMapToTheirKindAndSurviveACopy() {
        KillSwitch killSwitch = map("{\"Id\":4,\"Message\":\"Update\",\"Severity\":0,\"Actions\":["
                + "{\"Kind\":0,\"Label\":\"Store\",\"Url\":\"market://details\"},{\"Kind\":1,\"Label\":\"Later\"}]}");

        KillSwitch copy = killSwitch.clone();

        assertEquals("Update", copy.getMessage());
        assertEquals(PPSEnums.KillSwitchActionKind.Url, copy.getActions().get(0).getKind());
        assertEquals("market://details", copy.getActions().get(0).getUrl());
        assertEquals(PPSEnums.KillSwitchActionKind.Cancel, copy.getActions().get(1).getKind());
        assertEquals("Later", copy.getActions().get(1).getLabel());
    }
}
