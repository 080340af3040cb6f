/*
 * Converts access token info to and from JSON objects keyed access_token, expires_in, token_type
 * and refresh_token, and lists of it to and from JSON arrays. The static methods do the work;
 * mapObject and objectToString connect them to the HTTP mapper base class, and ListMapper does the
 * same for arrays.
 */
package com.pelmera.core.oauth.model;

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

/**
 * Bidirectional mapper (to + from JSON)
 */
public class OAuthAccessTokenInfoMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<OAuthAccessTokenInfo> {

    @Override
    public OAuthAccessTokenInfo mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }

    @Override
    public String objectToString(OAuthAccessTokenInfo object) {
        // fromObject returns null for a null object, so calling toString() on that result throws
        // NullPointerException.
        return fromObject(object).toString();
    }

    public static OAuthAccessTokenInfo toObject(SCRATCHJsonNode jsonNode) {
        if (jsonNode == null) {
            return null;
        }

        // expires_in is read as an integer into expirationDelay; the other three keys are read as
        // strings.
        OAuthAccessTokenInfoImpl object = new OAuthAccessTokenInfoImpl();
        object.setAccessToken(jsonNode.getNullableString("access_token"));
        object.setExpirationDelay(jsonNode.getNullableInt("expires_in"));
        object.setTokenType(jsonNode.getNullableString("token_type"));
        object.setRefreshToken(jsonNode.getNullableString("refresh_token"));

        object.applyDefaults();
        return object;
    }

    public static List<OAuthAccessTokenInfo> toList(SCRATCHJsonArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        List<OAuthAccessTokenInfo> objectList = new ArrayList<OAuthAccessTokenInfo>();
        // Keeps array order and size, turning each element into one entry through toObject, so a
        // node that getNode returns as null becomes a null entry.
        for (int i = 0; i < jsonArray.size(); i++) {
            objectList.add(toObject(jsonArray.getNode(i)));
        }
        // The returned list cannot be modified; callers needing changes must copy it.
        return Collections.unmodifiableList(objectList);
    }

    public static SCRATCHJsonNode fromObject(OAuthAccessTokenInfo object) {
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(OAuthAccessTokenInfo object, SCRATCHMutableJsonNode jsonNode) {
        // The target node is validated before the object is checked, so a null node is rejected
        // even when object is null.
        Validate.notNull(jsonNode);
        // A null object returns null and leaves the given node untouched.
        if (object == null) {
            return null;
        }

        jsonNode.setString("access_token", object.accessToken());
        jsonNode.setInt("expires_in", object.expirationDelay());
        jsonNode.setString("token_type", object.tokenType());
        jsonNode.setString("refresh_token", object.refreshToken());

        return jsonNode;
    }

    public static SCRATCHJsonArray fromList(List<OAuthAccessTokenInfo> objectList) {
        if (objectList == null) {
            return null;
        }

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // A null list element makes fromObject return null, and that null is what addNode
        // receives.
        for (OAuthAccessTokenInfo object : objectList) {
            jsonArray.addNode(fromObject(object));
        }
        return jsonArray;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<OAuthAccessTokenInfo>> {

        @Override
        public List<OAuthAccessTokenInfo> mapObject(SCRATCHJsonRootNode jsonNode) {
            return OAuthAccessTokenInfoMapper.toList(jsonNode.getArray());
        }

        @Override
        public String objectToString(List<OAuthAccessTokenInfo> object) {
            // A null list makes fromList return null, so this throws NullPointerException.
            return OAuthAccessTokenInfoMapper.fromList(object).toString();
        }
    }
}
