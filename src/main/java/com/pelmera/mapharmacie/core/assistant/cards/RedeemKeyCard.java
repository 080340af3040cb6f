/*
 * Custom card of type REDEEM whose title, detail and notice are localized strings; getNotice
 * supplies text beyond what the AssistantCard interface declares.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

public class RedeemKeyCard extends BaseCustomAssistantCard {

    @Override
    public String getTitle() {
        return s("home_card_redeem_key_title");
    }

    @Override
    public String getDetail() {
        return s("home_card_redeem_key_message");
    }

    public String getNotice() {
        return s("home_card_redeem_key_notice");
    }

    @Override
    public BaseCustomAssistantCard.Type getType() {
        return BaseCustomAssistantCard.Type.REDEEM;
    }
}
