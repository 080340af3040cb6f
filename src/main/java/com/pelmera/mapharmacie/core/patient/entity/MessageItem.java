/*
 * Holds one patient inbox message: ids of the message, its chain, patient and pharmacy, an expiry
 * date, the read state, a priority, a type string, an alternate text with a flag to use it, and
 * structured content. The content field starts as a new MessageDetailsImpl, so a freshly built
 * item has content before any setter runs; setContent replaces it with whatever it is given.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetails;
import com.pelmera.mapharmacie.core.patient.entity.message.MessageDetailsImpl;

import java.util.Date;

/**
 * One inbox message of the patient. When no mapper reads its type, the alternate message is shown
 * and the content stays an empty one, never null, since every card reads it.
 */
public class MessageItem
{
    private long id;
    private long chainId;
    private String patientId;
    private String pharmacyId;
    private Date expiryDate;
    private boolean read;
    private PPSEnums.Priority priority;
    private String alternateMessage;
    /**
     * Its getter is useAlternateMessage(), with no is- or get- prefix.
     */
    private boolean useAlternateMessage;
    /**
     * A free-form string; this class does not tie it to the class of the content, so callers
     * decide how to read it.
     */
    private String type;
    /**
     * Each item gets its own MessageDetailsImpl, so items built without content do not share one
     * instance.
     */
    private MessageDetails content = new MessageDetailsImpl();

    public long getId()
    {
        return id;
    }

    public void setId(final long id)
    {
        this.id = id;
    }

    public void setChainId(final long chainId)
    {
        this.chainId = chainId;
    }

    public String getPatientId()
    {
        return patientId;
    }

    public void setPatientId(final String patientId)
    {
        this.patientId = patientId;
    }

    public String getPharmacyId()
    {
        return pharmacyId;
    }

    public void setPharmacyId(final String pharmacyId)
    {
        this.pharmacyId = pharmacyId;
    }

    public void setExpiryDate(final Date expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    public void setRead(final boolean read)
    {
        this.read = read;
    }

    public PPSEnums.Priority getPriority()
    {
        return priority;
    }

    public void setPriority(final PPSEnums.Priority priority)
    {
        this.priority = priority;
    }

    public String getAlternateMessage()
    {
        return alternateMessage;
    }

    public void setAlternateMessage(final String alternateMessage)
    {
        this.alternateMessage = alternateMessage;
    }

    public boolean useAlternateMessage()
    {
        return useAlternateMessage;
    }

    public void setUseAlternateMessage(final boolean useAlternateMessage)
    {
        this.useAlternateMessage = useAlternateMessage;
    }

    public String getType()
    {
        return type;
    }

    public void setType(final String type)
    {
        this.type = type;
    }

    public MessageDetails getContent()
    {
        return content;
    }

    public void setContent(final MessageDetails content)
    {
        this.content = content;
    }
}
