/*
 * Same shape as the profile update card, differing only in its link text key. The title and ids
 * come from the message, there is no detail, and the route is the parameterless profile route.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;

public class PatientInsuranceUpdateCard extends BaseAssistantCard {

    public PatientInsuranceUpdateCard(MessageItem message) {
        super(message);
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return AssistantCardBigIcon.CLOCK;
    }

    @Override
    public String getLinkText() {
        return s("home_card_insurance_update_button");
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
