package com.pelmera.mapharmacie.core.patient.filter;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;

import java.util.Iterator;
import java.util.List;

/**
 * Removes, in place, every prescription whose renewable flag differs from the one given at
 * construction, so true keeps only renewable and false keeps only non-renewable ones.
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
            if (prescription.isRenewable() != this.renewable) {
                iterator.remove();
            }
        }
    }

}
