/*
 * Maps a shipping time-frame reply. Each node in the "Timeframes" array becomes a TimeFrame, the
 * base mapper fills the common response fields from the root, and the list is set as the response
 * result.
 */
package com.pelmera.core.operation.mapper;

import com.pelmera.core.operation.response.FPPSBaseResponse;
import com.pelmera.mapharmacie.core.json.map.TimeFrameMapper;
import com.pelmera.mapharmacie.core.patient.entity.utils.TimeFrame;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.List;

public class RealTimeShippingTimeFramesResponseMapper extends FPPSBaseResponseMapper<FPPSBaseResponse<List<TimeFrame>>>
{
    private static final TimeFrameMapper TIME_FRAME_MAPPER = new TimeFrameMapper();

    @Override
    protected FPPSBaseResponse<List<TimeFrame>> createResponseObject()
    {
        return new FPPSBaseResponse<>();
    }

    @Override
    protected FPPSBaseResponse<List<TimeFrame>> mapObject(SCRATCHJsonNode jsonNode)
    {
        // The key is spelled "Timeframes" with a lower-case f, and the lookup matches it exactly
        // as written.
        List<TimeFrame> timeFrames = TIME_FRAME_MAPPER.mapObjects(jsonNode.getJsonNodes("Timeframes"));
        FPPSBaseResponse<List<TimeFrame>> response = super.mapObject(jsonNode);
        response.setResult(timeFrames);
        return response;
    }
}
