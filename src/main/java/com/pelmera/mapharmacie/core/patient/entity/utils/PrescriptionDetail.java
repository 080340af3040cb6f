package com.pelmera.mapharmacie.core.patient.entity.utils;

/**
 * One row of a prescription's details: a label given by its string resource name and a value
 * whose type says how to show it.
 */
public class PrescriptionDetail {

    /**
     * Tells the view how to show the value: Key as a string resource, Date formatted, String as it
     * is.
     */
    public enum ValueType {
        // The value is the name of a string resource.
        Key,
        Date,
        String
    }

    private final String nameKey;
    private final ValueType valueType;
    /**
     * Its class should match valueType: a String for Key and String, a Date for Date. It may be
     * null.
     */
    private final Object value;
    private final boolean highlighted;

    public PrescriptionDetail(String nameKey, ValueType valueType, Object value, boolean highlighted) {
        this.nameKey = nameKey;
        this.valueType = valueType;
        this.value = value;
        this.highlighted = highlighted;
    }

    public String getNameKey() {
        return nameKey;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public Object getValue() {
        return value;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
