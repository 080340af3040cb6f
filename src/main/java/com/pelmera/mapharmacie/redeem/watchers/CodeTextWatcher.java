/*
 * Masks typed code text into groups of three, two and three characters split by dashes.
 */
package com.pelmera.mapharmacie.redeem.watchers;

import com.dralanor.coffeeshop.view.mask.MaskedWatcher;

public class CodeTextWatcher extends MaskedWatcher {

    public CodeTextWatcher() {
        super("###-##-###", '#', null);
    }
}
