/*
 * Base for locally built cards that come from no message. It answers null or zero for every id,
 * icon, link, route and priority, ignores the date formatter, and leaves title, detail and type to
 * subclasses.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.core.util.Localizable;
import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.util.DateFormatter;

public abstract class BaseCustomAssistantCard implements AssistantCard {

    public enum Type {
        GUEST_WELCOME,
        TRANSFER,
        REDEEM
    }

    /**
     * All custom cards compare as equal, so sorting leaves them in their original order.
     * Against other cards, the other card's ordering is mirrored.
     */
    @Override
    public int compareTo(AssistantCard card) {
        if (card instanceof BaseCustomAssistantCard) {
            return 0;
        }
        // Example: a message card of priority 2 returns 0 - 2 = -2 from its compareTo, and
        // Integer.compare(0, -2) gives 1, so the custom card sorts after it. A message card of
        // priority 0 compares equal.
        return Integer.compare(0, card.compareTo(this));
    }

    @Override
    public String getLinkText() {
        return null;
    }

    @Override
    public AssistantCardBigIcon getBigIcon() {
        return null;
    }

    @Override
    public long getCardId() {
        // Every custom card answers zero, so card ids never tell custom cards apart.
        return 0;
    }

    @Override
    public AssistantCardSmallIcon getLinkSmallIcon() {
        return null;
    }

    @Override
    public void setDateFormatter(DateFormatter dateFormatter) {

    }

    @Override
    public String getPatientId() {
        return null;
    }

    @Override
    public String getPharmacyId() {
        return null;
    }

    @Override
    public String getPrescriptionId() {
        return null;
    }

    @Override
    public String getPrescriptionNumber() {
        return null;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getRoute() {
        return null;
    }

    public abstract Type getType();

    protected String s(String key) {
        return Localizable.localize(key);
    }


}
