/*
 * Card for a confirmed pickup, shown with a bag icon and a chat link to the sending pharmacy's
 * details page.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.patient.entity.message.PickupConfirmMessage;
import com.dralanor.scratch.old.route.Route;

import java.util.Date;

public class PickupConfirmationCard extends BaseAssistantCard {

    private Date from;
    private Date to;

    public PickupConfirmationCard(MessageItem message) {
        super(message);
        // The message must be non-null here. With alternate text or other content, the window
        // fields stay null.
        if (!message.useAlternateMessage() && message.getContent() instanceof PickupConfirmMessage) {
            PickupConfirmMessage content = (PickupConfirmMessage) message.getContent();
            this.from = content.getDeliveryTimeFrom();
            this.to = content.getDeliveryTimeTo();
        }
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return AssistantCardBigIcon.BAG;
    }

    @Override
    public String getLinkText() {
        return s("home_card_pickup_confirmation_button");
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return AssistantCardSmallIcon.CHAT;
    }

    @Override
    public String getRoute() {
        // Builds a pharmacydetails route with the pharmacy id parameter and returns its
        // persistable string form.
        Route route = new Route("pharmacydetails");
        route.addParam("pharmacyId", getPharmacyId());
        return route.getPersistableString();
    }

    @Override
    public String getDetail() {
        // The detail is empty whatever the message content, so only the title carries text.
        return "";
    }
}
