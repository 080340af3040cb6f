/*
 * Converts OAuthUserInfo to and from JSON nodes whose keys are the capitalized property names,
 * such as FirstName and Email. Reading goes through toObject, which fills a new OAuthUserInfoImpl
 * field by field and ends with applyDefaults; writing goes through fromObject, which sets each key
 * on a mutable node. Address, phones and birthday are delegated to helper mappers and serializers,
 * held in static fields that every call shares. toList, fromList and ListMapper apply the same
 * single-object conversions to each element of a JSON array.
 */
package com.pelmera.core.oauth.model;

import com.pelmera.core.mapping.LocalDateSerializerDeserializer;
import com.pelmera.core.oauth.mapping.OAuthAddressSerializer;
import com.pelmera.core.oauth.mapping.OAuthPhoneDeserializer;
import com.pelmera.core.oauth.mapping.OAuthPhoneSerializer;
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

public class OAuthUserInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<OAuthUserInfo> {

    private static OAuthPhoneDeserializer oauthPhoneDeserializer = new OAuthPhoneDeserializer();
    private static LocalDateSerializerDeserializer localDateSerializerDeserializer = new LocalDateSerializerDeserializer();
    private static OAuthAddressSerializer oauthAddressSerializer = new OAuthAddressSerializer();
    private static OAuthPhoneSerializer oauthPhoneSerializer = new OAuthPhoneSerializer();

    @Override
    public OAuthUserInfo mapObject(SCRATCHJsonRootNode rootNode) {
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(OAuthUserInfo value) {
        return fromObject(value).toString();
    }

    /**
     * A null node gives null rather than an empty object. Otherwise each key is read with its own
     * reader, so the formats of the phone, address and birthday values are decided by the
     * delegated helpers and not here.
     */
    public static OAuthUserInfo toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }
        OAuthUserInfoImpl instance = new OAuthUserInfoImpl();
        instance.setFirstName(jsonNode.getNullableString("FirstName"));
        instance.setLastName(jsonNode.getNullableString("LastName"));
        instance.setAddress(OAuthAddressMapper.toObject(jsonNode.getJsonNode("Address")));

        instance.setHomePhone(oauthPhoneDeserializer.deserialize(jsonNode, "HomePhone"));
        instance.setMobilePhone(oauthPhoneDeserializer.deserialize(jsonNode, "MobilePhone"));

        instance.setBirthday(localDateSerializerDeserializer.deserialize(jsonNode, "Birthday"));
        instance.setLanguage(jsonNode.getNullableInt("Language"));
        instance.setGender(jsonNode.getNullableInt("Gender"));
        instance.setEmail(jsonNode.getNullableString("Email"));

        return instance.applyDefaults();
    }

    /**
     * Converts each element in index order, so the list keeps the array's order and length. The
     * returned list is unmodifiable, and a null array gives null rather than an empty list.
     */
    public static List<OAuthUserInfo> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<OAuthUserInfo> objectList = new ArrayList<>();
        for (int index = 0; index < jsonArray.size(); index++) {
            objectList.add(toObject(jsonArray.getNode(index)));
        }
        return Collections.unmodifiableList(objectList);
    }

    public static SCRATCHJsonNode fromObject(OAuthUserInfo value) {
        return fromObject(value, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Writes into the caller's node and returns that same node, so any keys already on it that
     * this method doesn't set are kept. The node check runs before the null value test, and a null
     * value returns null without touching the node.
     */
    public static SCRATCHJsonNode fromObject(OAuthUserInfo value,
                                             SCRATCHMutableJsonNode existingJsonNode) {
        Validate.notNull(existingJsonNode);
        if (value == null) {
            return null;
        }
        SCRATCHMutableJsonNode jsonNode = existingJsonNode;
        jsonNode.setString("FirstName", value.firstName());
        jsonNode.setString("LastName", value.lastName());

        oauthAddressSerializer.serialize(jsonNode, "Address", value.address());

        oauthPhoneSerializer.serialize(jsonNode, "HomePhone", value.homePhone());
        oauthPhoneSerializer.serialize(jsonNode, "MobilePhone", value.mobilePhone());

        localDateSerializerDeserializer.serialize(jsonNode, "Birthday", value.birthday());
        jsonNode.setInt("Language", value.language());
        jsonNode.setInt("Gender", value.gender());
        jsonNode.setString("Email", value.email());

        return jsonNode;
    }

    /**
     * Each element is written to a fresh node by the one-argument fromObject, so a null element
     * yields null, which is then passed to addNode. A null list gives null.
     */
    public static SCRATCHJsonArray fromList(List<OAuthUserInfo> value) {
        if (value == null) {
            return null;
        }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (OAuthUserInfo object : value) {
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

    /**
     * Handles a JSON root that is an array, delegating reading to toList and writing to fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<OAuthUserInfo>> {
        @Override
        public List<OAuthUserInfo> mapObject(SCRATCHJsonRootNode rootNode) {
            return OAuthUserInfoMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<OAuthUserInfo> value) {
            return OAuthUserInfoMapper.fromList(value).toString();
        }
    }
}
