package com.pelmera.mapharmacie.core.patient.filter;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps or drops prescriptions by the constructor flag, but the test reads the same active flag as
 * the active filter does.
 */
public class RenewablePrescriptionFilter implements PrescriptionFilter {

    private final boolean renewable;

    public RenewablePrescriptionFilter(boolean shouldKeepRenewable) {
        this.renewable = shouldKeepRenewable;
    }

    @Override
    public void filterList(List<Prescription> list) {
        Iterator<Prescription> iterator = list.iterator();
        while (iterator.hasNext()) {
            Prescription prescription = iterator.next();
            // Iterator removal keeps the loop valid while shrinking the list.
            if (prescription.isActive() != this.renewable) {
                iterator.remove();
            }
        }
    }

}
