/*
 * Builds a fixed list of two guest cards synchronously, a welcome card followed by a transfer
 * card, and hands it to the caller's callback.
 */
package com.pelmera.mapharmacie.core.guest;

import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;
import com.pelmera.mapharmacie.core.assistant.cards.GuestWelcomeCard;
import com.pelmera.mapharmacie.core.assistant.cards.TransferCard;

import java.util.LinkedList;
import java.util.List;

public class GuestServiceImpl implements GuestService {

    @Override
    public void getGuestMessages(BaseGuestService.GuestMessageCallback callback) {
        List<AssistantCard> list = new LinkedList<>();
        list.add(new GuestWelcomeCard());
        list.add(new TransferCard());

        // The callback runs before getGuestMessages returns, on the caller's thread; a null
        // callback throws NullPointerException.
        callback.onGetGuestMessagesCompleted(list);
    }

}
