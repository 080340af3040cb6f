/*
 * Base for assistant cards built from a MessageItem. The constructor copies ids, priority and
 * title out of the message, and subclasses add detail, prescription number, icons, link text and
 * route. With no message the fields keep their defaults of 0 or null, and the setters fill them
 * afterwards. compareTo subtracts this card's priority from the other card's, so a priority-3 card
 * compared with a priority-1 card yields -2 and sorts first.
 */
package com.pelmera.mapharmacie.core.assistant.cards;

import com.pelmera.core.util.Localizable;
import com.pelmera.mapharmacie.core.patient.entity.MessageItem;
import com.pelmera.mapharmacie.core.util.DateFormatter;

public abstract class BaseAssistantCard implements AssistantCard {
    private long cardId;
    private String pharmacyId;
    private String patientId;
    private String prescriptionId;
    private String prescriptionNumber;
    /**
     * Holds the ordinal of the message's priority enum, so that enum's declaration order sets the
     * ranking.
     */
    private int priority;
    private String title;
    private String detail;

    /**
     * Stays null until setDateFormatter runs, and subclasses that format dates dereference it.
     */
    protected DateFormatter dateFormatter;

    public BaseAssistantCard() {
        this(null);
    }

    public BaseAssistantCard(MessageItem message) {
        // A null message leaves every field at its default, and the no-argument constructor relies
        // on this.
        if (message == null) return;

        cardId = message.getId();
        pharmacyId = message.getPharmacyId();
        patientId = message.getPatientId();
        prescriptionId = message.getContent().getPrescriptionId();
        priority = message.getPriority().ordinal();

        // The alternate message text replaces the content title when the message asks for it.
        // Subclasses likewise skip their content-specific fields in that case.
        if (message.useAlternateMessage()) {
            setTitle(message.getAlternateMessage());
        } else {
            setTitle(message.getContent().getTitle());
        }
    }

    @Override
    public long getCardId() {
        return cardId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    @Override
    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * Looks up the localized string for a resource key.
     */
    protected String s(String key) {
        return Localizable.localize(key);
    }

    @Override
    public String getPatientId() {
        return this.patientId;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    @Override
    public String getPharmacyId() {
        return pharmacyId;
    }

    @Override
    public String getPrescriptionId() {
        return prescriptionId;
    }

    @Override
    public String getPrescriptionNumber() {
        return this.prescriptionNumber;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * @param card The assistant card to compare to the current instance
     * @return int A negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
     */
    @Override
    public int compareTo(AssistantCard card) {
        // Highest priority is first
        return card.getPriority() - priority;
    }
}
