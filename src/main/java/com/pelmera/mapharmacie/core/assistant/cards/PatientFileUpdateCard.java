/*
 * Card built only from the message's title and ids, with a clock icon and a chat link and no
 * detail. Its route is the bare profile string with no parameters.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;

public class PatientFileUpdateCard extends BaseAssistantCard {

    public PatientFileUpdateCard(MessageItem message) {
        super(message);
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return AssistantCardBigIcon.CLOCK;
    }

    @Override
    public String getLinkText() {
        return s("home_card_profile_update_button");
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return AssistantCardSmallIcon.CHAT;
    }

    @Override
    public String getRoute() {
        return "profile";
    }
}
