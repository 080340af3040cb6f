/*
 * Extends the boolean credential reply with a session id and a language, each set by its setter;
 * this class declares no getter for either.
 */
package com.pelmera.core.operation.response;

import com.pelmera.core.CommonEnums;

/**
 * Credential check reply, with the session it opened.
 */
public class ValidCredentialResponse extends BooleanResponse {

    private String sessionId;
    private CommonEnums.Language language;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setLanguage(CommonEnums.Language language) {
        this.language = language;
    }
}
