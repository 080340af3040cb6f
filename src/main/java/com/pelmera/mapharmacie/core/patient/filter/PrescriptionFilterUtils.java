/*
 * Runs each filter over a copy of the prescriptions, then sorts the remaining ones newest first.
 */
package com.pelmera.mapharmacie.core.patient.filter;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PrescriptionFilterUtils {

    public static List<Prescription> filterPrescription(List<Prescription> prescriptions, List<PrescriptionFilter> filters) {
        if (prescriptions == null) {
            return null;
        }
        // Filters remove in place, so working on a copy leaves the caller's list untouched; a null
        // input returns null before any filter runs.
        List<Prescription> list = new ArrayList<>(prescriptions);
        for (PrescriptionFilter filter : filters) {
            filter.filterList(list);
        }

        Collections.sort(list, new Comparator<Prescription>() {
            @Override
            public int compare(Prescription prescription1, Prescription prescription2) {
                // Arguments are swapped to get descending order: a later last service date sorts
                // first, and on equal dates the larger integer number sorts first.
                int builtInCompare = prescription2.getLastServiceDate().compareTo(prescription1.getLastServiceDate());
                if (builtInCompare == 0) {
                    return prescription2.getIntegerNumber().compareTo(prescription1.getIntegerNumber());
                }
                return builtInCompare;
            }
        });

        return list;
    }

}
