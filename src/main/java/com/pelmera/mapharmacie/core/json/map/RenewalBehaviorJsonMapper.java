/*
 * Builds a RenewalBehavior from JSON from the maximum contact count plus one Province per entry in
 * the "Provinces" array, each made from its French and English names.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.patient.entity.Province;
import com.pelmera.mapharmacie.core.patient.entity.RenewalBehavior;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.List;

public class RenewalBehaviorJsonMapper {

    public RenewalBehavior mapObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        RenewalBehavior renewalBehavior = new RenewalBehavior();
        renewalBehavior.setMaximumContactCount(jsonNode.getInt("MaximumContactCount"));

        List<SCRATCHJsonNode> provinceNodes = jsonNode.getJsonNodes("Provinces");
        if (SCRATCHCollectionUtils.isNotEmpty(provinceNodes)) {
            for (SCRATCHJsonNode provinceNode : provinceNodes) {
                String nameFr = provinceNode.getString("NameFr");
                String nameEn = provinceNode.getString("NameEn");
                // Provinces are appended through addProvince in the order they appear in the
                // array.
                renewalBehavior.addProvince(new Province(nameFr, nameEn));
            }
        }

        return renewalBehavior;
    }
}
