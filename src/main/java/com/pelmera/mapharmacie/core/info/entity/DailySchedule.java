/*
 * Holds one day's hours as four strings: opening, the start and end of the dinner break, and
 * closing. Nothing here parses them or checks their order, so any string or null is stored as
 * given. clone() goes through the copy constructor, and because the fields are immutable strings
 * the copy is fully independent.
 */
package com.pelmera.mapharmacie.core.info.entity;

import java.io.Serializable;

public class DailySchedule implements Cloneable, Serializable {
    
    private String opening;
    private String startingDinner;
    private String endingDinner;
    private String closing;

    public DailySchedule() {
    }

    /**
     * Arguments are stored in parameter order: opening, dinner start, dinner end, closing. With
     * four String parameters, the compiler cannot catch two swapped arguments.
     */
    public DailySchedule(String opening, String startingDinner, String endingDinner, String closing) {
        this.opening = opening;
        this.startingDinner = startingDinner;
        this.endingDinner = endingDinner;
        this.closing = closing;
    }

    /**
     * Reads the source's private fields directly; a null source throws NullPointerException.
     */
    public DailySchedule(DailySchedule source) {
        opening = source.opening;
        startingDinner = source.startingDinner;
        endingDinner = source.endingDinner;
        closing = source.closing;
    }

    public String getOpening() {
        return opening;
    }

    public void setOpening(String opening) {
        this.opening = opening;
    }

    public String getStartingDinner() {
        return startingDinner;
    }

    public void setStartingDinner(String startingDinner) {
        this.startingDinner = startingDinner;
    }

    public String getEndingDinner() {
        return endingDinner;
    }

    public void setEndingDinner(String endingDinner) {
        this.endingDinner = endingDinner;
    }

    public String getClosing() {
        return closing;
    }

    public void setClosing(String closing) {
        this.closing = closing;
    }

    @Override
    public DailySchedule clone() {
        return new DailySchedule(this);
    }
}
