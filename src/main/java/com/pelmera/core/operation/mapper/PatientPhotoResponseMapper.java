/*
 * Turns a photo JSON reply into an FPPSBaseResponse carrying a PatientPhoto. Unlike its siblings,
 * it maps the photo from the root node itself rather than from a named child. The base mapper then
 * fills the common fields, and the photo is set as the result.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.PatientPhotoJsonMapper;
import com.pelmera.mapharmacie.core.patient.entity.PatientPhoto;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class PatientPhotoResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<PatientPhoto>>
{
    /**
     * It is static, so one mapper is shared by every instance of this class.
     */
    private static final PatientPhotoJsonMapper PATIENT_PHOTO_JSON_MAPPER = new PatientPhotoJsonMapper();

    @Override
    protected FPPSBaseResponse<PatientPhoto> createResponseObject()
    {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<PatientPhoto> mapObject(SCRATCHJsonNode jsonNode)
    {
        PatientPhoto patientPhoto = PATIENT_PHOTO_JSON_MAPPER.mapObject(jsonNode);
        FPPSBaseResponse<PatientPhoto> response = super.mapObject(jsonNode);
        response.setResult(patientPhoto);
        return response;
    }
}
