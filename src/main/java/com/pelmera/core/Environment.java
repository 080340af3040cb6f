package com.pelmera.core;

import com.pelmera.CoreScope;

import java.util.Collections;
import java.util.List;

/**
 * The server environment of the build. Its base URLs come from the settings held by the core
 * scope's property resolver.
 */
public enum Environment {
    PROD;

    public String getFppsBaseUrl() {
        // Read on every call, not cached. A non-String setting throws ClassCastException.
        return (String) CoreScope.get().getPropertyResolver().get("fppsBaseUrl");
    }

    public List<String> getFppsBaseUrls() {
        return Collections.singletonList(getFppsBaseUrl());
    }

    public List<String> getFicsBaseUrls() {
        // The lists hold one URL and cannot be modified.
        return Collections.singletonList((String) CoreScope.get().getPropertyResolver().get("ficsBaseUrl"));
    }
}
