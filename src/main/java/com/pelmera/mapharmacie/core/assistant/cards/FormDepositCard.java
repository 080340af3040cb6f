/*
 * Card confirming a renewal form deposit. Its detail is the name taken from a renewal confirmation
 * message, and its route opens an alert carrying a localized message.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.patient.entity.message.RenewalConfirmMessage;
import com.dralanor.scratch.old.route.Route;

public class FormDepositCard extends BaseAssistantCard {

    public FormDepositCard(MessageItem message) {
        super(message);
        // Other content, or an alternate-text message, leaves the detail null rather than empty.
        if (!message.useAlternateMessage() && message.getContent() instanceof RenewalConfirmMessage) {
            setDetail(((RenewalConfirmMessage) message.getContent()).getName());
        }
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return AssistantCardBigIcon.CALENDAR;
    }

    @Override
    public String getLinkText() {
        return s("home_card_form_deposite_button");
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return AssistantCardSmallIcon.MEDICATION;
    }

    @Override
    public String getRoute() {
        // The route carries the localized alert text itself, resolved at the moment the route is
        // built.
        Route route = new Route("alert");
        route.addParam("message", s("home_card_form_deposite_alert_message"));
        return route.getPersistableString();
    }
}
