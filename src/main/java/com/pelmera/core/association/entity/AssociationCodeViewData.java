/*
 * Wraps an AssociationCode and formats its fields for display on each call. No formatted value is
 * stored.
 */
package com.pelmera.core.association.entity;

import com.pelmera.core.utils.AssociationCodeUtils;
import com.pelmera.core.utils.ExpirationDateUtils;

public class AssociationCodeViewData {

    private final AssociationCode associationCode;

    public AssociationCodeViewData(AssociationCode associationCode) {
        this.associationCode = associationCode;
    }

    public String getCode() {
        // Each call formats again from the wrapped code, so later changes to the AssociationCode
        // show up.
        return AssociationCodeUtils.getFormattedCode(associationCode.getCode());
    }

    public String getExpirationDate() {
        return ExpirationDateUtils.convertExpirationDateToString(associationCode.getExpirationDate());
    }

}
