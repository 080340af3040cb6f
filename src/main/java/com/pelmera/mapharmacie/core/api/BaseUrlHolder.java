/*
 * Holds two base URL strings in one eagerly created shared instance reached through getInstance;
 * both start empty, and the setters replace them with no validation or change notification.
 */
package com.pelmera.mapharmacie.core.api;

public class BaseUrlHolder {

    private static final BaseUrlHolder INSTANCE = new BaseUrlHolder();

    private String baseUrl = "";
    private String ficsBaseUrl = "";

    private BaseUrlHolder() {
    }

    public static BaseUrlHolder getInstance() {
        return INSTANCE;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setFicsBaseUrl(String ficsBaseUrl) {
        this.ficsBaseUrl = ficsBaseUrl;
    }

    public String getFicsBaseUrl() {
        return ficsBaseUrl;
    }
}
