/*
 * Serializes a PrescriptionInfo into a JSON node with its number, product name and two photo
 * strings; a null info yields null.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.PrescriptionInfo;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class PrescriptionInfoJsonMapper {

    /**
     * RenewalJsonMapper calls this once per entry of a renewal's prescription list to build the
     * "Prescriptions" array.
     */
    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, PrescriptionInfo prescriptionInfo) {
        if (prescriptionInfo == null) {
            return null;
        }

        SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();

        jsonNode.setString("No", prescriptionInfo.getNo());
        jsonNode.setString("ProductName", prescriptionInfo.getProductName());
        jsonNode.setString("PhotoRecto", prescriptionInfo.getPhotoRecto());
        jsonNode.setString("PhotoVerso", prescriptionInfo.getPhotoVerso());

        return jsonNode;
    }
}
