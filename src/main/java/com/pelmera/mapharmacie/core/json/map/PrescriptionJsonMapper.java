/*
 * Builds Prescription entities from server JSON by copying flags, quantities, counters and dates.
 * The nested product, service history and reminder settings go to three static sub-mappers. The
 * list form maps each node in order and returns an empty list for null input. Server dates pass
 * through DateHelper.serverDateToLocalDate, and the type integer through
 * PPSEnums.PrescriptionType.valueOf.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionJsonMapper {
    private static final ProductJsonMapper PRODUCT_MAPPER = new ProductJsonMapper();
    private static final PrescriptionHistoryJsonMapper HISTORY_MAPPER = new PrescriptionHistoryJsonMapper();
    /**
     * All three sub-mappers are static and shared by every instance of this mapper.
     */
    private static final PrescriptionReminderSettingJsonMapper PRESCRIPTION_REMINDER_SETTING_MAPPER = new PrescriptionReminderSettingJsonMapper();

    public List<Prescription> mapObjects(List<SCRATCHJsonNode> jsonNodes) {
        List<Prescription> prescriptions = new ArrayList<>();

        if (jsonNodes != null) {
            for (SCRATCHJsonNode jsonNode : jsonNodes) {
                prescriptions.add(mapObject(jsonNode));
            }
        }

        return prescriptions;
    }

    public Prescription mapObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        Prescription prescription = new Prescription();
        prescription.setId(jsonNode.getString("Id"));
        prescription.setComplement(jsonNode.getString("Complement"));
        prescription.setActive(jsonNode.getBoolean("IsActive"));
        prescription.setCeased(jsonNode.getBoolean("IsCeased"));
        prescription.setLastServiceDate(DateHelper.serverDateToLocalDate(jsonNode.getString("LastServiceDate")));
        prescription.setNumber(jsonNode.getString("Number"));
        prescription.setPosology(jsonNode.getString("Posology"));
        prescription.setProfessional(jsonNode.getString("Professional"));
        // Quantities are read as doubles so fractional amounts are kept, while remaining days and
        // renewals are ints.
        prescription.setQuantityRemaining(jsonNode.getDouble("QuantityRemaining"));
        prescription.setQuantityServed(jsonNode.getDouble("QuantityServed"));
        prescription.setRemainingDays(jsonNode.getInt("RemainingDays"));
        prescription.setServiceEndDate(DateHelper.serverDateToLocalDate(jsonNode.getString("ServiceEndDate")));
        prescription.setRenewable(jsonNode.getBoolean("IsRenewable"));
        prescription.setRenewableTooSoon(jsonNode.getBoolean("IsRenewableTooSoon"));
        prescription.setRenewalRemaining(jsonNode.getInt("RenewalRemaining"));
        prescription.setRenewalServiceDate(DateHelper.serverDateToLocalDate(jsonNode.getString("RenewalServiceDate")));
        prescription.setWaiting(jsonNode.getBoolean("IsWaiting"));
        // The type arrives as an integer and is converted by the enum's valueOf(int) lookup.
        prescription.setType(PPSEnums.PrescriptionType.valueOf(jsonNode.getInt("Type")));
        prescription.setSeePharmacist(jsonNode.getBoolean("SeePharmacist"));
        // A missing "Product" node leaves the product null, because ProductJsonMapper returns null
        // for a null node.
        prescription.setProduct(PRODUCT_MAPPER.mapObject(jsonNode.getJsonNode("Product")));
        // A missing "ServicesHistory" array still yields an empty list, because
        // HISTORY_MAPPER.mapObjects returns a new list for null input.
        prescription.setServicesHistory(HISTORY_MAPPER.mapObjects(jsonNode.getJsonNodes("ServicesHistory")));
        prescription.addCurrentServiceToHistory();
        // Unlike the product, the reminder setting is never null here:
        // PrescriptionReminderSettingJsonMapper returns a default object when "ReminderSettings"
        // is missing.
        prescription.setPrescriptionReminderSetting(PRESCRIPTION_REMINDER_SETTING_MAPPER.mapObject(jsonNode.getJsonNode("ReminderSettings")));
        prescription.setSpecialDin(jsonNode.getBoolean("IsSpecialDin"));

        return prescription;
    }

}
