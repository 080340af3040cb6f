package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.mapharmacie.core.assistant.AssistantCardBigIcon;
import com.pelmera.mapharmacie.core.assistant.AssistantCardSmallIcon;
import com.pelmera.mapharmacie.core.util.DateFormatter;

import java.io.Serializable;

/**
 * Cards are sorted through compareTo and may be serialized, so every field must stay serializable.
 */
public interface AssistantCard extends Serializable, Comparable<AssistantCard> {

    public long getCardId();
    public String getTitle();
    public String getDetail();
    public String getLinkText();

    /**
     * Custom cards may return null for both icons.
     */
    public AssistantCardBigIcon getBigIcon();
    public AssistantCardSmallIcon getLinkSmallIcon();

    /**
     * The setter method should be called immediately after constructor and before
     * using the instance.
     *
     * @param dateFormatter The date formatter object used in the card's detail
     */
    public void setDateFormatter(DateFormatter dateFormatter);

    /**
     * Get the persistable representation of the route that must be used to handle
     * user actions.
     *
     * @return The route that may be instantiated in a Route
     */
    public String getRoute();

    /**
     * Get the pharmacy ID that was received in a message.
     *
     * @return The pharmacy ID, or 'null' if none
     */
    public String getPharmacyId();

    /**
     * Get the prescription ID that was received in a message
     *
     * @return The prescription ID, or 'null' if none
     */
    public String getPrescriptionId();

    /**
     * Get the prescription number that was received in a message.
     *
     * @return The prescription number, or 'null' if none
     */
    public String getPrescriptionNumber();

    /**
     * Get the patient ID that was received in a message.
     *
     * @return The patient UID, or 'null' if none
     */
    public String getPatientId();

    /**
     * Get the assistant card editorial priority
     *
     * @return The priority value (higher is more important)
     */
    public int getPriority();
}
