/*
 * Builds a PatientClinic from one patient JSON node. It copies the identity fields, converts the
 * birth date and last prescription change with DateHelper, and passes addresses, contacts and
 * prescriptions to shared sub-mappers.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.patient.entity.PatientClinic;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

public class PatientClinicJsonMapper {

    /**
     * The sub-mappers are built once for the class and reused across calls; ADDRESS_MAPPER serves
     * both the home address and the delivery address.
     */
    private static final AddressJsonMapper ADDRESS_MAPPER = new AddressJsonMapper();
    private static final PrescriptionJsonMapper PRESCRIPTION_MAPPER = new PrescriptionJsonMapper();
    private static final ContactBookJsonMapper CONTACT_BOOK_MAPPER = new ContactBookJsonMapper();

    public PatientClinic mapObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        PatientClinic object = new PatientClinic();
        object.setPharmacyId(node.getString("PharmacyId"));
        object.setPatientId(node.getString("PatientId"));
        // DateOfBirth and LastRxChange arrive as server-format strings and are turned into local
        // dates through DateHelper.
        object.setBirthday(DateHelper.serverDateToLocalDate(node.getString("DateOfBirth")));
        object.setFirstName(node.getString("FirstName"));
        object.setLastName(node.getString("LastName"));
        object.setAddress(ADDRESS_MAPPER.mapObject(node.getJsonNode("Address")));
        object.setDeliveryAddress(ADDRESS_MAPPER.mapObject(node.getJsonNode("DeliveryAddress")));
        object.setLastRxChange(DateHelper.serverDateToLocalDate(node.getString("LastRxChange")));
        // Contacts and Prescriptions are read as node lists and handed whole to their list
        // mappers, which decide how empty or missing lists are treated.
        object.setContacts(CONTACT_BOOK_MAPPER.mapObjects(node.getJsonNodes("Contacts")));
        object.setPrescriptions(PRESCRIPTION_MAPPER.mapObjects(node.getJsonNodes("Prescriptions")));
        return object;
    }
}
