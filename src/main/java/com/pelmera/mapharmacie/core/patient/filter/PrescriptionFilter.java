/*
 * Contract for filters that narrow a prescription list in place.
 */
package com.pelmera.mapharmacie.core.patient.filter;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;

import java.util.List;

public interface PrescriptionFilter {

    void filterList(List<Prescription> list);

}
