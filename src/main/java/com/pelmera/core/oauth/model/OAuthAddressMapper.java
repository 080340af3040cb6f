/*
 * Converts addresses to and from JSON objects with capitalized keys, and lists of them to and from
 * JSON arrays; mapObject, objectToString and ListMapper connect these static methods to the HTTP
 * mapper base class. Reading and writing differ: toObject also reads the ProvinceOptions object
 * through a shared deserializer, whereas fromObject never writes province options and passes the
 * zip code through a shared serializer that upper-cases it. So an address read and then written
 * loses its province map, and "a1b 2c3" comes back as "A1B 2C3".
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.oauth.mapping.OAuthProvinceOptionsDeserializer;
import com.pelmera.core.oauth.mapping.OAuthZipCodeSerializer;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OAuthAddressMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<OAuthAddress> {

    @Override
    public OAuthAddress mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(OAuthAddress object) {
        // fromObject returns null for a null address, so calling toString() on that result throws
        // NullPointerException.
        return fromObject(object).toString();
    }

    public static OAuthAddress toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        OAuthAddressImpl object = new OAuthAddressImpl();
        object.setCivicNumber(jsonNode.getNullableString("CivicNumber"));
        object.setStreet(jsonNode.getNullableString("Street"));
        object.setCity(jsonNode.getNullableString("City"));
        object.setZipCode(jsonNode.getNullableString("ZipCode"));
        object.setProvinceCode(jsonNode.getNullableString("ProvinceCode"));
        // The key is spelled "Appartment", and fromObject writes that same spelling, so reading
        // and writing stay in step.
        object.setApartment(jsonNode.getNullableString("Appartment"));
        // The deserializer returns an empty map when ProvinceOptions is absent, so a parsed
        // address always has a non-null map.
        object.setProvinceOptions(provinceOptionsDeserializer.deserialize(jsonNode, "ProvinceOptions"));

        object.applyDefaults();
        return object;
    }

    public static List<OAuthAddress> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<OAuthAddress> objectList = new ArrayList<OAuthAddress>();
        // Keeps array order and size, turning each element into one entry through toObject.
        for (int i = 0; i < jsonArray.size(); i++) {
            objectList.add(toObject(jsonArray.getNode(i)));
        }
        return Collections.unmodifiableList(objectList);
    }

    public static SCRATCHJsonNode fromObject(OAuthAddress object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(OAuthAddress object, SCRATCHMutableJsonNode jsonNode) {
        // The target node is validated before the object is checked, so a null node is rejected
        // even when object is null.
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        }

        jsonNode.setString("CivicNumber", object.civicNumber());
        jsonNode.setString("Street", object.street());
        jsonNode.setString("City", object.city());
        // Upper-cases the zip code as it is written; a null zip code is written as null.
        zipCodeSerializer.serialize(jsonNode, "ZipCode", object.zipCode());
        jsonNode.setString("ProvinceCode", object.provinceCode());
        // No ProvinceOptions key is written, so that map is never sent back in JSON.
        jsonNode.setString("Appartment", object.apartment());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<OAuthAddress> objectList) {
        if (objectList == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (OAuthAddress object : objectList) {
            // A null list element makes fromObject return null, and that null is what addNode
            // receives.
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

    /**
     * Both helpers hold no state, so a single static instance of each serves every call; static
     * initializers run when the class is loaded, before any static method can use them.
     */
    private static OAuthProvinceOptionsDeserializer provinceOptionsDeserializer = new OAuthProvinceOptionsDeserializer();
    private static OAuthZipCodeSerializer zipCodeSerializer = new OAuthZipCodeSerializer();

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<OAuthAddress>> {

        @Override
        public List<OAuthAddress> mapObject(SCRATCHJsonRootNode jsonNode) {
            return OAuthAddressMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<OAuthAddress> object) {
            // A null list makes fromList return null, so this throws NullPointerException.
            return OAuthAddressMapper.fromList(object).toString();
        }
    }
}
