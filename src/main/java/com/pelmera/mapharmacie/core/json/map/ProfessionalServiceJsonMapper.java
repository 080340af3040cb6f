/*
 * Specializes ServiceJsonMapper for ProfessionalService, supplying a new instance and the node
 * name "ProfessionnalServices" through the base class's hooks.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.ProfessionalService;

public class ProfessionalServiceJsonMapper extends ServiceJsonMapper<ProfessionalService> {

    @Override
    protected ProfessionalService createService() {
        return new ProfessionalService();
    }

    @Override
    protected String getNodeName() {
        return "ProfessionnalServices";
    }

}
