/*
 * Maps a pharmacy list reply. Each node in the "Pharmacies" array becomes an FPPSPharmacy, the
 * base mapper fills the shared response fields from the same root node, and the list is stored as
 * the response result.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.FPPSPharmacyMapper;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.List;

public class PharmacyCacheResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<List<FPPSPharmacy>>>
{
    private static final FPPSPharmacyMapper PHARMACY_MAPPER = new FPPSPharmacyMapper();

    @Override
    protected FPPSBaseResponse<List<FPPSPharmacy>> createResponseObject()
    {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<List<FPPSPharmacy>> mapObject(SCRATCHJsonNode jsonNode)
    {
        // The list is mapped before the base response is built and is attached last with
        // setResult.
        List<FPPSPharmacy> pharmacies = PHARMACY_MAPPER.mapObjects(jsonNode.getJsonNodes("Pharmacies"));
        FPPSBaseResponse<List<FPPSPharmacy>> response = super.mapObject(jsonNode);
        response.setResult(pharmacies);
        return response;
    }
}
