/*
 * Answers pharmacy questions about a Patient by merging its temporary and associated pharmacy
 * lists. getPharmacies removes duplicates by pharmacy id, and the id lists and the membership
 * check build on it. isOnlyATemporaryPharmacy instead reads the two raw lists, to tell a pharmacy
 * that is only temporary from one that is also associated.
 */
package com.pelmera.core.utils;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.Patient;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PatientUtils {

    public static List<FPPSPharmacy> getPharmacies(final Patient patient) {
        if (patient == null) {
            return null;
        }

        // LinkedHashMap keeps first-seen order, and temporary pharmacies are added first, so the
        // temporary entry wins when an id is in both lists. For temporary [A, B] and associated
        // [B, C], the result is A, B from the temporary list, then C.
        Map<String, FPPSPharmacy> pharmaciesMap = new LinkedHashMap<>();

        List<FPPSPharmacy> pharmacies = new ArrayList<>();
        pharmacies.addAll(SCRATCHCollectionUtils.nullSafeList(patient.getTemporaryPharmacies()));
        pharmacies.addAll(SCRATCHCollectionUtils.nullSafeList(patient.getAssociatedPharmacies()));

        for (FPPSPharmacy pharmacy : pharmacies) {
            final String pharmacyId = pharmacy.getPharmacyId();
            if (!pharmaciesMap.containsKey(pharmacyId)) {
                pharmaciesMap.put(pharmacyId, pharmacy);
            }
        }

        return new ArrayList<>(pharmaciesMap.values());
    }

    private static List<String> getPharmacyIds(final Patient patient, boolean onlyPriorx) {
        if (patient == null) {
            return null;
        }

        List<FPPSPharmacy> pharmacies = getPharmacies(patient);
        List<String> pharmacyIds = new ArrayList<>();

        for (FPPSPharmacy pharmacy : pharmacies) {
            // With onlyPriorx false every pharmacy passes; with true, only those whose dispensary
            // software is Priorx pass.
            if (!onlyPriorx || pharmacy.getDispensarySoftware() == PPSEnums.DispensarySoftwares.Priorx) {
                pharmacyIds.add(pharmacy.getPharmacyId());
            }
        }

        return pharmacyIds;
    }

    public static List<String> getPharmacyIds(final Patient patient) {
        return getPharmacyIds(patient, false);
    }

    public static List<String> getPriorxPharmacyIds(final Patient patient) {
        return getPharmacyIds(patient, true);
    }

    /**
     * The same reference, including both being null, counts as equal. Otherwise both ids must be
     * non-null and equal, so two distinct patients without ids are never equal.
     */
    public static boolean isPatientEqualsPatient(final Patient patient1, final Patient patient2) {
        if (patient1 == patient2) return true;
        if (patient1 == null || patient2 == null) return false;
        if(patient1.getId() == null || patient2.getId() == null) return false;
        return patient1.getId().equals(patient2.getId());
    }

    public static boolean isOnlyATemporaryPharmacy(final Patient patient, final FPPSPharmacy pharmacy) {
        // The pharmacy argument must be non-null, because its id is read before the overload's
        // null check.
        return isOnlyATemporaryPharmacy(patient, pharmacy.getPharmacyId());
    }

    public static boolean isOnlyATemporaryPharmacy(final Patient patient, String pharmacyId) {
        if(patient == null || pharmacyId == null) return false;

        boolean isTemporaryPharmacy = false;
        // Reads the raw lists rather than getPharmacies, so both lists are expected to be non-null
        // here.
        for(FPPSPharmacy tempPharmacy : patient.getTemporaryPharmacies()){
            if(tempPharmacy.getPharmacyId().equals(pharmacyId)){
                isTemporaryPharmacy = true;
                break;
            }
        }

        // True only when the id is temporary and absent from the associated list; an id present in
        // both lists gives false.
        if(isTemporaryPharmacy){
            for(FPPSPharmacy pharmacy : patient.getAssociatedPharmacies()){
                if(pharmacy.getPharmacyId().equals(pharmacyId)){
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean isAPharmacyOfPatient(final Patient patient, final String pharmacyId) {
        if(patient == null || pharmacyId == null) return false;

        // Uses the merged, deduplicated list, so an id found in either list counts.
        for(FPPSPharmacy pharmacy : PatientUtils.getPharmacies(patient)){
            if(pharmacy.getPharmacyId().equals(pharmacyId)){
                return true;
            }
        }
        return false;
    }


}
