/*
 * Maps server JSON into AssociationCode entities, either one object or a whole array. The
 * "Expiration" string is converted with DateHelper.serverDateToLocalDate.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.core.association.entity.AssociationCode;
import com.pelmera.mapharmacie.core.DateHelper;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.List;

public class AssociationCodeJsonMapper {

    public AssociationCode mapObject(SCRATCHJsonNode node) {
        if(node == null) return null;

        AssociationCode result = new AssociationCode();

        result.setCode(node.getString("Code"));
        result.setExpirationDate(DateHelper.serverDateToLocalDate(node.getString("Expiration")));

        return result;
    }

    /**
     * A null array gives null. Otherwise the result is a new list in array order that skips nodes
     * mapping to null. For example, three nodes with a null one in the middle give a list of two.
     */
    public List<AssociationCode> mapObject(SCRATCHJsonArray nodeList) {
        if(nodeList == null) return null;

        List<AssociationCode> result = new ArrayList<>();

        for(int i = 0; i < nodeList.size(); i++) {
            SCRATCHJsonNode node = nodeList.getNode(i);
            AssociationCode code = mapObject(node);
            if(code != null) {
                result.add(code);
            }
        }

        return result;
    }
}
