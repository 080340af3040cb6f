/*
 * Checks two things on the list that MinimalJsonParser builds from a fixed JSON array of three
 * prescriptions. The first is that PrescriptionJsonMapper fills the fields the derived getters
 * read and appends the last service to the history. The second is that RenewablePrescriptionFilter
 * removes the prescriptions that are not renewable from that mapped list.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.Prescription;
import com.pelmera.mapharmacie.core.patient.filter.RenewablePrescriptionFilter;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PrescriptionJsonMapperTest {

    /**
     * p1 has a product, one earlier service of 2.5 and a last service of 30; p2 is inactive and
     * ceased with no service at all; p3 is active but not renewable.
     */
    private static final String PRESCRIPTIONS = "[{\"Id\":\"p1\",\"Number\":\"Rx-1234\",\"IsActive\":true,\"IsRenewable\":true,\"RenewalRemaining\":2,"
            + "\"QuantityServed\":30,\"LastServiceDate\":\"2024-03-01T00:00:00\",\"RemainingDays\":-3,"
            + "\"Product\":{\"Name\":\"Amoxil\",\"Strength\":\"500 mg\",\"Form\":\"capsule\",\"Din\":\"0123\"},"
            + "\"ServicesHistory\":[{\"Quantity\":2.5,\"ServiceDate\":\"2024-01-01T00:00:00\"}]},"
            + "{\"Id\":\"p2\",\"Number\":\"99\",\"IsActive\":false,\"IsCeased\":true},"
            + "{\"Id\":\"p3\",\"Number\":\"100\",\"IsActive\":true,\"IsRenewable\":false}]";

    /**
     * Parses and maps again on each call, so every test, and each call within a test, gets its own
     * list and Prescription objects.
     */
    private List<Prescription> map() {
        return new PrescriptionJsonMapper().mapObjects(new MinimalJsonParser().parse(PRESCRIPTIONS).getList());
    }

    @Test
    public void mapsPrescriptionWithItsLastServiceAppendedToTheHistory() {
        Prescription prescription = map().get(0);

        assertEquals(Integer.valueOf(1234), prescription.getIntegerNumber());
        assertEquals("Amoxil, 500 mg, capsule", prescription.getPrescriptionDisplayName());

        // One entry comes from the JSON history and the second, at index 1, from the last service,
        // so the mapper is expected to append it after reading the history.
        assertEquals(2, prescription.getServicesHistory().size());
        assertEquals(prescription.getLastServiceDate(), prescription.getServicesHistory().get(1).getServiceDate());
        // 30 is whole so it prints without decimals, while 2.5 keeps its one decimal.
        assertEquals("30", prescription.getFormattedQuantity(prescription.getServicesHistory().get(1).getQuantity()));
        assertEquals("2.5", prescription.getFormattedQuantity(prescription.getServicesHistory().get(0).getQuantity()));

        // Never served: nothing to append.
        assertTrue(map().get(1).getServicesHistory().isEmpty());
    }

    @Test
    public void theRenewableFilterKeepsOnlyRenewablePrescriptions() {
        List<Prescription> prescriptions = map();
        assertTrue(prescriptions.get(0).isActive());
        assertFalse(prescriptions.get(1).isActive());
        assertTrue(prescriptions.get(2).isActive()); // active, but not renewable

        // filterList changes the list in place; the assertions below read that same list, where p2
        // and p3 are gone and only p1 remains.
        new RenewablePrescriptionFilter(true).filterList(prescriptions);

        assertEquals(1, prescriptions.size());
        assertEquals("p1", prescriptions.get(0).getId());
    }
}
