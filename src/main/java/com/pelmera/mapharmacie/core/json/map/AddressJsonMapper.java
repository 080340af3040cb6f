/*
 * Reads an Address from either an old-API JsonNode or a SCRATCHJsonNode, and writes one as a
 * SCRATCH mutable node. Each field is looked up under a PascalCase key and a camelCase key. The
 * camelCase value is used only when the PascalCase value is null or empty, so payloads in either
 * casing map the same way. Writing uses only the PascalCase keys, so either mapObject overload
 * reads written output through its first lookup.
 */
package com.pelmera.mapharmacie.core.json.map;

import com.pelmera.mapharmacie.core.info.entity.Address;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.old.StringUtils;
import com.dralanor.scratch.old.json.JsonNode;

public class AddressJsonMapper {
    public Address mapObject(JsonNode node) {
        if (node == null) {
            return null;
        }

        Address address = new Address();

        String civicNumber = node.getString("CivicNumber");
        String civicNumberCamel = node.getString("civicNumber");

        // For example, {"CivicNumber":"","civicNumber":"12"} gives "12", and
        // {"CivicNumber":"10","civicNumber":"12"} gives "10". When both are empty or null, the
        // camelCase value is kept.
        address.setCivicNumber(StringUtils.isNullOrEmpty(civicNumber) ? civicNumberCamel : civicNumber);

        String street = node.getString("Street");
        String streetCamel = node.getString("street");

        address.setStreet(StringUtils.isNullOrEmpty(street) ? streetCamel : street);

        // "Appartment" is the key used both here and in writeNode, so the two must change
        // together.
        String apartment = node.getString("Appartment");
        String apartmentCamel = node.getString("appartment");

        address.setApartment(StringUtils.isNullOrEmpty(apartment) ? apartmentCamel : apartment);

        String city = node.getString("City");
        String cityCamel = node.getString("city");

        address.setCity(StringUtils.isNullOrEmpty(city) ? cityCamel : city);

        String province = node.getString("Province");
        String provinceCamel = node.getString("province");

        address.setProvince(StringUtils.isNullOrEmpty(province) ? provinceCamel : province);

        String zipCode = node.getString("ZipCode");
        String zipCodeCamel = node.getString("zipCode");

        address.setZipCode(StringUtils.isNullOrEmpty(zipCode) ? zipCodeCamel : zipCode);

        return address;
    }

    /**
     * Same fallback rule as the JsonNode overload, with each pair of keys resolved by getString
     * below.
     */
    public Address mapObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        Address address = new Address();

        address.setCivicNumber(getString(node, "CivicNumber", "civicNumber"));
        address.setStreet(getString(node, "Street", "street"));
        address.setApartment(getString(node, "Appartment", "appartment"));
        address.setCity(getString(node, "City", "city"));
        address.setProvince(getString(node, "Province", "province"));
        address.setZipCode(getString(node, "ZipCode", "zipCode"));

        return address;
    }

    /**
     * Both keys are read even when the first one has a value. The camelCase value is returned only
     * if the PascalCase value is null or empty.
     */
    private String getString(SCRATCHJsonNode node, String field, String fieldCamel) {
        String value = node.getString(field);
        String valueCamel = node.getString(fieldCamel);
        return SCRATCHStringUtils.isNullOrEmpty(value) ? valueCamel : value;
    }

    /**
     * Null in, null out. Output carries only the PascalCase keys that both readers try first.
     */
    public SCRATCHJsonNode writeNode(SCRATCHJsonFactory jsonFactory, Address address) {
        if (address == null) {
            return null;
        }

        SCRATCHMutableJsonNode addressNode = jsonFactory.newMutableJsonNode();
        addressNode.setString("CivicNumber", address.getCivicNumber());
        addressNode.setString("Street", address.getStreet());
        addressNode.setString("Appartment", address.getApartment());
        addressNode.setString("City", address.getCity());
        addressNode.setString("Province", address.getProvince());
        addressNode.setString("ZipCode", address.getZipCode());

        return addressNode;
    }
}
