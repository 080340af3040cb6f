/*
 * Maps a patient clinic response: the PatientClinic object becomes the result, and the base mapper
 * creates the response object and fills its messages.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.PatientClinicJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class PatientClinicResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<PatientClinic>> {

    /**
     * One mapper instance shared by every PatientClinicResponseMapper object.
     */
    private static final PatientClinicJsonMapper PATIENT_CLINIC_JSON_MAPPER = new PatientClinicJsonMapper();

    @Override
    protected FPPSBaseResponse<PatientClinic> createResponseObject() {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<PatientClinic> mapObject(SCRATCHJsonNode node) {
        // Reads the nested PatientClinic object only; the top-level node is used for messages in
        // the base call below.
        PatientClinic patientClinic = PATIENT_CLINIC_JSON_MAPPER.mapObject(node.getJsonNode("PatientClinic"));

        FPPSBaseResponse<PatientClinic> response = super.mapObject(node);
        response.setResult(patientClinic);
        return response;
    }
}
