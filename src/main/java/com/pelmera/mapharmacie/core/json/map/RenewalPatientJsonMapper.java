/*
 * Serializes the patient part of a renewal: names, an ISO 8601 birth date, the patient id under
 * "ID", and a contacts array from ContactBookJsonMapper. A null patient yields null.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.mapharmacie.core.patient.entity.RenewalPatient;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class RenewalPatientJsonMapper {
    private final ContactBookJsonMapper CONTACT_BOOK_MAPPER = new ContactBookJsonMapper();

    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, RenewalPatient renewalPatient) {
        if (renewalPatient == null) {
            return null;
        }

        SCRATCHJsonArray contactJsonNodes = CONTACT_BOOK_MAPPER.writeNodes(jsonFactory, renewalPatient.getContacts());

        SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
        jsonNode.setString("FirstName", renewalPatient.getFirstName());
        jsonNode.setString("LastName", renewalPatient.getLastName());
        // The birth date uses the same ISO 8601 formatter family that PatientJsonMapper uses to
        // parse "DateOfBirth".
        jsonNode.setString("DateOfBirth", LocalDateFormatter.localDateToISO8601String(renewalPatient.getBirthDate()));
        jsonNode.setString("ID", renewalPatient.getPatientId());
        jsonNode.setJsonArray("Contacts", contactJsonNodes);

        return jsonNode;
    }
}
