/*
 * Declares insurance card operations: read a card by its index in the card book, add or delete a
 * card, send the whole card book to pharmacies, and check whether sending is possible.
 */
package com.pelmera.mapharmacie.core.controller;

import com.pelmera.mapharmacie.core.patient.entity.InsuranceCard;
import com.dralanor.scratch.core.event.SCRATCHObservableStateImpl;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;

public interface InsuranceCardController {
    SCRATCHObservableStateImpl<InsuranceCard> getInsuranceCard(int insuranceCardBookEntryIndex);
    SCRATCHObservableStateImpl<InsuranceCard> addInsuranceCard(InsuranceCard insuranceCard, boolean submitToPharmacies);
    SCRATCHObservableStateImpl<InsuranceCard> deleteInsuranceCard(InsuranceCard insuranceCard);
    SCRATCHObservableStateImpl<SCRATCHNoContent> submitInsuranceCardsToPharmacies();
    boolean canSubmitInsuranceCardsToPharmacies();
}
