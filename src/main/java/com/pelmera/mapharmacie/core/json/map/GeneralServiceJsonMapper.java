/*
 * Specializes the generic service mapper for general services, supplying a new GeneralService as
 * the entity and GeneralServices as the node name.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.GeneralService;

public class GeneralServiceJsonMapper extends ServiceJsonMapper<GeneralService> {

    @Override
    protected GeneralService createService() {
        return new GeneralService();
    }

    @Override
    protected String getNodeName() {
        return "GeneralServices";
    }

}
