/*
 * Converts UserProfileInput values to and from SCRATCH JSON nodes: toObject and toList read nodes
 * into UserProfileInputImpl objects, and fromObject and fromList write them back. The two mapper
 * classes plug these static methods into the HTTP JSON mapping, reading a root node's object or
 * array and turning results into strings. String fields move as plain strings, while the four enum
 * fields travel as their getKey values. A null object, node, array or list given as input yields
 * null.
 */
package com.pelmera.core.graphql.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.entity.SCRATCHKeyTypeMapper;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserProfileInputMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<UserProfileInput> {
    @Override
    public UserProfileInput mapObject(SCRATCHJsonRootNode jsonRootNode) {
        return toObject(jsonRootNode.getObject());
    }

    @Override
    public String objectToString(UserProfileInput object) {
        return fromObject(object).toString();
    }

    @Nullable
    public static UserProfileInput toObject(@Nullable SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // A fresh empty instance filled field by field; nothing here checks that the @Nonnull
        // fields received values.
        final UserProfileInputImpl properties = new UserProfileInputImpl();

        properties.setAddress(node.getNullableString("address"));
        properties.setApartment(node.getNullableString("apartment"));
        properties.setBirthDate(node.getNullableString("birthDate"));
        properties.setCity(node.getNullableString("city"));
        properties.setEmail(node.getNullableString("email"));
        // Enum fields are read with getString, not getNullableString. SCRATCHKeyTypeMapper.fromKey
        // then turns each one into a constant, given the enum's values() and null as the last
        // argument.
        properties.setEmailConsent(SCRATCHKeyTypeMapper.fromKey(node.getString("emailConsent"), UserProfileEmailConsent.values(), null));
        properties.setFirstName(node.getNullableString("firstName"));
        properties.setGender(SCRATCHKeyTypeMapper.fromKey(node.getString("gender"), UserProfileGender.values(), null));
        properties.setLanguage(SCRATCHKeyTypeMapper.fromKey(node.getString("language"), UserProfileLanguage.values(), null));
        properties.setLastName(node.getNullableString("lastName"));
        properties.setMobilePhone(node.getNullableString("mobilePhone"));
        properties.setPhoneNumber(node.getNullableString("phoneNumber"));
        properties.setPostalCode(node.getNullableString("postalCode"));
        properties.setProvinceCode(SCRATCHKeyTypeMapper.fromKey(node.getString("provinceCode"), UserProfileProvinceCode.values(), null));

        // The return value is ignored because applyDefaults returns this same object.
        properties.applyDefaults();

        return properties;
    }

    @Nullable
    public static List<UserProfileInput> toList(@Nullable SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        // Order follows the array. Because toObject returns null for a null node, such an entry
        // becomes a null element. The list is wrapped unmodifiable, so callers can't add or remove
        // items.
        final List<UserProfileInput> result = new ArrayList<UserProfileInput>();
        for (int i = 0; i < array.size(); ++i) {
            result.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(result);
    }

    @Nullable
    public static  SCRATCHJsonNode fromObject(@Nullable UserProfileInput object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable UserProfileInput object,
                                             @Nonnull SCRATCHMutableJsonNode mutableJsonNode)
    {
        // The target node is checked before object, so passing a null node fails even when object
        // is null.
        Validate.notNull(mutableJsonNode);

        if (object == null) {
            return null;
        }

        // Writes into the caller's node and returns that same reference rather than a new node.
        SCRATCHMutableJsonNode json = mutableJsonNode;

        json.setString("address", object.getAddress());
        json.setString("apartment", object.getApartment());
        json.setString("birthDate", object.getBirthDate());
        json.setString("city", object.getCity());
        json.setString("email", object.getEmail());
        // getKey is called on each enum field, so emailConsent, gender, language and provinceCode
        // must all be set; a null one throws NullPointerException here.
        json.setString("emailConsent", object.getEmailConsent().getKey());
        json.setString("firstName", object.getFirstName());
        json.setString("gender", object.getGender().getKey());
        json.setString("language", object.getLanguage().getKey());
        json.setString("lastName", object.getLastName());
        json.setString("mobilePhone", object.getMobilePhone());
        json.setString("phoneNumber", object.getPhoneNumber());
        json.setString("postalCode", object.getPostalCode());
        json.setString("provinceCode", object.getProvinceCode().getKey());

        return json;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable List<UserProfileInput> list) {
        if (list == null) {
            return null;
        }

        // Each item goes through the one-argument fromObject, so every element gets its own new
        // node from the configured json factory.
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (UserProfileInput item : list) {
            array.addNode(fromObject(item));
        }
        return array;
    }

    /**
     * List counterpart of the outer mapper: it reads the root node as an array and writes through
     * fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<UserProfileInput>> {
        @Override
        public List<UserProfileInput> mapObject(SCRATCHJsonRootNode jsonRootNode) {
            return UserProfileInputMapper.toList(jsonRootNode.getArray());
        }

        @Override
        public String objectToString(List<UserProfileInput> object) {
            return UserProfileInputMapper.fromList(object).toString();
        }
    }
}
