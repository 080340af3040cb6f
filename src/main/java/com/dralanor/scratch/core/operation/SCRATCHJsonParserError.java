package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.json.SCRATCHJsonParserException;

/**
 * Error for a response body that could not be parsed as JSON.
 */
public class SCRATCHJsonParserError extends SCRATCHError {

    public SCRATCHJsonParserError(SCRATCHJsonParserException exception) {
        // Code 0; the parser's message is kept, but not the exception itself.
        super(0, "Could not parse the JSON response: " + exception.getMessage());
    }
}
