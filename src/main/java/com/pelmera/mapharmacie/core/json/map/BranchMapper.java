/*
 * Turns the "Branches" list of a JSON response into Branch entities. Nested address, business
 * hours, services and contact are delegated to mappers created once per BranchMapper. Integer
 * codes become enums: the gender number kind goes through valueOf and then an affiliation string
 * key, the dispensary software through an ordinal index, and the commercial banner through its
 * nested "Id".
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.ICSEnums;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.info.entity.Branch;
import com.pelmera.mapharmacie.core.util.AffiliationUtils;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.JsonRootNode;
import com.dralanor.scratch.old.json.map.BaseJsonMapper;

import java.util.ArrayList;
import java.util.List;

public class BranchMapper extends BaseJsonMapper<Branch> {
    private final AddressJsonMapper addressMapper;
    private final WeeklyScheduleJsonMapper scheduleMapper;
    private final ProfessionalServiceJsonMapper professionalServiceMapper;
    private final GeneralServiceJsonMapper generalServiceMapper;
    private final ContactJsonMapper contactMapper;

    public BranchMapper() {
        addressMapper = new AddressJsonMapper();
        scheduleMapper = new WeeklyScheduleJsonMapper();
        professionalServiceMapper = new ProfessionalServiceJsonMapper();
        generalServiceMapper = new GeneralServiceJsonMapper();
        contactMapper = new ContactJsonMapper();
    }

    @Override
    public List<Branch> mapObjects(JsonRootNode rootNode) {
        JsonNode listNode = rootNode.getObject();

        List<Branch> entities = new ArrayList<>();
        for (JsonNode node : listNode.getJsonNodes("Branches")) {
            entities.add(mapObject(node));
        }

        return entities;
    }

    public Branch mapObject(JsonNode node) {
        Branch entity = new Branch();
        entity.setBranchId(node.getString("BranchId"));
        entity.setShortName(node.getString("NameShort"));
        entity.setFullName(node.getString("NameFull"));
        // addressMapper.mapObject returns null when it is given null.
        entity.setAddress(addressMapper.mapObject(node.getJsonNode("Address")));
        entity.setBusinessHours(scheduleMapper.mapObject(node.getJsonNode("BusinessHours")));
        entity.setLatitude(node.getDouble("Latitude"));
        entity.setLongitude(node.getDouble("Longitude"));
        entity.setPictureChecksum(node.getString("PictureChecksum"));
        // The payload key is spelled "ProfessionnalServices".
        entity.setProfessionalServices(professionalServiceMapper.mapObjects(node.getJsonNode("ProfessionnalServices")));
        entity.setGeneralServices(generalServiceMapper.mapObjects(node.getJsonNode("GeneralServices")));
        entity.setAffiliationKey(AffiliationUtils.getAffiliationStringKey(PPSEnums.GenderNumberKinds.valueOf(node.getInt("GenderNumberKind"))));
        // values() is indexed directly, so the number is treated as an ordinal: 0 selects the
        // first constant, and a number out of range throws ArrayIndexOutOfBoundsException.
        entity.setDispensarySoftware(PPSEnums.DispensarySoftwares.values()[node.getInt("DispensarySoftware")]);
        // Only the nested object's "Id" is used, and getInt is called on the result of getJsonNode
        // without a check.
        entity.setCommercialBanner(ICSEnums.CommercialBanner.valueOf(node.getJsonNode("CommercialBanner").getInt("Id")));
        // ContactJsonMapper dereferences its node with no null check.
        entity.setContact(contactMapper.mapObject(node.getJsonNode("Contact")));
        entity.setAdministrativeAreaCode(node.getString("AdministrativeAreaCode"));

        return entity;
    }
}
