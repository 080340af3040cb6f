/*
 * Card for a confirmed delivery. It reads the delivery window and a short address from the message
 * content, formats them into its detail, and links to the sending pharmacy's details page.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.patient.entity.message.DeliveryConfirmMessage;
import com.dralanor.scratch.old.route.Route;

import java.util.Date;

public class DeliveryConfirmationCard extends BaseAssistantCard {

    private Date from;
    private Date to;
    private String address;

    public DeliveryConfirmationCard(MessageItem message) {
        super(message);
        // With alternate-text messages or other content types the fields stay null, which makes
        // getDetail return an empty string. The message must not be null here, even though the
        // base constructor accepts null.
        if (!message.useAlternateMessage() && message.getContent() instanceof DeliveryConfirmMessage) {
            DeliveryConfirmMessage content = (DeliveryConfirmMessage) message.getContent();
            this.from = content.getDeliveryTimeFrom();
            this.to = content.getDeliveryTimeTo();
            this.address = content.getAddress().shortAddress();
        }
    }

    @Override
    public String getDetail() {
        if (from == null || this.to == null || this.address == null) {
            return "";
        }

        // The format arguments are, in order: start time, end time, day and month of the start,
        // and address. The date formatter must already be set before this call.
        return String.format(s("home_card_shipping_confirmation_detail"), dateFormatter.formattedTime(from), dateFormatter.formattedTime(to), dateFormatter.formattedDayMonthDate(from), address);
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return AssistantCardBigIcon.BAG;
    }

    @Override
    public String getLinkText() {
        return s("home_card_shipping_confirmation_button");
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return AssistantCardSmallIcon.CHAT;
    }

    @Override
    public String getRoute() {
        Route route = new Route("pharmacydetails");
        route.addParam("pharmacyId", getPharmacyId());
        return route.getPersistableString();
    }
}
