/*
 * Card about a prescription's term. With a due date it counts whole days to or since that date,
 * and without one it reports the remaining renewals instead. It routes to prescription details
 * with pharmacy, prescription number and patient.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.patient.entity.message.PrescriptionExpirationMessage;
import com.dralanor.scratch.old.route.Route;

import java.util.Date;

public class PrescriptionTermReminderCard extends BaseAssistantCard {

    /**
     * Boxed so that null can mark the no-due-date case, which getDetail checks before comparing
     * with zero.
     */
    private Long days;
    private long remaining;
    private String product;

    public PrescriptionTermReminderCard(MessageItem message) {
        super(message);
        if (!message.useAlternateMessage() && message.getContent() instanceof PrescriptionExpirationMessage) {
            PrescriptionExpirationMessage content = (PrescriptionExpirationMessage) message.getContent();
            if (content.getDueDate() == null) {
                // The remaining renewal count must be present when there is no due date. When a
                // due date exists, remaining stays 0 and is never shown.
                this.remaining = content.getRemainingRenewal().intValue();
                this.days = null;
            } else {
                // Uses the same truncating whole-day division: 2.5 days ahead gives 2, and half a
                // day past gives 0, which is not treated as elapsed.
                this.days = (content.getDueDate().getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24);
            }

            product = String.format("%1$s, %2$s, %3$s", content.getProduct(), content.getStrength(), content.getForm());
            setPrescriptionNumber(content.getNumber());
        }
    }

    @Override
    public String getDetail() {
        // The order matters here. A null product means nothing usable was read, and days must be
        // tested for null before the < 0 test, which unboxes it.
        if (product == null) {
            return "";
        } else if (days == null) {
            return String.format(s("home_card_term_reminder_remaining_message"), product, remaining);
        } else if (days < 0) {
            return String.format(s("home_card_term_reminder_elapsed_message"), product, Math.abs(days));
        } else {
            return String.format(s("home_card_term_reminder_message"), product, days);
        }
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return AssistantCardBigIcon.CALENDAR;
    }

    @Override
    public String getLinkText() {
        return s("home_card_term_reminder_button");
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return AssistantCardSmallIcon.MEDICATION;
    }

    @Override
    public String getRoute() {
        Route route = new Route("prescriptiondetails");
        route.addParam("pharmacyId", getPharmacyId());
        route.addParam("prescriptionNumber", getPrescriptionNumber());
        route.addParam("patientId", getPatientId());
        return route.getPersistableString();
    }
}
