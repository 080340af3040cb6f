/*
 * Card reminding that a prescription renewal is due. It turns the renewal date into whole days
 * from now, builds a product label, and routes to the renewal screen with pharmacy, prescription
 * number and patient.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.patient.entity.message.PrescriptionRenewalMessage;
import com.dralanor.scratch.old.route.Route;

import java.util.Date;

public class PrescriptionRenewalReminderCard extends BaseAssistantCard {

    private long days;
    private String product;

    public PrescriptionRenewalReminderCard(MessageItem message) {
        super(message);
        if (!message.useAlternateMessage() && message.getContent() instanceof PrescriptionRenewalMessage) {
            PrescriptionRenewalMessage content = (PrescriptionRenewalMessage) message.getContent();
            // Dividing the long milliseconds by 86,400,000 truncates toward zero. For example, 36
            // hours ahead gives 1, 36 hours past gives -1, and 12 hours past gives 0, which is
            // treated as not yet elapsed. The day count is fixed at construction and does not
            // change later.
            days = (content.getRenewalDate().getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24);
            // The label reads product, strength and form, separated by commas.
            product = String.format("%1$s, %2$s, %3$s", content.getProduct(), content.getStrength(), content.getForm());
            setPrescriptionNumber(content.getNumber());
        }
    }

    @Override
    public String getDetail() {
        if (product == null) {
            return "";
        } else if (days < 0) {
            return String.format(s("home_card_term_reminder_elapsed_message"), product, Math.abs(days));
        } else {
            return String.format(s("home_card_renewal_reminder_message"), product, days);
        }
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return AssistantCardBigIcon.CALENDAR;
    }

    @Override
    public String getLinkText() {
        return s("home_card_renewal_reminder_button");
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return AssistantCardSmallIcon.MEDICATION;
    }

    @Override
    public String getRoute() {
        Route route = new Route("renewal");
        route.addParam("pharmacyId", getPharmacyId());
        route.addParam("prescriptionNumber", getPrescriptionNumber());
        route.addParam("patientId", getPatientId());
        return route.getPersistableString();
    }
}
