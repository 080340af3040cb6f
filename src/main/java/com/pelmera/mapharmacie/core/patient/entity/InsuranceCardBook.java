/*
 * A list of insurance cards with a deep copy, removal by id, and extraction of the card ids in
 * list order.
 */
package com.pelmera.mapharmacie.core.patient.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InsuranceCardBook extends ArrayList<InsuranceCard> implements Cloneable, Serializable
{
    public InsuranceCardBook()
    {
    }

    public InsuranceCardBook(final InsuranceCardBook contactBook)
    {
        for (InsuranceCard insuranceCard : contactBook)
        {
            add(insuranceCard.clone());
        }
    }

    /**
     * Removes every card with this id, not just the first, and holds this book's lock while
     * iterating. An id that matches nothing leaves the book unchanged.
     */
    public synchronized void removeCard(final int id)
    {
        final Iterator<InsuranceCard> iterator = this.iterator();
        while (iterator.hasNext())
        {
            final InsuranceCard insuranceCard = iterator.next();
            if (insuranceCard.getId() == id)
            {
                iterator.remove();
            }
        }
    }

    /**
     * Returns a new list of the ids in list order. A repeated id appears as often as it occurs,
     * and an empty book gives an empty list.
     */
    public List<Integer> getIds()
    {
        final List<Integer> ids = new ArrayList<>();
        for (final InsuranceCard insuranceCard : this)
        {
            ids.add(insuranceCard.getId());
        }
        return ids;
    }

    @Override
    public InsuranceCardBook clone()
    {
        return new InsuranceCardBook(this);
    }
}
