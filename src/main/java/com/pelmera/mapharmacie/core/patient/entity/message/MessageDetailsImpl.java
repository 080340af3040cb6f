package com.pelmera.mapharmacie.core.patient.entity.message;

/**
 * Fields every message content has. Used as it is for a message whose type has no mapper, so
 * cards always find a content.
 */
public class MessageDetailsImpl implements MessageDetails {
    /**
     * Subclasses add their own fields and inherit these two. Both stay null until set.
     */
    private String title;
    private String prescriptionId;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getPrescriptionId() {
        return prescriptionId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }
}
