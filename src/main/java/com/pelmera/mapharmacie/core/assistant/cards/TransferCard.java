/*
 * An assistant card of type TRANSFER, with a title looked up through s by a string key and no
 * detail text.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

public class TransferCard extends BaseCustomAssistantCard {
    @Override
    public String getTitle() {
        return s("guest_home_card_transfer_title");
    }

    @Override
    public Type getType() {
        return Type.TRANSFER;
    }

    @Override
    public String getDetail() {
        return null;
    }
}
