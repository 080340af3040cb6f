/*
 * Builds an assistant card from a message item. Its link has a localized button label and the CHAT
 * small icon, it has no big icon, and following it leads to the "settings" route.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;

public class WelcomeMessageCard extends BaseAssistantCard {

    public WelcomeMessageCard(MessageItem messageItem) {
        super(messageItem);
    }

    @Override
    public String getLinkText() {
        return s("home_card_welcome_message_button");
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return AssistantCardSmallIcon.CHAT;
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return null;
    }

    @Override
    public String getRoute() {
        // The route string is the only place the link's destination is set, so changing it changes
        // where the button leads.
        return "settings";
    }
}
