/*
 * Describes the four properties of OAuthAccessTokenInfoImpl to the SCRATCH model meta base class
 * as fixed descriptors, each giving the property name, accessor name, setter name and value type,
 * and builds one meta per instance with that list and two flags.
 */
package com.pelmera.core.oauth.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta class for {@link OAuthAccessTokenInfo}
 */
public class OAuthAccessTokenInfoMeta extends SCRATCHBaseModelMeta<OAuthAccessTokenInfoImpl> {

    /**
     * Accessor and setter names are plain strings the compiler does not check, so they must be
     * kept in step with OAuthAccessTokenInfoImpl by hand.
     */
    public static final SCRATCHModelProperty<String> accessToken = new SCRATCHModelProperty<String>("accessToken", "accessToken", "setAccessToken", String.class);
    public static final SCRATCHModelProperty<Integer> expirationDelay = new SCRATCHModelProperty<Integer>("expirationDelay", "expirationDelay", "setExpirationDelay", Integer.class);
    public static final SCRATCHModelProperty<String> tokenType = new SCRATCHModelProperty<String>("tokenType", "tokenType", "setTokenType", String.class);
    public static final SCRATCHModelProperty<String> refreshToken = new SCRATCHModelProperty<String>("refreshToken", "refreshToken", "setRefreshToken", String.class);

    /**
     * One unmodifiable list, in field order, shared by every meta instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(accessToken, expirationDelay, tokenType, refreshToken));

    public OAuthAccessTokenInfoMeta(OAuthAccessTokenInfoImpl object, boolean ignoreDefaultValue, boolean keepNullProperties) {
        super(object, ignoreDefaultValue, keepNullProperties, propertyFields);
    }
}
