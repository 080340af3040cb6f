/*
 * Wraps text in a Spannable and colors the first occurrence of a given substring.
 */
package com.pelmera.mapharmacie.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringsUtils
{
    public static Spannable generateEmphasedText(String fullText, String matchingText, int color)
    {
        Spannable spannableText = new SpannableString(fullText);
        // Only the first match is colored. If matchingText is absent, indexOf gives -1 and the
        // text is returned with no span. For example, "abcabc" with "bc" colors characters 1 and
        // 2, since the end index 3 is exclusive.
        int index = fullText.indexOf(matchingText);

        if (index >= 0)
        {
            spannableText.setSpan(
                    new ForegroundColorSpan(color),
                    index, index + matchingText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableText;
    }
}
