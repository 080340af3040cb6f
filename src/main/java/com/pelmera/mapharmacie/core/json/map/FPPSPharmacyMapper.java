/*
 * Builds FPPSPharmacy entities from JSON pharmacy nodes, either one at a time or as a list. The
 * renewal service policy is mapped first by a shared policy mapper. The photo-Rx flag is then
 * derived from that mapped policy rather than read from the JSON, so setRenewalServicePolicy must
 * run before setHasPhotoRxService.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.FPPSPharmacy;
import com.pelmera.mapharmacie.core.patient.entity.ServiceAvailabilityRule;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.ArrayList;
import java.util.List;

public class FPPSPharmacyMapper {
    private final static RenewalServicePolicyJsonMapper POLICY_MAPPER = new RenewalServicePolicyJsonMapper();

    /**
     * True only when the pharmacy has a renewal policy whose pick-up rule list is non-null and
     * non-empty; a policy with two pick-up rules gives true, and one with an empty list gives
     * false.
     */
    private boolean pharmacyHasPhotoRxService(FPPSPharmacy pharmacy) {
        if (pharmacy.getRenewalServicePolicy() == null) {
            return false;
        }

        List<ServiceAvailabilityRule> pickupRules = pharmacy.getRenewalServicePolicy().getPickUpRules();

        if (pickupRules == null || pickupRules.isEmpty()) {
            return false;
        }

        return true;
    }

    public FPPSPharmacy mapObject(SCRATCHJsonNode node) {
        if (node == null) return null;

        FPPSPharmacy pharmacy = new FPPSPharmacy();
        pharmacy.setPharmacyId(node.getString("Id"));
        pharmacy.setName(node.getString("Name"));
        // Software is used as a position in the enum's declaration order, so reordering
        // DispensarySoftwares changes the mapping, and an out-of-range code throws
        // ArrayIndexOutOfBoundsException.
        pharmacy.setDispensarySoftware(PPSEnums.DispensarySoftwares.values()[node.getInt("Software")]);
        pharmacy.setRenewalServicePolicy(POLICY_MAPPER.mapObject(node.getJsonNode("RenewalServicePolicy")));
        pharmacy.setHasRenewalService(node.getBoolean("HasRenewalService"));
        pharmacy.setHasPhotoRxService(pharmacyHasPhotoRxService(pharmacy));

        return pharmacy;
    }
    
	/**
	 * A null list gives an empty list; a null element becomes a null entry, because mapObject
	 * returns null for it.
	 */
	public List<FPPSPharmacy> mapObjects(List<SCRATCHJsonNode> nodes) {
		List<FPPSPharmacy> objects = new ArrayList<>();
		if (nodes != null) {
			for (SCRATCHJsonNode node : nodes) {
				objects.add(mapObject(node));
			}
		}
		return objects;
	}

}
