/*
 * Custom card of type GUEST_WELCOME with a localized welcome title and detail; everything else
 * comes from the custom base's null links and zero priority.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

public class GuestWelcomeCard extends BaseCustomAssistantCard {

    @Override
    public String getTitle() {
        return s("guest_home_card_welcome_title");
    }

    @Override
    public String getDetail() {
        return s("guest_home_card_welcome_detail");
    }

    @Override
    public BaseCustomAssistantCard.Type getType() {
        return BaseCustomAssistantCard.Type.GUEST_WELCOME;
    }
}
