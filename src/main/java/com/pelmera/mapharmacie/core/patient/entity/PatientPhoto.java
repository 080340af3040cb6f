package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * Patient picture as a base64 image, with the server time stamp of its last change.
 */
public class PatientPhoto implements Serializable
{
    /**
     * The encoded image text as received; it is neither decoded nor checked here.
     */
    private String image;
    private Date timeStamp;

    public String getImage()
    {
        return image;
    }

    public void setImage(final String image)
    {
        this.image = image;
    }

    public Date getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(final Date timeStamp)
    {
        this.timeStamp = timeStamp;
    }
}
