/*
 * Converts user profiles between JSON nodes and UserProfileImpl objects in both directions, for
 * single objects and for lists. Reading goes through toObject, which sets each field and then
 * calls applyDefaults. Writing goes through fromObject, onto a fresh or supplied mutable node, and
 * the list forms loop over the single-object forms. The instance methods adapt these static
 * methods to the HTTP JSON mapper base type, and ListMapper does the same for whole arrays. Each
 * of the 24 JSON keys is written under the same name it is read from.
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

@SuppressWarnings("all")
public class UserProfileMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<UserProfile> {
    @Override
    public UserProfile mapObject(SCRATCHJsonRootNode rootNode) {
        return UserProfileMapper.toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(UserProfile object) {
        return UserProfileMapper.fromObject(object).toString();
    }

    /**
     * Builds a new UserProfileImpl from one JSON object. A null node gives null rather than an
     * empty profile.
     */
    public static UserProfile toObject(SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }
        UserProfileImpl object = new UserProfileImpl();
        object.setAddress(node.getNullableString("address"));
        object.setApartment(node.getNullableString("apartment"));
        object.setBirthDate(node.getNullableString("birthDate"));
        object.setCanObtainPointsForCompletion(node.getNullableBoolean("canObtainPointsForCompletion"));
        object.setCanObtainPointsForEmailConsent(node.getNullableBoolean("canObtainPointsForEmailConsent"));
        object.setCanRedeem(node.getNullableBoolean("canRedeem"));
        object.setCity(node.getNullableString("city"));
        object.setEmail(node.getNullableString("email"));
        // Enum fields are read as a raw string and resolved by SCRATCHKeyTypeMapper.fromKey
        // against the enum's values, whose keys equal the constant names; for example "QUEBEC"
        // resolves to UserProfileProvinceCode.QUEBEC. The same pattern repeats for gender,
        // language and provinceCode.
        object.setEmailConsent(SCRATCHKeyTypeMapper.fromKey(node.getString("emailConsent"), UserProfileEmailConsent.values(), null));
        object.setFirstName(node.getNullableString("firstName"));
        object.setGender(SCRATCHKeyTypeMapper.fromKey(node.getString("gender"), UserProfileGender.values(), null));
        object.setHighResolutionResource(node.getNullableString("highResolutionResource"));
        object.setIsCompleted(node.getNullableBoolean("isCompleted"));
        object.setLanguage(SCRATCHKeyTypeMapper.fromKey(node.getString("language"), UserProfileLanguage.values(), null));
        object.setLastName(node.getNullableString("lastName"));
        object.setMobilePhone(node.getNullableString("mobilePhone"));
        object.setPhoneNumber(node.getNullableString("phoneNumber"));
        object.setPointsForEmailConsent(node.getNullableInt("pointsForEmailConsent"));
        object.setPointsForProfileCompletion(node.getNullableInt("pointsForProfileCompletion"));
        object.setPointsForProfileCompletionExpirationDate(node.getNullableString("pointsForProfileCompletionExpirationDate"));
        object.setPostalCode(node.getNullableString("postalCode"));
        object.setPreferredPharmacy(node.getNullableString("preferredPharmacy"));
        object.setProvinceCode(SCRATCHKeyTypeMapper.fromKey(node.getString("provinceCode"), UserProfileProvinceCode.values(), null));
        object.setThumbnail(node.getNullableString("thumbnail"));
        // applyDefaults runs only after every setter, so any defaults it fills see the values just
        // parsed instead of being overwritten by them.
        object.applyDefaults();
        return object;
    }

    /**
     * Maps each array element in order through toObject, so an element that comes back null stays
     * as a null entry at its index. A null array gives null and an empty one gives an empty list.
     * The result is unmodifiable, so callers cannot add or remove profiles.
     */
    public static List<UserProfile> toList(SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }
        List<UserProfile> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            list.add(UserProfileMapper.toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Writes into a fresh mutable node taken from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(UserProfile object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * Copies every profile property into the given node under the same key toObject reads, and
     * returns that node itself. The node is validated before the object is looked at, so a null
     * node is rejected even when the object is null. A null object returns null and leaves the
     * node untouched.
     */
    public static SCRATCHJsonNode fromObject(UserProfile object, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (object == null) {
            return null;
        }
        node.setString("address", object.getAddress());
        node.setString("apartment", object.getApartment());
        node.setString("birthDate", object.getBirthDate());
        node.setBoolean("canObtainPointsForCompletion", object.getCanObtainPointsForCompletion());
        node.setBoolean("canObtainPointsForEmailConsent", object.getCanObtainPointsForEmailConsent());
        node.setBoolean("canRedeem", object.getCanRedeem());
        node.setString("city", object.getCity());
        node.setString("email", object.getEmail());
        // An unset emailConsent is written as a null string; set enum values go out as their keys,
        // so reading the node back with toObject restores the same constant.
        node.setString("emailConsent", object.getEmailConsent() != null ? object.getEmailConsent().getKey() : null);
        node.setString("firstName", object.getFirstName());
        node.setString("gender", object.getGender().getKey());
        node.setString("highResolutionResource", object.getHighResolutionResource());
        node.setBoolean("isCompleted", object.getIsCompleted());
        node.setString("language", object.getLanguage().getKey());
        node.setString("lastName", object.getLastName());
        node.setString("mobilePhone", object.getMobilePhone());
        node.setString("phoneNumber", object.getPhoneNumber());
        node.setInt("pointsForEmailConsent", object.getPointsForEmailConsent());
        node.setInt("pointsForProfileCompletion", object.getPointsForProfileCompletion());
        node.setString("pointsForProfileCompletionExpirationDate", object.getPointsForProfileCompletionExpirationDate());
        node.setString("postalCode", object.getPostalCode());
        node.setString("preferredPharmacy", object.getPreferredPharmacy());
        node.setString("provinceCode", object.getProvinceCode().getKey());
        node.setString("thumbnail", object.getThumbnail());
        return node;
    }

    /**
     * Serialises each profile in list order into a new mutable array. A null list gives null and
     * an empty list gives an empty array.
     */
    public static SCRATCHJsonArray fromList(List<UserProfile> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (UserProfile object : list) {
            array.addNode(UserProfileMapper.fromObject(object));
        }
        return array;
    }

    /**
     * Adapts toList and fromList to the HTTP mapper base type, for payloads whose root is a JSON
     * array of profiles.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<UserProfile>> {
        @Override
        public List<UserProfile> mapObject(SCRATCHJsonRootNode rootNode) {
            return UserProfileMapper.toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<UserProfile> object) {
            return UserProfileMapper.fromList(object).toString();
        }
    }
}
