/*
 * Orders strings with the default locale's Collator, placing null before any non-null string and
 * treating two nulls as equal.
 */
package com.pelmera.mapharmacie.utils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class StringComparator implements Comparator<String>
{
    /**
     * The locale is captured when the comparator is created, so a later default-locale change
     * doesn't affect it.
     */
    private final Collator collator = Collator.getInstance(Locale.getDefault());


    @Override
    public int compare(String one, String other)
    {
        // XOR is true when exactly one side is null: compare(null, "a") gives -1 and compare("a",
        // null) gives 1.
        if (one == null ^ other == null)
        {
            return (one == null) ? -1 : 1;
        }

        if (one == null && other == null)
        {
            return 0;
        }

        return this.collator.compare(one, other);
    }

}
