/*
 * Declares the callback through which guest assistant cards are handed back once assembled.
 */
package com.pelmera.mapharmacie.core.guest;

import com.pelmera.mapharmacie.core.assistant.cards.AssistantCard;

import java.util.List;

public interface BaseGuestService {

    interface GuestMessageCallback {
        void onGetGuestMessagesCompleted(List<AssistantCard> cards);
    }

}
