/*
 * Maps the "BranchSummaries" list of a JSON response into BranchSummary entities. Each holds ids,
 * names, coordinates, phone, website, checksum and address. It also applies the same affiliation
 * key and dispensary software conversions as BranchMapper.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.info.entity.BranchSummary;
import com.pelmera.mapharmacie.core.util.AffiliationUtils;
import com.dralanor.scratch.old.json.JsonNode;
import com.dralanor.scratch.old.json.JsonRootNode;

import java.util.ArrayList;
import java.util.List;

public class BranchSummaryMapper {
    private AddressJsonMapper addressMapper;

    public BranchSummaryMapper() {
        addressMapper = new AddressJsonMapper();
    }

    public List<BranchSummary> mapObjects(JsonRootNode rootNode) {
        JsonNode listNode = rootNode.getObject();

        List<BranchSummary> entities = new ArrayList<>();
        for (JsonNode node : listNode.getJsonNodes("BranchSummaries")) {
            entities.add(mapObject(node));
        }

        return entities;
    }

    public BranchSummary mapObject(JsonNode node) {
        BranchSummary entity = new BranchSummary();
        entity.setBranchId(node.getString("BranchId"));
        entity.setShortName(node.getString("NameShort"));
        entity.setFullName(node.getString("NameFull"));
        entity.setLatitude(node.getDouble("Latitude"));
        entity.setLongitude(node.getDouble("Longitude"));
        entity.setPhone(node.getString("Phone"));

        JsonNode addressNode = node.getJsonNode("Address");
        entity.setAddress(addressMapper.mapObject(addressNode));

        // The numeric "GenderNumberKind" goes through GenderNumberKinds.valueOf and then
        // AffiliationUtils to become a string key.
        entity.setAffiliationKey(AffiliationUtils.getAffiliationStringKey(PPSEnums.GenderNumberKinds.valueOf(node.getInt("GenderNumberKind"))));
        entity.setChecksum(node.getString("Checksum"));
        entity.setWebsite(node.getString("WebSite"));

        // Ordinal lookup: a value of 1 picks the second DispensarySoftwares constant, and a value
        // out of range throws.
        entity.setDispensarySoftware(PPSEnums.DispensarySoftwares.values()[node.getInt("DispensarySoftware")]);

        return entity;
    }
}
