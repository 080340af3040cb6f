/*
 * Serializes a Renewal request into JSON: its comment, pharmacy, shipping kind, service period,
 * one node per prescription, the patient, and an optional shipping address. Nested parts go to
 * PrescriptionInfoJsonMapper, RenewalPatientJsonMapper and AddressJsonMapper, all using the same
 * factory.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.patient.entity.PrescriptionInfo;
import com.pelmera.mapharmacie.core.patient.entity.Renewal;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

public class RenewalJsonMapper {
    private final RenewalPatientJsonMapper PATIENT_MAPPER = new RenewalPatientJsonMapper();
    private final AddressJsonMapper ADDRESS_MAPPER = new AddressJsonMapper();
    private final PrescriptionInfoJsonMapper PRESCRIPTION_INFO_MAPPER = new PrescriptionInfoJsonMapper();

    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, Renewal renewal) {
        if (renewal == null) {
            return null;
        }

        SCRATCHMutableJsonNode jsonNode = jsonFactory.newMutableJsonNode();
        // A null comment is sent as an empty string rather than left out.
        jsonNode.setString("Comment", (renewal.getComment() == null) ? "" : renewal.getComment());
        jsonNode.setString("PharmacyId", renewal.getPharmacyId());
        // The shipping kind is written as the enum's ordinal, so reordering that enum's constants
        // changes the integers sent; getShippingKind must not return null.
        jsonNode.setInt("ShippingKind", renewal.getShippingKind().ordinal());
        // Service dates use offsetLocalDateToServerDate, while reminder settings use
        // localDateToServerDate.
        jsonNode.setString("ServicePeriodFrom", DateHelper.offsetLocalDateToServerDate(renewal.getServicePeriodFrom()));
        jsonNode.setString("ServicePeriodTo", DateHelper.offsetLocalDateToServerDate(renewal.getServicePeriodTo()));

        SCRATCHMutableJsonArray prescriptionsArrayJsonNode = jsonFactory.newMutableJsonArray();
        // getPrescriptions must not be null; an empty list still writes an empty "Prescriptions"
        // array.
        for (PrescriptionInfo prescriptionInfo : renewal.getPrescriptions()) {
            prescriptionsArrayJsonNode.addNode(PRESCRIPTION_INFO_MAPPER.writeNode(jsonFactory, prescriptionInfo));
        }
        jsonNode.setJsonArray("Prescriptions", prescriptionsArrayJsonNode);

        jsonNode.setJsonNode("Patient", PATIENT_MAPPER.writeNode(jsonFactory, renewal.getPatient()));

        // The shipping address is left out when absent, whereas "Patient" is always set, even to
        // the null the patient mapper returns for a null patient.
        if (renewal.getShippingAddress() != null)
            jsonNode.setJsonNode("ShippingAddress", ADDRESS_MAPPER.writeNode(jsonFactory, renewal.getShippingAddress()));

        return jsonNode;
    }
}
