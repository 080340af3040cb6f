/*
 * Builds an assistant card from a message item and shows the item's alternate message as its
 * title. It returns null for its big icon, link icon, link text and route, so it offers nothing to
 * follow.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;

public class UnsupportedCard extends BaseAssistantCard {

    public UnsupportedCard(MessageItem messageItem) {
        super(messageItem);

        // This runs after super(messageItem) returns, so the alternate message replaces any title
        // the base constructor may have set.
        setTitle(messageItem.getAlternateMessage());
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return null;
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return null;
    }

    @Override
    public String getLinkText() {
        return null;
    }

    @Override
    public String getRoute() {
        return null;
    }
}
