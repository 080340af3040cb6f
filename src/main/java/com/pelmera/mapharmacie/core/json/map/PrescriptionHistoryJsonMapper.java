/*
 * Turns JSON service-history entries into PrescriptionHistory objects holding a quantity, a
 * service date and a treatment duration. The list form maps each node in order through the
 * single-node method.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.patient.entity.PrescriptionHistory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionHistoryJsonMapper {

    public List<PrescriptionHistory> mapObjects(List<SCRATCHJsonNode> jsonNodes) {
        List<PrescriptionHistory> prescriptionHistories = new ArrayList<>();

        // A null input list gives an empty list, while a null element inside it adds a null entry
        // because mapObject returns null for it.
        if (jsonNodes != null) {
            for (SCRATCHJsonNode jsonNode : jsonNodes) {
                prescriptionHistories.add(mapObject(jsonNode));
            }
        }

        return prescriptionHistories;
    }

    public PrescriptionHistory mapObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        PrescriptionHistory prescriptionHistory = new PrescriptionHistory();
        // The quantity is a double, so fractional amounts survive; the treatment duration is an
        // int.
        prescriptionHistory.setQuantity(jsonNode.getDouble("Quantity"));
        prescriptionHistory.setServiceDate(DateHelper.serverDateToLocalDate(jsonNode.getString("ServiceDate")));
        prescriptionHistory.setTreatmentDuration(jsonNode.getInt("TreatmentDuration"));

        return prescriptionHistory;
    }
}
