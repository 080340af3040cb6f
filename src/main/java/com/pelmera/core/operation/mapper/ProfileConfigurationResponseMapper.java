/*
 * Reads a profile configuration reply by mapping the "Configuration" child object into a Patient.
 * It then builds the common response from the root node and stores the Patient as its result.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.PatientJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class ProfileConfigurationResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<Patient>>
{
    private static final PatientJsonMapper PATIENT_JSON_MAPPER = new PatientJsonMapper();

    @Override
    protected FPPSBaseResponse<Patient> createResponseObject()
    {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<Patient> mapObject(SCRATCHJsonNode jsonNode)
    {
        // Only the child node goes to the Patient mapper; the root node goes to the base mapper.
        Patient patient = PATIENT_JSON_MAPPER.mapObject(jsonNode.getJsonNode("Configuration"));
        FPPSBaseResponse<Patient> response = super.mapObject(jsonNode);
        response.setResult(patient);
        return response;
    }
}
