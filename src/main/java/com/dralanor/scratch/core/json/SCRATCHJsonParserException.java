package com.dralanor.scratch.core.json;

/**
 * Thrown when text is not valid JSON.
 */
public class SCRATCHJsonParserException extends RuntimeException {

    /**
     * Unchecked, so node readers need not declare it; the cause keeps the parser's error.
     */
    public SCRATCHJsonParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
