/*
 * Serializes a patient file transfer into a JSON node carrying the patient's name, phone, birthday
 * and gender, plus the destination pharmacy id.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.mapharmacie.core.patient.entity.PatientFileTransfer;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class PatientFileJsonMapper {

	public SCRATCHJsonNode writeNode(SCRATCHJsonFactory factory, PatientFileTransfer object) {
        if (object == null) {
        	return null;
        }

        SCRATCHMutableJsonNode node = factory.newMutableJsonNode();
        node.setString("FirstName", object.getPatientFirstName());
        node.setString("LastName", object.getPatientLastName());
        node.setString("Phone", object.getPatientPhone());
        node.setString("PhoneExt", object.getPatientPhoneExt());
        // Birthday is written as an ISO 8601 string through LocalDateFormatter, not in the
        // DateHelper server format the other mappers use.
        node.setString("Birthday", LocalDateFormatter.localDateToISO8601String(object.getPatientBirthday()));
        // Gender is optional: when it is null the key is left out, and otherwise it is written as
        // the enum ordinal, so reordering the gender enum changes the number sent.
        if (object.getPatientGender() != null) {
        	node.setInt("Gender", object.getPatientGender().ordinal());
        }
        node.setString("ToPharmacyId", object.getToPharmacyId());

        return node;
    }

}
