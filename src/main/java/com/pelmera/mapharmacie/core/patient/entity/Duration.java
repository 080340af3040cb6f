/*
 * Pairs an int amount with a unit type and converts it to minutes. Equality and the hash cover
 * both the amount and the unit.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import com.pelmera.mapharmacie.core.PPSEnums;

import java.io.Serializable;

public class Duration implements Cloneable, Serializable
{
    private int value;
    private PPSEnums.DurationTypes type;

    public Duration()
    {
    }

    public Duration(final Duration duration)
    {
        value = duration.value;
        type = duration.type;
    }

    @Override
    public Duration clone()
    {
        return new Duration(this);
    }

    public void setValue(final int value)
    {
        this.value = value;
    }

    public void setType(final PPSEnums.DurationTypes type)
    {
        this.type = type;
    }

    /**
     * Minute returns the value, Hour multiplies it by 60, and Day multiplies it by 1440; any other
     * unit type gives 0. Example: value 3 with Day gives 3 * 60 * 24 = 4320. type must be set
     * first, because switching on a null enum throws NullPointerException. Day values above
     * 1491308 overflow int.
     */
    public int getMinutes()
    {
        switch (type)
        {
            case Minute: return value;
            case Hour: return value * 60;
            case Day: return value * 60 * 24;
            default: return 0;
        }
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        final Duration duration = (Duration)o;

        if (value != duration.value)
        {
            return false;
        }
        return type == duration.type;

    }

    @Override
    public int hashCode()
    {
        int result = value;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
}
