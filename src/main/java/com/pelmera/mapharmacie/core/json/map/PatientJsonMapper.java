/*
 * Builds a Patient entity from a server JSON node. Scalar fields are read directly, and both
 * pharmacy lists go through one shared FPPSPharmacyMapper. The two dates use different parsers:
 * the birth date is read as ISO 8601, and the photo timestamp goes through DateHelper's
 * server-date conversion. Dependent patient ids and insurance card ids are copied one element at a
 * time into new lists. The patient therefore gets a list, possibly empty, even when an array is
 * absent.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.mapharmacie.core.DateHelper;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.List;

public class PatientJsonMapper {
    /**
     * Static and shared by every instance; it maps both the associated pharmacies and the cached
     * ones.
     */
    private static final FPPSPharmacyMapper PHARMACY_MAPPER = new FPPSPharmacyMapper();

    public Patient mapObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        String id = jsonNode.getString("PatientId");
        // The fallback applies to an empty PatientId as well as to a missing one.
        if (SCRATCHStringUtils.isNullOrEmpty(id)) {
            id = jsonNode.getString("MasterPatientId"); // Sans PatientId, on se sert du MasterPatientId comme identifiant.
        }

        Patient patient = new Patient();
        patient.setId(id);
        patient.setFirstName(jsonNode.getString("Firstname"));
        patient.setLastName(jsonNode.getString("Lastname"));
        patient.setAssociatedPharmacies(PHARMACY_MAPPER.mapObjects(jsonNode.getJsonNodes("AssociatedPharmacies")));
        // The "PharmacyCache" array fills the temporary pharmacies, not the associated ones.
        patient.setTemporaryPharmacies(PHARMACY_MAPPER.mapObjects(jsonNode.getJsonNodes("PharmacyCache")));
        patient.setBirthDate(LocalDateFormatter.parseLocalDateFromISO8601String(jsonNode.getString("DateOfBirth")));
        patient.setPhotoTimeStamp(DateHelper.serverDateToLocalDate(jsonNode.getString("PhotoTimeStamp")));

        List<String> dependentPatientIds = new ArrayList<>();
        SCRATCHJsonArray jsonArray = jsonNode.getJsonArray("DependentPatients");
        // When "DependentPatients" is absent, the list stays empty rather than null.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                dependentPatientIds.add(jsonArray.getString(i));
            }
        }
        patient.setDependentPatientIds(dependentPatientIds);

        jsonArray = jsonNode.getJsonArray("InsuranceCardIds");
        List<Integer> insuranceCardIds = new ArrayList<>();
        // Ids are read with getInt, so the list holds Integers, unlike the string ids of
        // dependents.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                insuranceCardIds.add(jsonArray.getInt(i));
            }
        }
        patient.setInsuranceCardIds(insuranceCardIds);

        return patient;
    }
}
