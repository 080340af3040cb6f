/*
 * Masks typed date-of-birth text into groups of four, two and two characters split by slashes.
 */
package com.pelmera.mapharmacie.redeem.watchers;

import com.dralanor.coffeeshop.view.mask.MaskedWatcher;

public class DateOfBirthTextWatcher extends MaskedWatcher {


    public DateOfBirthTextWatcher() {
        super("####/##/##", '#', null);
    }
}
