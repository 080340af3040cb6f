/*
 * Removes from a given list, in place, every prescription whose active flag differs from the flag
 * chosen at construction.
 */
package com.pelmera.mapharmacie.core.patient.filter;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;

import java.util.Iterator;
import java.util.List;

public class ActivePrescriptionFilter implements PrescriptionFilter {

    private final boolean active;

    public ActivePrescriptionFilter(boolean shouldKeepActive) {
        this.active = shouldKeepActive;
    }

    @Override
    public void filterList(List<Prescription> list) {
        Iterator<Prescription> iterator = list.iterator();
        while (iterator.hasNext()) {
            Prescription prescription = iterator.next();
            // Iterator.remove deletes entries during the walk without a
            // ConcurrentModificationException; the list passed in must support removal.
            if (prescription.isActive() != this.active) {
                iterator.remove();
            }
        }
    }

}
